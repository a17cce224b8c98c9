package app.robot

import android.os.Bundle
import app.util.StringDecoder
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

object AnalyticsTracker {

    val eventTag = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmStatic
    fun trackScreen(screenName: String) {

    }

    @JvmStatic
    fun log(message: String) {
        try {
            Firebase.analytics.logEvent(eventTag, Bundle().apply { putString(FirebaseAnalytics.Param.CONTENT, message) })
        } catch (e: IllegalStateException) {
        }
    }

    @JvmStatic
    fun logScreenEvent(screenName: String) {
        try {
            Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName) })
        } catch (e: IllegalStateException) {
        }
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
