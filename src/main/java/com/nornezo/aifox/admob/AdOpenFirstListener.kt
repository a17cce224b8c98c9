/*
 * Wraps a lambda as an AdLoadListener, calling it on every onAdEvent.
 */
package com.nornezo.aifox.admob

class AdOpenFirstListener(val callback: () -> Unit): AdCallbacks.AdLoadListener {
    override fun onAdEvent() {
        callback()
    }
}
