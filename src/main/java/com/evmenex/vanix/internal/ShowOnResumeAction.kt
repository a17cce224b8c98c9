package com.evmenex.vanix.internal

import app.ads.PendingRequest
import kotlin.jvm.internal.FunctionReferenceImpl
import app.util.StringDecoder

/**
 * Marks the pending request as waiting to be shown and, once it has
 * resumed and can still show, lets its tracker show the loading dialog.
 */
class ShowOnResumeAction(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    PendingRequest::class.java,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    0
), () -> Unit {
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
