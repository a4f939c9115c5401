/*
 * Starts the Mobile Ads SDK through androidx.startup, ignores the initialization status and waits
 * on no other initializer.
 */
package io.github.ralmerex.cashquiz.core.ads

import android.content.Context

import androidx.startup.Initializer

import com.google.android.gms.ads.MobileAds

class AdsInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        MobileAds.initialize(context) { }
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> = emptyList()
}
