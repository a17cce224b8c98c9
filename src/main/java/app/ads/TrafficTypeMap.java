package app.ads;

import com.evmenex.vanix.api.TrafficType;

public abstract class TrafficTypeMap {
    public static final int[] $SwitchMap$com$evmenex$vanix$api$TrafficType;

    static {
        int[] ordinals = new int[TrafficType.values().length];
        try {
            ordinals[TrafficType.TEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evmenex$vanix$api$TrafficType = ordinals;
    }
}
