package app.influence;

import com.onesignal.session.internal.influence.Influence;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Callback interface for tracking influence sources (notification vs IAM).
 */
public interface InfluenceCallback {

    /**
     * Returns the currently active influences.
     */
    @NotNull
    List<Influence> getInfluences();

    /**
     * Called when a notification is received.
     *
     * @param notificationId the notification identifier
     */
    void onNotificationReceived(@NotNull String notificationId);

    /**
     * Called on a direct influence from a notification.
     *
     * @param notificationId the notification identifier
     */
    void onDirectInfluenceFromNotification(@NotNull String notificationId);

    /**
     * Called on a direct influence from an in-app message.
     *
     * @param messageId the in-app message identifier
     */
    void onDirectInfluenceFromIAM(@NotNull String messageId);

    /**
     * Called when an in-app message is displayed.
     *
     * @param messageId the in-app message identifier
     */
    void onInAppMessageDisplayed(@NotNull String messageId);

    /**
     * Called when an in-app message is dismissed.
     */
    void onInAppMessageDismissed();
}
