/*
 * Declares the two reads the app needs: a paged quiz list and an article's answer.
 */
package io.github.ralmerex.cashquiz.core.data.online

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface CashQuizRepository {
    fun getCashQuizPagingData(): Flow<PagingData<CashQuizResponse>>
    suspend fun getCashQuizContent(url: String): CashQuizAnswer
}
