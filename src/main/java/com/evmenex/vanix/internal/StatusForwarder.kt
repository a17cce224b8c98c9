package com.evmenex.vanix.internal

import app.ads.AdViewManager
import app.ads.NativeAdOverlay

internal class StatusForwarder(private val receiver: AdViewManager) : Function2<NativeAdOverlay, String, Unit> {
    override fun invoke(nativeAdOverlay: NativeAdOverlay, statusMessage: String) {
        receiver.dismissOverlay(nativeAdOverlay, statusMessage)
    }
}
