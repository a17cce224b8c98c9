package com.evmenex.vanix.internal

import app.ads.AdLoadTask

internal class StringForwarder2(
    private val receiver: AdLoadTask
) : (String) -> Unit {
    override fun invoke(value: String) {
        receiver.scheduleLaunch(value)
    }
}
