// Stand-in for a Compose native-ad wrapper that no registry serves: no ad ever loads, so the state
// is always null and the slot draws nothing.
package com.farimarwat.composenativeadmob.nativead

import android.content.Context
import androidx.compose.runtime.Composable
import com.google.android.gms.ads.nativead.NativeAd

@Composable
fun rememberNativeAdState(context: Context, adUnitId: String): NativeAd? = null

@Composable
fun BannerAdAdmobMedium(ad: NativeAd?) {
}
