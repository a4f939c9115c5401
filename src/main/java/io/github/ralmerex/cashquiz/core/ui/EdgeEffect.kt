package io.github.ralmerex.cashquiz.core.ui

/**
 * @file EdgeEffect.kt
 * @description UI 요소가 화면 상단 또는 하단 엣지에서 겪는 시각적 효과에 사용되는 sealed interface입니다.
 * 스크롤이 끝에 도달했을 때 발생하는 시각적 피드백을 제어하는 데 사용됩니다.
 * @details
 * `EdgeEffect`는 `Top`, `Bottom`, `Both` 세 가지 값을 가집니다.
 * 이 타입을 통해 UI 컴포넌트가 화면의 어느 쪽 엣지에서 시각적 효과를 발생시킬지 선언적으로 정의할 수 있습니다.
 */
sealed interface EdgeEffect {
    /**
     * @param Top 엣지 효과가 화면 상단에서 발생합니다.
     */
    data object Top : EdgeEffect
    /**
     * @param Bottom 엣지 효과가 화면 하단에서 발생합니다.
     * 사용자가 스크롤 끝에 도달했을 때 (예: 리스트의 마지막 항목 도달) 하단에 시각적 피드백이 나타납니다.
     */
    data object Bottom : EdgeEffect
    /**
     * @param Both 엣지 효과가 화면의 상단과 하단 모두에서 발생합니다.
     * 사용자가 스크롤 끝에 도달했을 때 양쪽 모두에 시각적 피드백이 나타납니다.
     */
    data object Both : EdgeEffect
}
