package app.ads;

import com.evmenex.vanix.api.AdFormat;

public abstract class AdFormatOrdinalMap {
    public static final int[] $SwitchMap$com$evmenex$vanix$api$AdFormat;

    static {
        int[] iArr = new int[AdFormat.values().length];
        try {
            iArr[AdFormat.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AdFormat.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$evmenex$vanix$api$AdFormat = iArr;
    }
}
