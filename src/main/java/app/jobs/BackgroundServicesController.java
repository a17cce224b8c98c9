package app.jobs;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BackgroundServicesController {
    boolean cancelRunBackgroundServices();
    boolean getNeedsJobReschedule();
    void setNeedsJobReschedule(boolean reschedule);
    @Nullable
    Object runBackgroundServices(@NotNull Continuation<? super Unit> continuation);
}
