/*
 * Runs the whole app under Robolectric against the local news server and checks what a user sees:
 * Home's rows and paging, an article and the way back, the exit dialog, the ads startup and the
 * opening ad's no-ad path. SiteDownTest launches with no server, so every fetch fails.
 */
package io.github.ralmerex.cashquiz

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import io.github.ralmerex.cashquiz.core.ads.AdsInitializer
import io.github.ralmerex.cashquiz.core.ads.showOpeningAds
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

const val FIRST_ROW = "[12월 15일] 행운 퀴즈 정답 모음"

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppOnSite() {
    @Test
    fun launchOpensHomeOnceNoOpeningAdComes() {
        compose.waitForText(FIRST_ROW)
    }

    @Test
    fun homeListsQuizArticlesAndLoadsTheNextPageOnScroll() {
        compose.waitForText(FIRST_ROW)
        compose.onNodeWithText("2026.12.15 09:10").assertExists()
        compose.onNodeWithText("코스피, 외국인 매수에 상승 마감").assertDoesNotExist()
        // performScrollToNode fails while no node shows this later title, so runCatching retries
        // it until the next page has loaded, or until ten seconds pass.
        compose.waitUntil(10_000) {
            runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("걷기 앱 캐시 퀴즈 정답 (12월 14일)")) }.isSuccess
        }
    }

    @Test
    fun rowOpensItsArticleAndTheArrowGoesBack() {
        compose.waitForText(FIRST_ROW)
        compose.onNodeWithText("은행 앱 OX 퀴즈 정답 (12월 15일)").performClick()
        compose.waitForText("문제: 예금자 보호 한도는 1인당 1억 원이다.\n정답은 O입니다.")
        // The back arrow is found as the only node with the Button role, and onNode fails if more
        // than one node matches.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        compose.waitForText(FIRST_ROW)
    }

    @Test
    fun backAsksBeforeExiting() {
        compose.waitForText(FIRST_ROW)
        // Back is dispatched on the UI thread through the activity's dispatcher, where the app's
        // own back handling must show the dialog instead of finishing.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("앱을 종료하시겠습니까?").assertExists()
        compose.onNodeWithText("취소").performClick()
        compose.onNodeWithText("앱을 종료하시겠습니까?").assertDoesNotExist()
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("종료").performClick()
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun theManifestsStartupProviderStartsTheAdsSdk() {
        // The authority is the application id plus .androidx-startup, the name App Startup's
        // provider is declared under. Creating the provider runs the initializers listed in the
        // manifest.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "io.github.ralmerex.cashquiz.androidx-startup")
        assertTrue(AppInitializer.getInstance(compose.activity).isEagerlyInitialized(AdsInitializer::class.java))
    }

    @Test
    fun openingAdEndsInOnCompletedWhenNoAdComes() {
        var completed = false
        // The callback runs before showOpeningAds returns, because in this build the app-open load
        // fails at once.
        compose.activity.showOpeningAds("unit") { completed = true }
        assertTrue(completed)
    }
}

@RunWith(RobolectricTestRunner::class)
class SiteDownTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun unreachableSiteShowsTheNetworkDialogWhoseConfirmExits() {
        compose.waitForText("네트워크 연결이 필요합니다.")
        compose.onNodeWithText("확인").performClick()
        assertTrue(compose.activity.isFinishing)
    }
}
