package com.evmenex.vanix.internal

import android.app.Activity
import com.evmenex.vanix.SuperAd

class ResumeActivityReference(ad: SuperAd) : (Activity) -> Unit {
    private val receiver: Any = ad
    override fun invoke(activity: Activity) {
        (receiver as SuperAd).requestConsent(activity)
    }
}
