package com.evmenex.vanix.internal

import app.ads.PendingRequest

/**
 * Marks the pending request as waiting to be shown and, once it has
 * resumed and can still show, lets its tracker show the loading dialog.
 */
class ShowOnResumeAction(receiver: Any) : () -> Unit {
    private val receiver: Any = receiver
    override fun invoke() {
        val pending = receiver as PendingRequest
        if (pending.dismissCallback == null) return
        if (!pending.canShow()) return
        pending.shownPending = true
        if (pending.resumed && pending.canShow()) {
            pending.activityRef.get()?.let { activity ->
                pending.tracker?.showLoadingDialog(activity)
            }
        }
    }
}
