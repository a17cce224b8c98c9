package com.evmenex.vanix.internal

import app.ads.AdLoadTask

/**
 * Forward a string value to the task's [AdLoadTask.scheduleLaunch].
 */
 internal class StringForwarder(private val receiver: AdLoadTask) : (String) -> Unit {
    override fun invoke(s: String) {
        receiver.scheduleLaunch(s)
    }
}
