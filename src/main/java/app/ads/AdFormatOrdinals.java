package app.ads;

import com.evmenex.vanix.api.AdFormat;

/* Maps AdFormat ordinals to switch case indices. */
public abstract class AdFormatOrdinals {
    public static final int[] $SwitchMap$com$evmenex$vanix$api$AdFormat;

    static {
        int[] ordinals = new int[AdFormat.values().length];
        try {
            ordinals[AdFormat.REWARDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdFormat.REWARDED_INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdFormat.BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdFormat.PIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdFormat.NATIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evmenex$vanix$api$AdFormat = ordinals;
    }
}
