/*
 * Holds the answer text parsed from a single quiz page.
 */
package io.github.ralmerex.cashquiz.core.data.online

data class CashQuizAnswer(val answer: String)
