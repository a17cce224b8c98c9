package app.ads;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class WeakCallbackHolder {
    public String tag;
    public WeakReference ref;
    public boolean pending;
    public boolean cancelled;
    public int count;
    public final Function0 callback;

    public WeakCallbackHolder(Function0 callback) {
        this.callback = callback;
    }
}
