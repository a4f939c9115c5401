/*
 * Runs the launch sequence: the splash screen stays up while openingAdStatus is Loading, and the
 * interstitial state's onAdImpression and onAdFailedToShow callbacks move it to Complete. Entering
 * Complete makes one attempt to show the interstitial, or goes straight to Dismiss when there is
 * no ad state. Dismissal, or a show failure reported through the full-screen callback, also sets
 * Dismiss, and only then is the navigation host composed. A back press at any stage opens an exit
 * dialog with a native ad, and only its confirm action finishes the activity.
 */
package io.github.ralmerex.cashquiz

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.farimarwat.composenativeadmob.nativead.rememberNativeAdState
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import dagger.hilt.android.AndroidEntryPoint
import io.github.binishmanandhar23.admobincompose.components.interstitial.rememberInterstitialAdsState
import io.github.ralmerex.cashquiz.core.ui.ExitDialog
import io.github.ralmerex.cashquiz.core.ui.UiText
import io.github.ralmerex.cashquiz.navigation.AppNavHost
import io.github.ralmerex.cashquiz.ui.theme.CashquizTheme

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    // Installed before super.onCreate, the order the splashscreen library requires.
    val splashScreen = installSplashScreen()
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()

    // Plain state created outside composition, so the splash condition and the Compose tree read
    // the same value. It is not saved, so a recreated activity starts again at Loading.
    val openingAdStatus: MutableState<AdLoading> = mutableStateOf(AdLoading.Loading)

    // Keep the splash screen visible while the opening ad is still loading.
    splashScreen.setKeepOnScreenCondition {
      openingAdStatus.value == AdLoading.Loading
    }

    setContent {
      var openExitPopup by remember { mutableStateOf(false) }
      val context = LocalContext.current
      val nativeAdState = rememberNativeAdState(
        context,
        UiText.StringResource(R.string.admob_native_unit_id).asString()
      )

      val interstitialAdsState = rememberInterstitialAdsState(
        adUnitId = getString(R.string.admob_interstitial_unit_id),
        onAdImpression = { openingAdStatus.value = AdLoading.Complete },
        onAdFailedToShow = { openingAdStatus.value = AdLoading.Complete },
        callback = fullScreenContentCallback { openingAdStatus.value = AdLoading.Dismiss }
      )

      CashquizTheme {
        when (openingAdStatus.value) {
          // Nothing is drawn here, because the splash screen still covers the window.
          AdLoading.Loading -> Unit
          AdLoading.Complete -> LaunchedEffect(Unit) {
            // Once per entry into Complete, not on every recomposition. Without an interstitial to
            // show, go straight to the app content.
            interstitialAdsState?.show() ?: run {
              openingAdStatus.value = AdLoading.Dismiss
            }
          }

          AdLoading.Dismiss -> {
            AppNavHost()
          }
        }
      }

      if (openExitPopup) {
        ExitDialog(
          ad = nativeAdState,
          onDismiss = { openExitPopup = false },
          onConfirm = { finish() }
        )
      }
      // Back never closes the activity directly, whatever the ad state; it only opens the exit
      // dialog.
      BackHandler {
        openExitPopup = true
      }
    }
  }

  /**
   * Sends both dismissal and failure to show to the same callback, so either way the status
   * reaches Dismiss and the app content is shown.
   */
  private fun fullScreenContentCallback(dismissCallback: () -> Unit) =
    object : FullScreenContentCallback() {
      override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        dismissCallback()
      }

      override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        dismissCallback()
      }
    }
}
