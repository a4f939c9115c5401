/*
 * The three states the opening interstitial moves through before content appears.
 */
package io.github.ralmerex.cashquiz

sealed interface AdLoading {
  data object Loading : AdLoading
  data object Complete : AdLoading
  data object Dismiss : AdLoading
}
