// Stand-in for a Compose AdMob wrapper that no registry serves: no banner is ever served, so the
// slot draws nothing.
package io.github.binishmanandhar23.admobincompose.components.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.ads.AdSize

@Composable
fun BannerAds(modifier: Modifier = Modifier, adId: String, adSize: AdSize) {
}
