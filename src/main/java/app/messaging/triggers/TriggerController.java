package app.messaging.triggers;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface TriggerController extends com.onesignal.common.events.d_2<app.messaging.triggers.TriggerListener> {
    boolean evaluateMessageTriggers(@NotNull com.onesignal.taldeZo.internal.b_2 message);

    boolean isTriggerOnMessage(@NotNull com.onesignal.taldeZo.internal.b_2 message, @NotNull Collection<String> newTriggerKeys);

    boolean messageHasOnlyDynamicTriggers(@NotNull com.onesignal.taldeZo.internal.b_2 message);
}
