package app.coroutine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import frames.StackFrame;

public final class FrameSnapshot implements StackFrame {
    @Nullable
    public final StackFrame callerFrame;

    @NotNull
    public final StackTraceElement stackTraceElement;

    public FrameSnapshot(@Nullable StackFrame callerFrame, @NotNull StackTraceElement stackTraceElement) {
        this.callerFrame = callerFrame;
        this.stackTraceElement = stackTraceElement;
    }

    @Override
    @Nullable
    public StackFrame getCallerFrame() {
        return this.callerFrame;
    }

    @Override
    @NotNull
    public StackTraceElement getStackTraceElement() {
        return this.stackTraceElement;
    }
}
