/*
 * Keeps the home screen state in a private mutable flow and exposes it as a read-only StateFlow.
 * It also exposes a paged stream of quiz responses taken from the repository. Each state change
 * goes through update with copy, so it replaces one field and keeps the rest.
 */
package io.github.ralmerex.cashquiz.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.ralmerex.cashquiz.core.data.online.CashQuizRepository
import io.github.ralmerex.cashquiz.core.data.online.CashQuizResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class HomeViewModel @Inject constructor(
    cashQuizRepository: CashQuizRepository
) : ViewModel() {
    private val _uiState: MutableStateFlow<HomeUiState> = MutableStateFlow(HomeUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * When a coroutine running with this handler fails, it logs the message and sets the network
     * error flag. Items and the loading flag stay as they were.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        println("Network Error: ${exception.message}")
        _uiState.update { it.copy(isNetworkError = true) }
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

    fun onEvent(event: HomeEvent) {
        when (event) {
            HomeEvent.OnRefresh -> {

            }

            HomeEvent.OnItemClick -> {

            }
        }
    }

    /**
     * cachedIn keeps loaded pages alive in viewModelScope, so collectors that start again after a
     * configuration change reuse them instead of reloading.
     */
    val cashQuizPagingData: Flow<PagingData<CashQuizResponse>> = cashQuizRepository
        .getCashQuizPagingData().cachedIn(viewModelScope)
}
