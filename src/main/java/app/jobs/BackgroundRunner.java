package app.jobs;

import kotlin.coroutines.Continuation;

import androidx.annotation.WorkerThread;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BackgroundRunner {
    @Nullable
    Long getScheduleBackgroundRunIn();
    @WorkerThread
    @Nullable
    Object backgroundRun(@NotNull Continuation<? super Unit> continuation);
}
