package app.coroutine;

import org.jetbrains.annotations.NotNull;

public final class CoroutineState {

    @NotNull
    public static final String CREATED = "CREATED";

    @NotNull
    public static final String RUNNING = "RUNNING";

    @NotNull
    public static final String SUSPENDED = "SUSPENDED";

}
