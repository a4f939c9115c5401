/*
 * Applies MaterialTheme's default colors, typography and shapes to the content, and declares a
 * near-white gray color.
 */
package io.github.ralmerex.cashquiz.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val gray99 = Color(0xFFFCFCFC)

@Composable
fun CashquizTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
