package io.github.ralmerex.cashquiz.core.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

/**
 * @file ButtonEffect.kt
 * @brief 이 파일은 버튼의 상태 변화와 인터랙션에 따른 시각적 효과를 정의합니다.
 * 버튼이 눌렸을 때 크기가 살짝 줄어들었다가 다시 원래 크기로 돌아오는 'bounceClick' 효과를 제공하며,
 * 연속된 클릭 이벤트를 방지하는 'clickableNonIndication' 기능을 포함합니다.
 * 이러한 기능을 통해 사용자에게 직관적이고 부드러운 버튼 인터랙션 경험을 제공합니다.
 */
fun Modifier.bounceClick(): Modifier = composed {
    val state = remember { mutableStateOf(ButtonState.Idle) }
    val scale by animateFloatAsState(
        targetValue = when (state.value) {
            // Shrinks to 90% while pressed; Idle restores full size.
            ButtonState.Pressed -> 0.9f
            ButtonState.Idle -> 1f
        },
        label = "ScaleAnimation"
    )
    val mutableInteractionSource = remember { MutableInteractionSource() }
    graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
        .clickable(
            indication = null,
            interactionSource = mutableInteractionSource
        ) {

        }
        .pointerInput(state.value) {
            // Keyed on state.value, so the block restarts on each change and every run waits for
            // just one transition.
            awaitPointerEventScope {
                when (state.value) {
                    ButtonState.Pressed -> {
                        // Cancellation also returns to Idle, so the button never stays shrunk.
                        waitForUpOrCancellation()
                        state.value = ButtonState.Idle
                    }

                    ButtonState.Idle -> {
                        // requireUnconsumed = false lets a down already consumed by another
                        // handler still count as a press.
                        awaitFirstDown(requireUnconsumed = false)
                        state.value = ButtonState.Pressed
                    }
                }
            }
        }
}

private const val DEFAULT_THROTTLE_DURATION: Long = 300

/**
 * 주어진 `Modifier`에 클릭 가능한 동작을 추가하되, 시각적 물결(ripple) 효과를 비활성화하고 클릭 이벤트를 쓰로틀링합니다.
 * 이를 통해 빠른 연속 클릭을 방지하고, 특정 지속 시간 내에 한 번만 클릭 이벤트가 발생하도록 제어할 수 있습니다.
 *
 * @param duration 클릭 이벤트 쓰로틀링을 위한 시간 간격 (밀리초 단위). 기본값은 `DEFAULT_THROTTLE_DURATION`입니다.
 * 이 시간 간격 내에 발생하는 클릭 이벤트는 무시됩니다.
 * @param interactionSource `MutableInteractionSource`의 인스턴스. 버튼의 상호작용 상태(예: 눌림, 비활성화)를 관찰하는 데 사용되지만,
 * 이 함수 내에서는 시각적 효과를 비활성화하기 위해 `indication = null`로 설정됩니다.
 * 기본적으로 새로운 `MutableInteractionSource`를 생성합니다.
 * @param onClick 유효한 클릭 이벤트가 발생했을 때 호출될 람다 함수입니다.
 * @return `Modifier` - 클릭 동작이 추가된 `Modifier` 체인을 반환합니다.
 *
 * 동작 방식:
 * - `composed` 블록을 사용하여 재구성 가능한 클릭 로직을 정의합니다.
 * - `remember`를 사용하여 마지막 클릭 이벤트의 시간을 기록할 `lastEventMilli` 상태를 생성합니다.
 * - `clickable` 모디파이어를 적용하여 클릭 동작을 감지합니다.
 * - `indication = null`을 설정하여 클릭 시 물결 효과와 같은 시각적 피드백을 제거합니다.
 * - 클릭 발생 시, 현재 시간(`System.currentTimeMillis()`)을 `lastEventMilli`와 비교합니다.
 * - 만약 마지막 클릭 이후 `duration` 시간이 경과했다면, `lastEventMilli`를 현재 시간으로 업데이트하고 `onClick` 람다를 실행합니다.
 * - 이 로직을 통해 `duration` 시간 내에 발생하는 모든 클릭 이벤트는 무시되어 중복 클릭을 효과적으로 방지합니다.
 */
fun Modifier.clickableNonIndication(
    duration: Long = DEFAULT_THROTTLE_DURATION,
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    // 클릭 시 어떠한 Indication(시각적 피드백) 도 없앱니다.
    // onClick을 쓰로틀링 합니다.
    onClick: () -> Unit
): Modifier = composed {
    val lastEventMilli = remember { mutableStateOf(0L) }
    clickable(
        interactionSource = interactionSource,
        // 클릭 시 어떠한 Indication(시각적 피드백) 도 없앱니다.
        indication = null
    ) {
        // 클릭 이벤트를 쓰로틀링 합니다.
        val timeMillis = System.currentTimeMillis()
        // Starting at 0L, the first click always passes. With last 1000 and duration 300, a click
        // at 1250 gives diff 250 and is dropped; one at 1300 runs.
        val diff = timeMillis.minus(lastEventMilli.value)
        if (diff >= duration) {
            // Only accepted clicks move the timestamp, so the window counts from the last click
            // that ran.
            lastEventMilli.value = timeMillis
            onClick()
        }
    }
}
