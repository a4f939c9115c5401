// Stand-in for the Google Mobile Ads SDK, which this build cannot have: only the members that the
// app calls. No ad is ever served ("no fill"), so the app's no-ad paths run.
package com.google.android.gms.ads

import android.content.Context

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

const val ERROR_CODE_NO_FILL = 3

open class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val FULL_BANNER = AdSize(468, 60)
    }
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}

object MobileAds {
    /** Nothing to start: completes at once. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete()
    }
}
