/*
 * Adapts a Kotlin lambda to AdCallbacks.AdLoadListener, running that lambda each time onAdEvent is
 * called.
 */
package com.nornezo.aifox.admob

import app.util.StringDecoder

class ContinueOnFailCallback(private val callback: () -> Unit): AdCallbacks.AdLoadListener {

    override fun onAdEvent() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        callback()
    }
}
