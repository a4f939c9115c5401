/*
 * Turns jsoup documents into a list of quiz entries or a single answer.
 */
package io.github.ralmerex.cashquiz.core.data.online

import org.jsoup.nodes.Document

interface CashQuizParser {
    suspend fun parse(rootDoc: Document): List<CashQuizResponse>
    suspend fun parseContent(rootDoc: Document): CashQuizAnswer
}
