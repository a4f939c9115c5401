/*
 * Declares an opaque black color and a 14 sp medium-weight text style as shared top-level values.
 */
package io.github.ralmerex.cashquiz.core.designsystem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val black = Color(0xFF000000)

val medium14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)
