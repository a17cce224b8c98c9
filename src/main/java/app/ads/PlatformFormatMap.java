package app.ads;

import com.evmenex.vanix.api.AdFormat;
import com.evmenex.vanix.api.AdPlatform;

public abstract class PlatformFormatMap {
    public static final int[] $SwitchMap$com$evmenex$vanix$api$AdPlatform;
    public static final int[] $SwitchMap$com$evmenex$vanix$api$AdFormat;

    static {
        int[] platformOrdinals = new int[AdPlatform.values().length];
        try {
            platformOrdinals[AdPlatform.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            platformOrdinals[AdPlatform.MAX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            platformOrdinals[AdPlatform.TP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            platformOrdinals[AdPlatform.CLOUDX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evmenex$vanix$api$AdPlatform = platformOrdinals;
        int[] formatOrdinals = new int[AdFormat.values().length];
        try {
            formatOrdinals[AdFormat.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatOrdinals[AdFormat.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formatOrdinals[AdFormat.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            formatOrdinals[AdFormat.FULLSCREEN_NATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            formatOrdinals[AdFormat.BANNER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            formatOrdinals[AdFormat.REWARDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            formatOrdinals[AdFormat.REWARDED_INTERSTITIAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            formatOrdinals[AdFormat.WEB.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            formatOrdinals[AdFormat.PIP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evmenex$vanix$api$AdFormat = formatOrdinals;
    }
}
