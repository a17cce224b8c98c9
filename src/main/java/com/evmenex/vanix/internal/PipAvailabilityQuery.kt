package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import app.ads.LoadRequest
import com.evmenex.vanix.api.AdFormat
import app.util.StringDecoder

private class PipAvailabilityQuery(private val receiver: AdLoadManager) : () -> LoadRequest {
    override fun invoke(): LoadRequest {
        // No detail only when every precondition holds and the eligibility check allows the ad
        val detail = if (receiver.isConfigReady() && !receiver.paused && receiver.isEnabled() &&
            receiver.eligibility.shouldShow(AdFormat.PIP, receiver.adConfig.currentSettings())
        ) null
        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        detail?.let { return LoadRequest(owner = null, label = it) }

        val activity = receiver.getCurrentActivity()
        val blockedDetail = when {
            !receiver.isFormatEnabled(AdFormat.PIP) -> receiver.getFormatStatus(AdFormat.PIP)
            !receiver.adRegistry.isReady() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            activity == null -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            receiver.adInstanceFactory.isBusy() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> null
        }
        return LoadRequest(owner = activity, detail = blockedDetail)
    }
}
