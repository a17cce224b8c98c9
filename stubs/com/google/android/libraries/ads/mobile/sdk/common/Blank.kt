// Stand-in for the next-gen Google Mobile Ads SDK (not served here): posts the blank ads' callbacks to the main thread, as the SDK does.
package com.google.android.libraries.ads.mobile.sdk.common

import android.os.Handler
import android.os.Looper

internal object Blank {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    /** Every load succeeds: [ad] reaches [callback] as loaded. */
    fun <T> load(callback: AdLoadCallback<T>, ad: T) = post { callback.onAdLoaded(ad) }

    /** Reports shown, impression, then [reward] (if any) and dismissed, in that order. */
    fun show(callback: FullScreenContentEventCallback?, reward: () -> Unit = {}) = post {
        callback?.onAdShowedFullScreenContent()
        callback?.onAdImpression()
        reward()
        callback?.onAdDismissedFullScreenContent()
    }
}
