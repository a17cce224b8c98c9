package com.evmenex.vanix.internal

import android.app.Activity
import com.evmenex.vanix.SuperAd
import kotlin.jvm.internal.FunctionReferenceImpl
import app.util.StringDecoder

class ResumeActivityReference(ad: SuperAd) : FunctionReferenceImpl(
    1,
    ad,
    SuperAd::class.java,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    0
), (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        (receiver as SuperAd).requestConsent(activity)
    }
}
