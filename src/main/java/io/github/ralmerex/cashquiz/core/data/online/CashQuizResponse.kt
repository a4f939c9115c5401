/*
 * Holds one scraped quiz list entry as the parser fills it.
 */
package io.github.ralmerex.cashquiz.core.data.online

data class CashQuizResponse(
    val link: String?,
    val imageUrl: String?,
    val title: String?,
    val description: String?,
    val author: String?,
    val date: String?,
)
