package app.coroutine;

import org.jetbrains.annotations.NotNull;

import continuations.Resumable;

public final class CoroutineDebugKt {
    @NotNull
    public static final <T> Resumable<T> probeCreated(@NotNull Resumable<? super T> continuation) {
        return ProbesRegistry.instance.probeCoroutineCreated(continuation);
    }

    public static final void probeResumed(@NotNull Resumable<?> continuation) {
        ProbesRegistry.instance.probeCoroutineResumed(continuation);
    }

    public static final void probeSuspended(@NotNull Resumable<?> continuation) {
        ProbesRegistry.instance.probeCoroutineSuspended(continuation);
    }
}
