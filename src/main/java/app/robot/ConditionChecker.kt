package app.robot

object ConditionChecker {

    fun isEligible(
        shouldDismiss: Boolean,
        hasWindow: Boolean,
        isActivityFinishing: Boolean,
        isActivityDestroyed: Boolean
    ): Boolean = shouldDismiss && hasWindow && !isActivityFinishing && !isActivityDestroyed
}
