package app.messaging.triggers;

import org.jetbrains.annotations.NotNull;

public interface TriggerListener {
    void onTriggerChanged(@NotNull String key);

    void onTriggerConditionChanged(@NotNull String triggerId);

    void onTriggerCompleted(@NotNull String triggerId);
}
