package app.robot

import android.os.Bundle
import androidx.annotation.Keep as ApiExposed
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.Utils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import java.util.HashMap
import app.util.StringDecoder

object AnalyticsHelper {
    @JvmField val statsKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val zeroEvent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val oneEvent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val onceEvent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val pairTwoZero: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val pairTwoOne: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val bufferKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val freeFlagKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val trialFlagKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val aiCounterMsg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val premiumEventA: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val trialEventA: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val incrementButton: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val premiumEventB: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val trialEventB: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val prefillTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val iterRed: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val aGreen: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val iterPurple: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val valueKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val valuesSep: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val badValuesPrefix: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val badPrefix: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val allInputOn: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val oddNnValues: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val inputStateExpected: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val originalResponseTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val countKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val scenarioFullyValid: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val scenarioCritical: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val scenarioErrorKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val scenarioMultipleErrorsInput: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val scenarioErrorValues: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val per10: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val per15: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val scenarioTwoInputs: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val scenarioInputTwo: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val defaultTwo: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val extraMsgKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val scenarioErrorBadKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val scenarioErrorKeyTwo: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val scenarioMultiHdrPrefix: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val apostrophe: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val multiNnMsg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val interbularEvent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val ppilKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val pWallpaperAppOpenLp: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val stepAppOpenLp: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val whenTheGod: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val wpCallAttempt: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val wpDialogShow: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val wpHeavyBu: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val wpRb1a: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val bgInfoKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val valApp: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val valRabbitLp: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val valArcLp: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val valRingLp: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val valRingstereoLp: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val valRigidObjectLp: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val valWallpaperLpInst: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val valVibrantWallpaperLpInst: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val thePortal: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val wpThumb: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val wpAppOpenAdClicked: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val wpBackgroundNs: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField val finalEventKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Increments the stored counter and logs one-time AppsFlyer events once it
     * reaches 2 and 3; each event is latched in preferences so it fires only once.
     */
    @ApiExposed
    @JvmStatic
    fun logMilestones() {
        AppPrefs.incrementAiCounter()
        val counter = AppPrefs.getAiCounter()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (counter >= 2
            && !AppPrefs.isPremium()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AppsFlyerLib.getInstance().logEvent(
                Utils.getApp(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                HashMap<String, Any>()
            )
            AppPrefs.setPremium(true)
        }
        if (counter >= 3
            && !AppPrefs.isTrial()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AppsFlyerLib.getInstance().logEvent(
                Utils.getApp(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                HashMap<String, Any>()
            )
            AppPrefs.setTrialFlag(true)
        }
    }

    /**
     * Logs [zeroEvent] or [oneEvent] depending on the stored step count, then
     * increments the count until it reaches 2.
     */
    @ApiExposed
    @JvmStatic
    fun logStepEvent() {
        when (AppPrefs.getStepCUnlock()) {
            0 -> logStringEvent(zeroEvent)
            1 -> logStringEvent(oneEvent)
        }
        if (AppPrefs.getStepCUnlock() < 2) {
            AppPrefs.setStepCUnlock(AppPrefs.getStepCUnlock() + 1)
        }
    }

    /**
     * Logs the [statsKey] Firebase event with [value] as its parameter.
     * An IllegalStateException from Firebase is swallowed.
     */
    @ApiExposed
    @JvmStatic
    fun logStringEvent(value: String) {
        try {
            Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
            }.let { bundle ->
                Firebase.analytics.logEvent(statsKey, bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event with a fixed parameter.
     */
    @ApiExposed
    @JvmStatic
    fun logPromptEvent() {
        try {
            Bundle().apply {
                putString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event with a fixed parameter.
     */
    @ApiExposed
    @JvmStatic
    fun logCompletionEvent() {
        try {
            Bundle().apply {
                putString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event with a fixed parameter.
     */
    @ApiExposed
    @JvmStatic
    fun logFailureEvent() {
        try {
            Bundle().apply {
                putString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event whose parameter is a fixed prefix followed by [buttonNumber].
     */
    @ApiExposed
    @JvmStatic
    fun logIntEvent(buttonNumber: Int) {
        try {
            Bundle().apply {
                putString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + buttonNumber
                )
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Like [logIntEvent], and also passes a prefixed [buttonNumber] to
     * [AnalyticsTracker.trackScreen] before logging.
     */
    @ApiExposed
    @JvmStatic
    fun logIntEventWithDebug(buttonNumber: Int) {
        try {
            Bundle().apply {
                putString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + buttonNumber
                )
            }.let { bundle ->
                AnalyticsTracker.trackScreen(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + buttonNumber)
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs [onceEvent] unless the stored flag says it was already logged,
     * then sets that flag.
     */
    @ApiExposed
    @JvmStatic
    fun logOnceEvent() {
        if (AppPrefs.isOnceEventLogged()) {
            return
        }
        logStringEvent(onceEvent)
        AppPrefs.setOnceEventLogged(true)
    }

    /**
     * Logs [pairTwoZero] or [pairTwoOne] depending on the stored submit count,
     * then increments the count until it reaches 2.
     */
    @ApiExposed
    @JvmStatic
    fun logSecondStepEvent() {
        when (AppPrefs.getSubmitCount()) {
            0 -> logStringEvent(pairTwoZero)
            1 -> logStringEvent(pairTwoOne)
        }
        if (AppPrefs.getSubmitCount() < 2) {
            AppPrefs.setSubmitCount(AppPrefs.getSubmitCount() + 1)
        }
    }

    @ApiExposed
    @JvmStatic
    /**
     * Logs a Firebase event with [name] as its parameter.
     */
    fun logTaggedEvent(name: String) {
        try {
            val bundle = Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), name) }
            Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event with "[name]_[param]" as its parameter.
     */
    @ApiExposed
    @JvmStatic
    fun logPairEvent(name: String, param: String) {
        try {
            Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "${name}_${param}")
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event with "[name]_<one-based index>" as its parameter.
     */
    @ApiExposed
    @JvmStatic
    fun logIndexedEvent(name: String, index: Int) {
        try {
            Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "${name}_${index + 1}")
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event with a fixed parameter.
     */
    @ApiExposed
    @JvmStatic
    fun logPlainEvent() {
        try {
            Bundle().apply {
                putString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event with "[name]_<seconds>" as its parameter,
     * where seconds is [milliseconds] divided by 1000.
     */
    @ApiExposed
    @JvmStatic
    fun logTimedEvent(name: String, milliseconds: Long) {
        try {
            val seconds = milliseconds / 1000
            Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "${name}_${seconds}")
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event with a fixed parameter.
     */
    @ApiExposed
    @JvmStatic
    fun logStartEvent() {
        try {
            Bundle().apply {
                putString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event with [name] as its parameter.
     */
    @ApiExposed
    @JvmStatic
    fun logNamedEvent(name: String) {
        try {
            Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), name)
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event whose parameter joins the one-based [start] and [end].
     */
    @ApiExposed
    @JvmStatic
    fun logRangeEvent(start: Int, end: Int) {
        try {
            Bundle().apply {
                putString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (start + 1) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + end
                )
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event with a fixed parameter.
     */
    @ApiExposed
    @JvmStatic
    fun logResumeEvent() {
        try {
            Bundle().apply {
                putString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event with [label] as its parameter.
     */
    @ApiExposed
    @JvmStatic
    fun logLabelEvent(label: String) {
        try {
            Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), label)
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Logs a Firebase event with [field] as its parameter.
     */
    @ApiExposed
    @JvmStatic
    fun logTextEvent(field: String) {
        try {
            Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), field)
            }.let { bundle ->
                Firebase.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bundle)
            }
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

}
