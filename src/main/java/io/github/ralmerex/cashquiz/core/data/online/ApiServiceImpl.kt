package io.github.ralmerex.cashquiz.core.data.online

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jsoup.Connection

class ApiServiceImpl @Inject constructor(
    private val cashQuizParser: CashQuizParser,
    private val jsoupConnection: Connection
) : ApiService {
    override suspend fun getCashQuizList(page: Int): List<CashQuizResponse> {
        // Blocking jsoup call with no dispatcher switch here; CashQuizPagingSource runs it on
        // Dispatchers.IO.
        // A new request per page, so page values do not pile up on the shared connection.
        val rootDoc = jsoupConnection.newRequest().data("page", page.toString())
            .get()
        return cashQuizParser.parse(rootDoc)
    }

    override suspend fun getCashQuizContent(url: String): CashQuizAnswer {
        // jsoup get() blocks, so the fetch runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val rootDoc = jsoupConnection.newRequest(url).get()
            cashQuizParser.parseContent(rootDoc)
        }
    }
}
