package app.robot

import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun Activity.activityScope(): CoroutineScope {
    return (this as? LifecycleOwner).takeIf { it != null }?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)
}

fun Dialog.dismissSafely(activity: Activity) {
    if (
        !ConditionChecker.isEligible(
            shouldDismiss = isShowing,
            hasWindow = window != null,
            isActivityFinishing = activity.isFinishing,
            isActivityDestroyed = activity.isDestroyed
        )
    ) return

    dismiss()
}
