/*
 * Holds the home screen state. Items stay null until they are set, and both flags start false.
 */
package io.github.ralmerex.cashquiz.feature.home

import io.github.ralmerex.cashquiz.core.data.online.CashQuizResponse

data class HomeUiState(
    val items: List<CashQuizResponse>? = null,
    val isLoading: Boolean = false,
    val isNetworkError: Boolean = false
)
