// Stand-in for a Compose AdMob wrapper that no registry serves: the interstitial never loads
// ("no fill").
package io.github.binishmanandhar23.admobincompose.components.interstitial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAdsState {
    fun show() {}
}

/** Reports the failure to show once, and gives no state to show. */
@Composable
fun rememberInterstitialAdsState(
    adUnitId: String,
    onAdImpression: () -> Unit,
    onAdFailedToShow: () -> Unit,
    callback: FullScreenContentCallback,
): InterstitialAdsState? {
    LaunchedEffect(adUnitId) { onAdFailedToShow() }
    return null
}
