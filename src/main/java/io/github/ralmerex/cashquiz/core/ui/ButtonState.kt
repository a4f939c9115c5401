package io.github.ralmerex.cashquiz.core.ui

/**
 * @brief 버튼의 상태를 나타내는 열거형.
 * @details 버튼이 눌렸는지 여부를 나타내어, 탭 시 시각적 효과를 제공하는 데 사용됩니다.
 * - `Pressed`: 버튼이 현재 눌린 상태임을 나타냅니다.
 * - `Idle`: 버튼이 기본 상태(눌리지 않음)임을 나타냅니다.
 */
internal enum class ButtonState {
    /**
     * bounceClick scales Pressed to 0.9 and Idle to 1.
     */
    Pressed,
    Idle
}
