/*
 * Fetches one page of quiz entries, or the answer behind one quiz url.
 */
package io.github.ralmerex.cashquiz.core.data.online

interface ApiService {
    suspend fun getCashQuizList(page: Int): List<CashQuizResponse>
    suspend fun getCashQuizContent(url: String): CashQuizAnswer
}
