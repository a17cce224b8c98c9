// Stand-in for Google UMP consent (com.google.android.ump, not served here): the app's consent state; an update always succeeds and lets ads be requested.
package com.google.android.ump

import android.app.Activity

class ConsentInformation internal constructor() {
    @Volatile
    private var updated = false

    /** Succeeds on the main thread; [onFailure] is never called. */
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: () -> Unit,
        onFailure: (FormError) -> Unit
    ) {
        UserMessagingPlatform.post {
            updated = true
            onSuccess()
        }
    }

    /** True once an update has succeeded. */
    fun canRequestAds(): Boolean = updated
}
