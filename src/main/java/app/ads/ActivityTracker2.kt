package app.ads

import ad.adapter.ActivityFilter
import android.app.Activity
import com.evmenex.vanix.KaviroActivity
import com.evmenex.vanix.LunexaActivity
import com.evmenex.vanix.internal.ElapsedRealtimeRef
import com.evmenex.vanix.ui.DualFullscreenNativeActivity
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.IdentityHashMap
import logging.AdLogger
import app.util.StringDecoder

class ActivityTracker2(
    val listener: (Boolean) -> Unit
) {

    val provider = ElapsedRealtimeRef
    val activities = Collections.newSetFromMap(
        IdentityHashMap<Activity, Boolean>(),
    )
    var session: Owner? = null
    fun hasActiveState(): Boolean {

        pruneAndHasActivities()

        return session != null ||
                activities.isNotEmpty()
    }

    fun notifyState() {
        try {
            listener(hasActiveState())
        } catch (t: Throwable) {
            if (t is VirtualMachineError || t is ThreadDeath) throw t
            AdLogger.instance.getBannerChannel().error(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                t,
            )
        }
    }

    private fun Activity.isDestroyedCompat(
    ): Boolean {

        return isDestroyed
    }

    fun onActivityCreated(activity: Activity) {
        if (
            !(
                    activity is KaviroActivity ||
                            activity is DualFullscreenNativeActivity ||
                            activity is LunexaActivity ||
                            ActivityFilter.matches(activity.javaClass.name)
                    )
        ) return
        activities.removeAll {
            it.isStaleInstance()
        }
        activities.add(activity)
        val fs = session
        val ctx = fs?.attempt
        val cfg = ctx?.listeners
        if (cfg != null) {
            val name = activity.javaClass.name
            if (cfg.enabled &&
                (cfg.id == null ||
                        cfg.id == name)
            ) {
                cfg.viewRef = WeakReference(activity)
                cfg.id = name
                cfg.enabled = false
            }
        }
        notifyState()
    }

    fun onActivityDestroyed(activity: Activity) {
        if (
            !(
                    activity is KaviroActivity ||
                            activity is DualFullscreenNativeActivity ||
                            activity is LunexaActivity ||
                            ActivityFilter.matches(activity.javaClass.name)
                    )
        ) return
        activities.remove(activity)
        val config = session
        val ctx = config?.attempt
        val cfg = ctx?.listeners
        val isRotation = activity.isChangingConfigurations
        if (ctx != null && cfg != null &&
            cfg.viewRef?.get() === activity
        ) {
            cfg.viewRef = null
            // While the activity is only being recreated, keep waiting for its new instance.
            cfg.enabled = isRotation
            if (!isRotation && ctx.isActive()) {
                ctx.job?.let {
                    it.cancel()
                }
                ctx.job = null
                ctx.onClosed?.invoke()
            }
        }
        notifyState()
    }

    fun resolvePending(
        loader: String,
        activity: Activity?,
    ) {
        val fs = session ?: return
        if (activity != null &&
            fs.activityRef.get() !== activity
        ) return

        val p = fs.pending ?: return
        fs.pending = null
        p.request.cancel()
        p.loader(loader)
    }

    fun pruneAndHasActivities
                (): Boolean {
        activities.removeAll { activity ->
            activity.isDestroyedCompat()
        }
        return activities.isNotEmpty()
    }

    fun closeActivityFor(s: String): Boolean {
        val state = session ?: return false
        val attempt = state.attempt ?: return false
        if (attempt.name != s) return false
        if (!attempt.isActive()) return false
        val target = attempt.listeners?.viewRef?.get() as Activity? ?: return false
        if (target.isDestroyedCompat()) return false
        when (target) {
            is KaviroActivity -> target.close()
            is DualFullscreenNativeActivity -> target.closeAndFinish(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            is LunexaActivity -> target.dismiss()
            else -> target.finish()
        }
        return true
    }

    private fun Activity.isStaleInstance(
    ): Boolean = isDestroyedCompat()

}
