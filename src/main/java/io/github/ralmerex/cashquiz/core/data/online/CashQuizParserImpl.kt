/*
 * Turns fetched jsoup documents into quiz list entries and answer text. parse reads each list item
 * under the first ul.type2 into a response and keeps only entries whose title holds a quiz
 * keyword, while parseContent joins an article's paragraphs.
 */
package io.github.ralmerex.cashquiz.core.data.online

import javax.inject.Inject
import org.jsoup.nodes.Document

class CashQuizParserImpl @Inject constructor(
) : CashQuizParser {

    override suspend fun parse(
        rootDoc: Document,
    ): List<CashQuizResponse> {

        // With no ul.type2 element the chain hits null and the result is an empty list. Author and
        // date are taken as the second and third em in the byline.
        return rootDoc.selectFirst("ul.type2")
            ?.select("li")
            ?.map { li ->
                CashQuizResponse(
                    link = BASE_URL + li.selectFirst("a[href]")?.attr("href"),
                    imageUrl = "$BASE_URL/news/" + li.selectFirst("img")?.attr("src"),
                    title = li.selectFirst("h4.titles")?.text(),
                    description = li.selectFirst("p.lead")?.text(),
                    author = li.select("span.byline em")[1].text(),
                    date = li.select("span.byline em")[2].text(),
                )
            }
            ?.filter { isRelevantText(it.title, "퀴즈", "문제", "정답", "캐시") } ?: emptyList()
    }

    override suspend fun parseContent(
        rootDoc: Document,
    ): CashQuizAnswer {
        // Paragraphs keep document order; with no matching article the answer is an empty string.
        val paragraphs: List<String> = rootDoc
            .select("article#article-view-content-div p")
            .map { it.text() }
        return CashQuizAnswer(answer = paragraphs.joinToString(separator = "\n"))
    }

    private fun isRelevantText(text: String?, vararg keywords: String): Boolean {
        // A null title never matches, so such items are dropped.
        return keywords.any { keyword -> text?.contains(keyword) == true }
    }
}
