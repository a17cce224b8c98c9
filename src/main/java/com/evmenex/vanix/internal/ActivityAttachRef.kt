package com.evmenex.vanix.internal

import android.app.Activity
import app.ads.AdLoadManager

internal class ActivityAttachRef(private val manager: AdLoadManager) : (Activity) -> Unit {
    override fun invoke(p1: Activity) {
        manager.adInstanceFactory.attach(p1)
    }
}
