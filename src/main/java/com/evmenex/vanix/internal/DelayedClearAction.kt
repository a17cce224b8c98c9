package com.evmenex.vanix.internal

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ads.Owner
import app.ads.PendingCallback
import app.util.StringDecoder

class DelayedClearAction(
    val owner: Owner,
    val expectedRef: Ref.ObjectRef<PendingCallback?>,
    val callback: () -> Unit,
) {

    suspend fun run(scope: CoroutineScope) {
        delay(200)
        // Clear only if the owner still holds the expected callback
        if (owner.isActive()) {
            val current = owner.pendingCallback
            val expected = expectedRef.element
            if (expected == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            if (current == expected) {
                owner.pendingCallback = null
                callback()
            }
        }
    }
}
