// Stand-in for the Google Mobile Ads SDK, which this build cannot have: only the members that the
// app calls. No ad is ever served ("no fill"), so the app's no-ad paths run.
package com.google.android.gms.ads

import android.content.Context

open class AdError(val message: String)

class LoadAdError(message: String) : AdError(message)

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize private constructor() {
    companion object {
        @JvmField
        val FULL_BANNER = AdSize()
    }
}

fun interface OnInitializationCompleteListener {
    /**
     * The Google Mobile Ads SDK passes an InitializationStatus here; this stub's listener takes no
     * argument.
     */
    fun onInitializationComplete()
}

object MobileAds {
    /** Nothing to start: completes at once. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete()
    }
}
