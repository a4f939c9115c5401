package io.github.ralmerex.cashquiz.core.data.online

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow

class CashQuizRepositoryImpl @Inject constructor(
    private val cashQuizDataSource: Provider<CashQuizPagingSource>,
    private val apiService: ApiService,
) : CashQuizRepository {
    override fun getCashQuizPagingData(): Flow<PagingData<CashQuizResponse>> {
        // Pages of 20. With no placeholders, the list holds only loaded items. Each refresh asks
        // for a new paging source, as Pager requires.
        val pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false)
        return Pager(config = pagingConfig, pagingSourceFactory = { cashQuizDataSource.get() }).flow
    }

    override suspend fun getCashQuizContent(url: String): CashQuizAnswer = apiService.getCashQuizContent(url)

}
