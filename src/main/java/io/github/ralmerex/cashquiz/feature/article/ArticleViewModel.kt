/*
 * Loads one article's content from the URL in the navigation arguments and exposes it as a single
 * StateFlow of ArticleUiState. fetch sets isLoading and launches the repository call in
 * viewModelScope. On success the call writes articleDetails, on failure the exception handler sets
 * isNetworkError, and the completion callback then clears isLoading. Every state change goes
 * through update with a copy, so concurrent writers never overwrite each other's fields.
 */
package io.github.ralmerex.cashquiz.feature.article

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.ralmerex.cashquiz.core.data.online.CashQuizRepository
import io.github.ralmerex.cashquiz.feature.article.navigation.ARTICLE_URL_ARG
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ArticleViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cashQuizRepository: CashQuizRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ArticleUiState())
    val uiState: StateFlow<ArticleUiState> = _uiState.asStateFlow()
    /**
     * This handler is attached only to the fetch coroutine, so a repository failure leaves
     * articleDetails at its previous value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        println("Network Error: ${exception.message}")
        _uiState.update {
            it.copy(isNetworkError = true)
        }
    }

    init {
        // Fetches once per ViewModel instance, using the article route's URL argument.
        fetch(url = savedStateHandle[ARTICLE_URL_ARG])
    }

    private fun fetch(url: String?) {
        println("fetch url: $url")
        showLoading()
        // invokeOnCompletion runs after success, failure or cancellation, so loading is always
        // cleared; the exception handler only sets isNetworkError.
        viewModelScope.launch(exceptionHandler) {
            // An absent route argument is replaced before the call, so the repository is still
            // called with a non-null URL.
            val answer = cashQuizRepository.getCashQuizContent(url = url ?: "")
            _uiState.update {
                // Only the answer field of the repository result reaches the UI state.
                it.copy(articleDetails = answer.answer)
            }
        }.invokeOnCompletion {
            hideLoading()
        }
    }

    private fun showLoading() {
        _uiState.update {
            it.copy(isLoading = true)
        }
    }

    private fun hideLoading() {
        _uiState.update {
            it.copy(isLoading = false)
        }
    }

}
