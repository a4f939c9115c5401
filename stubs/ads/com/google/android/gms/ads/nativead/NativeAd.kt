// Stand-in for the Google Mobile Ads SDK's native ad type; no instance is ever made.
package com.google.android.gms.ads.nativead

abstract class NativeAd
