/*
 * Shows a text block inside an elevated card whose content scrolls vertically, with each
 * occurrence of one marker word drawn in red. getHighlightText builds the styled string by
 * alternating plain spans with highlighted matches and ending with the remaining tail. The preview
 * renders the card with sample text inside MaterialTheme.
 */
package io.github.ralmerex.cashquiz.feature.article.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.ralmerex.cashquiz.core.designsystem.black
import io.github.ralmerex.cashquiz.ui.theme.gray99

@Composable
fun CashQuizInfoCard(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The caller's modifier comes first, and the 16dp outer padding and full width are added after
    // it.
    Card(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = gray99),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
    ) {
        // Because verticalScroll comes before padding, the 32dp vertical padding scrolls along
        // with the text instead of staying fixed.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 32.dp),
        ) {
            Text(
                text = getHighlightText(text),
                color = black,
                fontSize = 20.sp,
            )
        }
    }
}

// "정답" 부분만 빨간색으로 표시하는 함수
private fun getHighlightText(
    text: String,
    textColor: Color = black,
    highlightColor: Color = Color.Red
): AnnotatedString = buildAnnotatedString {
    // Only one marker is used for each string, so when "정답은" appears anywhere, a bare "정답"
    // elsewhere is not colored.
    val word = if (text.contains("정답은")) "정답은" else "정답"
    var startIndex = 0
    var index = text.indexOf(word)

    // For example, "A정답은B정답은" appends "A", the red marker, "B" and the red marker, and then an
    // empty tail at index 8.
    while (index >= 0) {
        // "정답" 앞부분은 검은색으로
        withStyle(style = SpanStyle(color = textColor)) {
            append(text.substring(startIndex, index))
        }

        // "정답" 부분은 빨간색으로
        withStyle(style = SpanStyle(color = highlightColor)) {
            append(word)
        }

        // The search resumes after the match, so matches never overlap, and the loop ends when
        // indexOf returns -1.
        startIndex = index + word.length
        index = text.indexOf(word, startIndex)
    }

    // 남은 부분 검은색으로
    withStyle(style = SpanStyle(color = textColor)) {
        // This also runs when nothing matched, so the whole text is then emitted in textColor.
        append(text.substring(startIndex))
    }
}

@Preview
@Composable
fun PreviewCashQuizInfoCard() {
    MaterialTheme { CashQuizInfoCard(text = "CashQuizInfoCard") }
}
