// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the buffers behind AppOpenAdPreloader and InterstitialAdPreloader, one ad each.
package com.google.android.libraries.ads.mobile.sdk.common

import java.util.concurrent.ConcurrentHashMap

internal class Preloads<T : Ad>(private val load: (AdRequest, AdLoadCallback<T>) -> Unit) {

    private class Slot<T>(val callback: PreloadCallback) {
        @Volatile
        var ad: T? = null
    }

    private val slots = ConcurrentHashMap<String, Slot<T>>()

    /** Loads one ad under [preloadId]; false if that id is already started. */
    fun start(preloadId: String, config: PreloadConfiguration, callback: PreloadCallback): Boolean {
        val slot = Slot<T>(callback)
        if (slots.putIfAbsent(preloadId, slot) != null) return false
        load(config.request, object : AdLoadCallback<T> {
            override fun onAdLoaded(ad: T) {
                if (slots[preloadId] !== slot) return
                slot.ad = ad
                callback.onAdPreloaded(preloadId, ad.responseInfo)
            }
        })
        return true
    }

    fun isAdAvailable(preloadId: String): Boolean = slots[preloadId]?.ad != null

    fun peekAdResponseInfo(preloadId: String): ResponseInfo? = slots[preloadId]?.ad?.responseInfo

    /** Hands out the buffered ad and empties the buffer, which then reports itself exhausted. */
    fun pollAd(preloadId: String): T? {
        val slot = slots[preloadId] ?: return null
        val ad = slot.ad ?: return null
        slot.ad = null
        Blank.post { if (slots[preloadId] === slot) slot.callback.onAdsExhausted(preloadId) }
        return ad
    }

    fun destroy(preloadId: String) {
        slots.remove(preloadId)
    }
}
