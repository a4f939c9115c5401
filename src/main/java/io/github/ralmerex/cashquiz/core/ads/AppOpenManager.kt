/*
 * Loads an app open ad and shows it over the calling activity as soon as it arrives, without
 * caching it. The extension builds the load callback, then hands it to a private AppOpenManager
 * that issues a plain AdRequest. onCompleted runs when the flow ends: on a load failure, on
 * dismissal, or when the ad fails to show.
 */
package io.github.ralmerex.cashquiz.core.ads

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

fun Activity.showOpeningAds(adUnit: String, onCompleted: () -> Unit = {}) {
    object : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            Log.e("onAdFailedToLoad", loadAdError.message)
            // A failed load still calls onCompleted, so the caller is not left waiting for an ad
            // that never comes.
            onCompleted()
        }

        override fun onAdLoaded(appOpenAd: AppOpenAd) {
            super.onAdLoaded(appOpenAd)
            // The content callback is set before show so that dismissal and show errors reach
            // onCompleted.
            appOpenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    onCompleted()
                    Log.i("onAdDismissedFullScreenContent", "onAdDismissedFullScreenContent()")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    onCompleted()
                    Log.e("onAdFailedToShowFullScreenContent", adError.message)
                }
            }
            appOpenAd.show(this@showOpeningAds)
        }
    }.also {
        // A new manager is built on each call, and the load starts at once with the callback built
        // above.
        AppOpenManager(
            adUnit = adUnit,
            context = this,
            loadCallback = it
        ).fetchAd()
    }
}

private class AppOpenManager(
    private val adUnit: String,
    private val context: Context,
    private val loadCallback: AppOpenAd.AppOpenAdLoadCallback,
) {

    fun fetchAd() {
        val request = getAdRequest()
        AppOpenAd.load(context, adUnit, request, loadCallback)
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }
}
