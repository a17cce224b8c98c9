package com.nornezo.aifox.admob

object AdCallbacks {
    /** Told once when a splash or app-open ad is over (shown and closed, or not shown). */
    interface AdLoadListener {
        fun onAdEvent()
    }
}
