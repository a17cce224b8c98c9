package app.ads;

import com.evmenex.vanix.api.AdFormat;

public abstract class AdFormatIndex {
    // Maps AdFormat ordinals to switch case numbers.
    public static final int[] $SwitchMap$com$evmenex$vanix$api$AdFormat;

    static {
        final int[] ordinals = new int[AdFormat.values().length];
        try {
            ordinals[AdFormat.NATIVE.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {}
        try {
            ordinals[AdFormat.BANNER.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {}
        $SwitchMap$com$evmenex$vanix$api$AdFormat = ordinals;
    }
}
