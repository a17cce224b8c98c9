// Stand-in for the next-gen Google Mobile Ads SDK (not served here): a banner size in dp; adaptive sizes keep the width, height 0 unless a maximum is given.
package com.google.android.libraries.ads.mobile.sdk.banner

import android.content.Context

data class AdSize(val width: Int, val height: Int) {

    companion object {
        fun getInlineAdaptiveBannerAdSize(width: Int, maxHeight: Int): AdSize = AdSize(width, maxHeight)

        fun getCurrentOrientationInlineAdaptiveBannerAdSize(context: Context, width: Int): AdSize = AdSize(width, 0)

        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize = AdSize(width, 0)
    }
}
