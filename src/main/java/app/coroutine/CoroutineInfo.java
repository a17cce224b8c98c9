package app.coroutine;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import api.Internal;
import frames.StackFrame;
import jvm.CustomName;

@Internal
public final class CoroutineInfo {
    @NotNull
    public final CoroutineContext context;

    @Nullable
    public final StackFrame creationFrame;

    public final long sequenceNumber;

    @NotNull
    public final List<StackTraceElement> creationStackTrace;

    @NotNull
    public final String state;

    @Nullable
    public final Thread lastObservedThread;

    @Nullable
    public final StackFrame lastObservedFrame;

    @NotNull
    public final List<StackTraceElement> lastObservedStackTrace;

    public CoroutineInfo(@NotNull CoroutineSnapshot snapshot, @NotNull CoroutineContext context) {
        this.context = context;
        creationFrame = snapshot.getCreationFrame();
        sequenceNumber = snapshot.sequenceNumber;
        creationStackTrace = snapshot.getCreationStackTrace();
        state = snapshot.getState();
        lastObservedThread = snapshot.lastObservedThread;
        lastObservedFrame = snapshot.getLastObservedFrame();
        lastObservedStackTrace = snapshot.getLastObservedStackTrace();
    }

    @NotNull
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Nullable
    public final StackFrame getCreationFrame() {
        return this.creationFrame;
    }

    @NotNull
    public final List<StackTraceElement> getCreationStackTrace() {
        return this.creationStackTrace;
    }

    @Nullable
    public final StackFrame getLastObservedFrame() {
        return this.lastObservedFrame;
    }

    @Nullable
    public final Thread getLastObservedThread() {
        return this.lastObservedThread;
    }

    public final long getSequenceNumber() {
        return this.sequenceNumber;
    }

    @NotNull
    public final String getState() {
        return this.state;
    }

    @NotNull
    @CustomName(
            name = "lastObservedStackTrace"
    )
    public final List<StackTraceElement> getLastObservedStackTrace() {
        return this.lastObservedStackTrace;
    }

}
