package app.coroutine;

import org.jetbrains.annotations.NotNull;

import api.Internal;

@Internal
public final class DebugSettings {
    public static boolean enabled;
    @NotNull
    public static final DebugSettings instance = new DebugSettings();

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        DebugSettings.enabled = enabled;
    }
}
