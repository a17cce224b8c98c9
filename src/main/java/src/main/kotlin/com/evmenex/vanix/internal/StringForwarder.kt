package com.evmenex.vanix.internal

import app.ads.AdLoadTask

/**
 * Forward a string value to the task's [AdLoadTask.scheduleLaunch].
 */
 class StringForwarder(private val receiver: AdLoadTask) : (String) -> Unit {
    override fun invoke(s: String) {
        receiver.scheduleLaunch(s)
    }
}
