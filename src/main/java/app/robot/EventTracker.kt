package app.robot

import android.os.Bundle
import com.blankj.utilcode.util.ProcessUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.util.StringDecoder

object EventTracker {

    var disabled = false
    val firebaseTag = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    val errorPrefix = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    val countPrefix = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    val countSuffix = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    val paramKey = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
    val errorMessage = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    private val loggedKeys = mutableSetOf<String>()
    private var logSink: (String, String) -> Unit = ::logToFirebase
    private var enabledCheck: () -> Boolean = { isLoggingAllowed() }

    private fun isLoggingAllowed(): Boolean {
        return runCatching { ProcessUtils.isMainProcess() }.getOrDefault(true)
    }

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun logCountInternal(item: String, count: Int, disableAfter: Boolean = false) {
        dispatchEvent(item, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()) + count + StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        if (disableAfter) disabled = true
    }

    /** Logs the event only the first time this token and count are seen. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun logCountUnique(token: String, count: Int, disableAfter: Boolean = false) {
        if (loggedKeys.add("$token:$count")) {
            logCountInternal(token, count, disableAfter)
        }
    }

    @JvmStatic
    @Synchronized
    fun logCountRaw(item: String, count: Int) {
        dispatchEvent(item, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()) + count + StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
    }

    @JvmStatic
    @Synchronized
    fun logEvent(itemId: String) {
        dispatchEvent(itemId, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
    }

    @JvmStatic
    fun logCount(item: String, count: Int) = logCountInternal(item, count)

    @JvmStatic
    fun logEvent2(itemId: String) = logEvent(itemId)

    @JvmStatic
    fun logEventEnd(itemId: String) = logEvent(itemId)

    @JvmStatic
    @Synchronized
    fun logUserEvent(eventId: String) {
        dispatchEvent(eventId, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
    }

    @JvmStatic
    @Synchronized
    fun dispatchEvent(eventName: String, paramValue: String) {
        if (disabled) return
        if (!runCatching { enabledCheck() }.getOrDefault(true)) return
        // Failures of the sink are swallowed.
        val error = runCatching { logSink(eventName, paramValue) }.exceptionOrNull()
        error?.let { StringDecoder.decode(byteArrayOf(),
            byteArrayOf()) }
    }

    private fun logToFirebase(eventName: String, paramValue: String) {
        val bundle = Bundle().apply {
            putString(paramKey, paramValue)
        }
        Firebase.analytics.logEvent(eventName, bundle)
    }

    fun setEnabledCheck(check: () -> Boolean) {
        enabledCheck = check
    }

    fun setLogSink(sink: (String, String) -> Unit) {
        logSink = sink
    }

    fun reset() {
        disabled = false
        loggedKeys.clear()
        logSink = ::logToFirebase
        enabledCheck = { isLoggingAllowed() }
    }
}
