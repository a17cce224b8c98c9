package app.push.intents;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HmsIntentHandler {
    @Nullable
    Object handleHMSNotificationOpenIntent(@NotNull Activity activity, @Nullable Intent intentToProcess, @NotNull Continuation<? super Unit> continuation);
}
