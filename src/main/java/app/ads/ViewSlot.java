package app.ads;

import java.lang.ref.WeakReference;

public final class ViewSlot {
    public WeakReference viewRef;
    public String id;
    public boolean enabled;

    public ViewSlot() {
        this.enabled = true;
    }
}
