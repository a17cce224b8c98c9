package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ad.adapter.ActivityFilter
import ad.request.PlatformFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.evmenex.vanix.internal.ActivityAttachRef
import com.evmenex.vanix.internal.BooleanSetterRef
import com.evmenex.vanix.internal.ResetStateRef
import app.util.StringDecoder
import java.lang.ref.WeakReference
import java.util.LinkedHashSet

internal class ActivityTracker3(
    application: Application,
    filter: PlatformFilter,
    val sessionState: WeakCallbackHolder,
    val onForegroundStart: () -> Unit,
    val onBackground: () -> Unit,
    val onVisibilityChanged: BooleanSetterRef,
    val onAllClosed: ResetStateRef,
    val onCreatedHook: ActivityAttachRef,
    val onDestroyedHook: (Activity) -> Unit,
    val onResumedHook: (Activity) -> Unit,
) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    @Volatile
    var inForeground = false

    var hasSeenActivity = false
    var stopPending = false

    val ignoredNames = filter.ignoredNames
    val openActivities = LinkedHashSet<Activity>()

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun shouldTrack(activity: Activity): Boolean {
        val simpleName = activity::class.java.simpleName
        if (ignoredNames.contains(activity::class.java.name) || ignoredNames.contains(simpleName)) {
            return false
        }
        return !ActivityFilter.isIgnored(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreatedHook(activity)
        if (!shouldTrack(activity)) return
        hasSeenActivity = true
        openActivities.add(activity)
        stopPending = false
    }

    override fun onActivityDestroyed(activity: Activity) {
        onDestroyedHook(activity)
        if (!shouldTrack(activity)) return
        openActivities.remove(activity)
        if (hasSeenActivity && !inForeground && openActivities.isEmpty() && !stopPending) {
            stopPending = true
            onAllClosed()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (!shouldTrack(activity)) return
        onVisibilityChanged(false)
    }

    override fun onActivityResumed(activity: Activity) {
        if (!shouldTrack(activity)) return
        hasSeenActivity = true
        openActivities.add(activity)
        stopPending = false
        val tag = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${activity::class.java.simpleName}@${System.identityHashCode(activity)}"
        if (sessionState.tag == tag) {
            sessionState.ref = WeakReference(activity)
        } else {
            if (sessionState.tag != null && !sessionState.pending) sessionState.count = 0
            sessionState.tag = tag
            sessionState.ref = WeakReference(activity)
            sessionState.pending = false
            sessionState.cancelled = false
            sessionState.callback()
        }
        onVisibilityChanged(true)
        onResumedHook(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        if (!shouldTrack(activity)) return
        hasSeenActivity = true
        openActivities.add(activity)
        stopPending = false
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onStart(owner: LifecycleOwner) {
        inForeground = true
        stopPending = false
        onForegroundStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        inForeground = false
        onBackground()
        if (hasSeenActivity && !inForeground && openActivities.isEmpty() && !stopPending) {
            stopPending = true
            onAllClosed()
        }
    }
}
