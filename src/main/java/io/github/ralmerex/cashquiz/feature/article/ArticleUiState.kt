/*
 * Holds what the article screen renders, and its defaults describe the initial loading state.
 */
package io.github.ralmerex.cashquiz.feature.article

data class ArticleUiState(
  val isLoading: Boolean = true,
  val articleDetails: String? = null,
  val isNetworkError: Boolean = false
)
