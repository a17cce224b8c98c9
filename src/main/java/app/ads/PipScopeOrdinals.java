package app.ads;

import com.evmenex.vanix.api.PipScope;

/* Maps PipScope ordinals to switch case indices. */
public abstract class PipScopeOrdinals {
    public static final int[] $SwitchMap$com$evmenex$vanix$api$PipScope;

    static {
        int[] ordinals = new int[PipScope.values().length];
        try {
            ordinals[PipScope.APPLICATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PipScope.SCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evmenex$vanix$api$PipScope = ordinals;
    }
}
