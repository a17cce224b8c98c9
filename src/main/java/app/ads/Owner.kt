package app.ads

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * One full-screen show session over [activityRef]: hands out a single show handle
 * ([DelayedAction], which times out unless the ad starts) and, once released, frees
 * [factory] for the next session.
 */
internal class Owner(val factory: AdInstanceFactory, activity: Activity) {
    @JvmField val activityRef = WeakReference(activity)
    @JvmField var current: DelayedAction? = null
    private var released = false

    fun isOpen(): Boolean = !released

    /** The show handle for [requestId]; null while another is out or after release. */
    fun handleFor(requestId: String): DelayedAction? {
        if (!isOpen() || current != null) return null
        return DelayedAction(factory, this, requestId).also { current = it }
    }

    fun release() {
        if (released) return
        released = true
        current?.stop()
        current = null
        if (factory.session === this) factory.session = null
        factory.notifyState()
    }

    /** Ends the session after a failure: runs [cleanup] and returns true only for the call that ended it. */
    fun finishWithError(cleanup: () -> Unit): Boolean {
        if (released) return false
        release()
        cleanup()
        return true
    }

    /** Whether the session is still open (not released). */
    fun isAlive(): Boolean = isOpen()

    companion object {
        /** Ends [owner]'s session; true only for the call that ended it. */
        @JvmStatic
        fun tryFinish(owner: Owner): Boolean = owner.finishWithError {}
    }
}
