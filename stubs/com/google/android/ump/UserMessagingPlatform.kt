// Stand-in for Google UMP consent (com.google.android.ump, not served here): entry point; no consent form is ever required.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val consentInformation = ConsentInformation()

    /** One consent state for the whole app. */
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    /** No form is required: [onDismissed] gets a null error on the main thread. */
    fun loadAndShowConsentFormIfRequired(activity: Activity, onDismissed: (FormError?) -> Unit) {
        post { onDismissed(null) }
    }

    internal fun post(block: () -> Unit) {
        mainHandler.post(block)
    }
}
