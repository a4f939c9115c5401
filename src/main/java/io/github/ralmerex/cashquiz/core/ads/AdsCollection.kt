/*
 * Shows a banner ad through the BannerAds composable, sized as a full banner unless the caller
 * passes another size.
 */
package io.github.ralmerex.cashquiz.core.ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.android.gms.ads.AdSize

import io.github.binishmanandhar23.admobincompose.components.banner.BannerAds
import io.github.ralmerex.cashquiz.core.ui.UiText
import io.github.ralmerex.cashquiz.R

@Composable
fun AdmobBanner(modifier: Modifier = Modifier, size: AdSize = AdSize.FULL_BANNER) {
    // The ad unit id comes from the admob_banner_unit_id string resource, not from a literal.
    BannerAds(
        modifier = modifier,
        adId = UiText.StringResource(R.string.admob_banner_unit_id).asString(),
        adSize = size
    )
}
