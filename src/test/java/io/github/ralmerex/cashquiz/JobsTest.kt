package io.github.ralmerex.cashquiz

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    @get:Rule(order = 0)
    val site = SiteRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun launchOpensHome() {
        compose.waitForText("[12월 15일] 행운 퀴즈 정답 모음")
        compose.onNodeWithText("2026.12.15 09:10").assertExists()
    }
}
