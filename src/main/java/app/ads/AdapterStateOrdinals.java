package app.ads;

import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus;

/* Maps adapter initialization state ordinals to switch case indices. */
public abstract class AdapterStateOrdinals {
    public static final int[] $SwitchMap$com$google$android$libraries$ads$mobile$sdk$initialization$AdapterStatus$InitializationState;

    static {
        int[] ordinals = new int[AdapterStatus.InitializationState.values().length];
        try {
            ordinals[AdapterStatus.InitializationState.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdapterStatus.InitializationState.TIMED_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$libraries$ads$mobile$sdk$initialization$AdapterStatus$InitializationState = ordinals;
    }
}
