package app.ads

/** The per-request wrapper of a full-screen show callback, as the Kotlin callers name it. */
typealias DeferredAdListener = AdCallback2
