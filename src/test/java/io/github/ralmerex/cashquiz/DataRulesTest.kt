/*
 * Checks the data layer on hand-made input with no network. The parser runs on inline HTML, the
 * paging source on a fake ApiService that serves fixed pages from a map, and the repository is
 * checked on whether an invalidated list is rebuilt from a new paging source. Any page missing
 * from the map throws IOException.
 */
package io.github.ralmerex.cashquiz

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import io.github.ralmerex.cashquiz.core.data.online.ApiService
import io.github.ralmerex.cashquiz.core.data.online.BASE_URL
import io.github.ralmerex.cashquiz.core.data.online.CashQuizAnswer
import io.github.ralmerex.cashquiz.core.data.online.CashQuizPagingSource
import io.github.ralmerex.cashquiz.core.data.online.CashQuizParserImpl
import io.github.ralmerex.cashquiz.core.data.online.CashQuizRepositoryImpl
import io.github.ralmerex.cashquiz.core.data.online.CashQuizResponse
import java.io.IOException
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

class CashQuizParserTest {
    private val parser = CashQuizParserImpl()

    /**
     * One entry in the list-page markup. Every entry links to the same idxno=7 article and
     * thumb.png, so entries differ only by title; of the three em tags in the byline, the second
     * is expected as author and the third as date.
     */
    private fun item(title: String) = "<li><a href=\"/news/articleView.html?idxno=7\"><img src=\"thumb.png\"></a>" +
        "<h4 class=\"titles\">$title</h4><p class=\"lead\">요약</p>" +
        "<span class=\"byline\"><em>경제</em><em>김기자</em><em>2026.12.15 09:10</em></span></li>"

    @Test
    fun listItemsCarryTheirFieldsAndOnlyQuizTitlesStay() = runBlocking {
        val titles = listOf("행운 퀴즈", "증시 마감", "OX 문제", "오늘의 정답", "캐시 적립")
        val items = parser.parse(Jsoup.parse("<ul class=\"type2\">${titles.joinToString("") { item(it) }}</ul>"))
        // Only the second title is missing from the expected list, so the parser must drop exactly
        // that one and keep the rest in page order.
        assertEquals(listOf("행운 퀴즈", "OX 문제", "오늘의 정답", "캐시 적립"), items.map { it.title })
        // The relative href comes back joined to BASE_URL, while the relative src is joined to
        // BASE_URL plus /news/.
        assertEquals(
            CashQuizResponse("$BASE_URL/news/articleView.html?idxno=7", "$BASE_URL/news/thumb.png", "행운 퀴즈", "요약", "김기자", "2026.12.15 09:10"),
            items[0]
        )
    }

    @Test
    fun aPageWithoutTheListGivesNoItems() = runBlocking {
        assertEquals(emptyList<CashQuizResponse>(), parser.parse(Jsoup.parse("<p>점검 중</p>")))
    }

    @Test
    fun articleParagraphsAreJoinedOnePerLine() = runBlocking {
        val page = Jsoup.parse("<article id=\"article-view-content-div\"><p>문제</p><p>정답은 A</p></article><p>광고</p>")
        assertEquals("문제\n정답은 A", parser.parseContent(page).answer)
    }
}

@RunWith(RobolectricTestRunner::class)
class CashQuizPagingSourceTest {
    private val row = CashQuizResponse("link", "image", "퀴즈", null, "author", "date")

    private fun api(pages: Map<Int, List<CashQuizResponse>>) = object : ApiService {
        // A page found in the map returns its rows, even an empty list; any other page throws
        // IOException.
        override suspend fun getCashQuizList(page: Int) = pages[page] ?: throw IOException("site down")
        override suspend fun getCashQuizContent(url: String): CashQuizAnswer = error("not used")
    }

    private fun source(pages: Map<Int, List<CashQuizResponse>>) = CashQuizPagingSource(api(pages))

    @Test
    fun keysStepThroughThePagesUntilOneIsEmpty() = runBlocking {
        val source = source(mapOf(1 to listOf(row), 3 to listOf(row), 4 to emptyList()))
        // A refresh with a null key loads page 1: prevKey is null because there is no page 0, and
        // nextKey is 2.
        assertEquals(LoadResult.Page(listOf(row), null, 2), source.load(LoadParams.Refresh(null, 20, false)))
        // Key 3 gives prevKey 2 and nextKey 4, though page 2 is absent from the map.
        assertEquals(LoadResult.Page(listOf(row), 2, 4), source.load(LoadParams.Append(3, 20, false)))
        // An empty page ends appending: nextKey becomes null while prevKey stays 3.
        assertEquals(LoadResult.Page(emptyList<CashQuizResponse>(), 3, null), source.load(LoadParams.Append(4, 20, false)))
    }

    @Test
    fun aRefreshedListLoadsFromANewPagingSource() = runBlocking {
        val made = mutableListOf<CashQuizPagingSource>()
        val api = api(mapOf(1 to listOf(row)))
        val repository = CashQuizRepositoryImpl({ CashQuizPagingSource(api).also { made += it } }, api)
        // take(2) stops after two PagingData emissions. Invalidating the newest source after the
        // first emission makes the pager ask the factory for another source, which yields the
        // second.
        repository.getCashQuizPagingData().take(2).collect { made.last().invalidate() }
        assertEquals(2, made.distinct().size)
    }

    @Test
    fun aFailedFetchBecomesALoadError() = runBlocking {
        val result = source(emptyMap()).load(LoadParams.Refresh(null, 20, false))
        // load catches the fetch failure and returns it inside LoadResult.Error with its type
        // intact.
        assertTrue((result as LoadResult.Error).throwable is IOException)
    }
}
