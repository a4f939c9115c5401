/*
 * Checks three UI rules apart from the app's screens: which parts of CashQuizInfoCard's text turn
 * red, how clickableNonIndication drops quick repeat taps, and how ArticleViewModel and
 * ArticleScreen respond when the article fetch throws.
 */
package io.github.ralmerex.cashquiz

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import io.github.ralmerex.cashquiz.core.data.online.CashQuizAnswer
import io.github.ralmerex.cashquiz.core.data.online.CashQuizRepository
import io.github.ralmerex.cashquiz.core.ui.clickableNonIndication
import io.github.ralmerex.cashquiz.feature.article.ArticleScreen
import io.github.ralmerex.cashquiz.feature.article.ArticleUiState
import io.github.ralmerex.cashquiz.feature.article.ArticleViewModel
import io.github.ralmerex.cashquiz.feature.article.components.CashQuizInfoCard
import io.github.ralmerex.cashquiz.feature.article.navigation.ARTICLE_URL_ARG
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiRulesTest {
    /** The compose rule hosts content in a bare ComponentActivity, which the app does not declare. */
    @get:Rule(order = 0)
    val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Renders the card alone and returns the text under every span styled exactly Color.Red, in
     * span order. It requires exactly one text node holding one string equal to the input.
     */
    private fun redPartsOf(text: String): List<String> {
        compose.setContent { CashQuizInfoCard(text = text) }
        val shown = compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNode()
            .config[SemanticsProperties.Text].single()
        assertEquals(text, shown.text)
        // Each span's start and end index into the shown text; for the first case, a span from 0
        // to 3 yields its three-character phrase.
        return shown.spanStyles.filter { it.item.color == Color.Red }.map { shown.text.substring(it.start, it.end) }
    }

    @Test
    fun onlyTheAnswerPhraseIsRedWhereItOccurs() = assertEquals(listOf("정답은"), redPartsOf("정답은 A, 정답 B"))

    @Test
    fun everyBareAnswerWordIsRedOtherwise() = assertEquals(listOf("정답", "정답"), redPartsOf("1번 정답: A\n2번 정답: B"))

    @Test
    fun emptyTextShowsNothingRed() = assertEquals(emptyList<String>(), redPartsOf(""))

    @Test
    fun aSecondTapWithin300msIsDropped() {
        var clicks = 0
        compose.setContent { Box(Modifier.size(40.dp).testTag("button").clickableNonIndication { clicks++ }) }
        // The second click lands 100 ms of event time after the first and is dropped.
        compose.onNodeWithTag("button").performTouchInput { click(); advanceEventTime(100); click() }
        assertEquals(1, clicks)
        // The wait is real time, not event time, and it must cover the 300 ms window before the
        // next click counts.
        Thread.sleep(300)
        compose.onNodeWithTag("button").performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun aFailedArticleFetchFlagsANetworkErrorAndStopsLoading() {
        // The URL goes under ARTICLE_URL_ARG, and the repository's content fetch always throws
        // IOException.
        val viewModel = ArticleViewModel(SavedStateHandle(mapOf(ARTICLE_URL_ARG to "http://127.0.0.1/none")), object : CashQuizRepository {
            override fun getCashQuizPagingData() = error("not used")
            override suspend fun getCashQuizContent(url: String): CashQuizAnswer = throw IOException("site down")
        })
        // Idling the main looper runs the work the view model started on creation, so the failed
        // state is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ArticleUiState(isLoading = false, isNetworkError = true), viewModel.uiState.value)
        // The screen gets a snapshot of the state rather than the flow, so it shows exactly the
        // failed state.
        compose.setContent { ArticleScreen(state = viewModel.uiState.value, onBackClick = {}) }
        compose.onNodeWithText("정보가 없습니다.\n잠시 후 다시 시도해주세요.").assertExists()
    }
}
