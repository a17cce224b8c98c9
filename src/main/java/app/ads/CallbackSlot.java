package app.ads;

import kotlin.jvm.functions.Function2;

public final class CallbackSlot {
    public boolean done;
    public boolean delivered;
    public final Function2 callback;
    public final boolean[] flags;

    public CallbackSlot(Function2 invoke) {
        this.callback = invoke;
        this.flags = new boolean[2];
    }
}
