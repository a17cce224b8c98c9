package app.ads;

import com.evmenex.vanix.platform.LoadFailureKind;

public abstract class LoadFailureKindMap {
    public static final int[] $SwitchMap$com$evmenex$vanix$platform$LoadFailureKind;

    static {
        int[] ordinals = new int[LoadFailureKind.values().length];
        try {
            ordinals[LoadFailureKind.NO_FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadFailureKind.NETWORK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadFailureKind.TIMEOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadFailureKind.INVALID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadFailureKind.OTHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evmenex$vanix$platform$LoadFailureKind = ordinals;
    }
}
