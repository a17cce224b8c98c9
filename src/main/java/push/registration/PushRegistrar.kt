package push.registration

import com.onesignal.user.internal.subscriptions.SubscriptionStatus

/**
 * Minimal contract for push provider registration (e.g. OneSignal).
 */
interface PushRegistrar {
    suspend fun registerForPush(): PushRegistration?

    class PushRegistration(
        val id: String?,
        val status: SubscriptionStatus,
    )
}
