package app.ads;

import java.util.ArrayDeque;

public final class LoadQueues {
    public final ArrayDeque pending;
    public final ArrayDeque active;

    public LoadQueues() {
        pending = new ArrayDeque<>();
        active = new ArrayDeque<>();
    }
}
