package com.evmenex.vanix.internal

import app.ads.AdEntry
import app.ads.AdLoadManager
import app.ads.Attempt
import kotlin.jvm.internal.Ref
import app.util.StringDecoder

internal class StateApplier(
    private val manager: AdLoadManager,
    private val task: AdEntry,
    private val attemptRef: Ref.ObjectRef<Attempt>
) {
    fun execute() {
        manager.scheduleLoad(task, attemptRef.element ?: throw UninitializedPropertyAccessException("lateinit property " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " has not been initialized"))
    }
}
