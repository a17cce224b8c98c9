package app.robot

import app.util.StringDecoder

object AnalyticsTracker {

    val eventTag = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmStatic
    fun trackScreen(screenName: String) {

    }

    @JvmStatic
    fun trackEvent(action: String, label: String) {

    }

    @JvmStatic
    fun trackError(errorName: String) {

    }

    fun trackDebug(message: String) {

    }

    fun trackInfo(message: String) {

    }

    fun trackWarning(message: String) {

    }
}
