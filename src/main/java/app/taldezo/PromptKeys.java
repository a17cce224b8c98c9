package app.taldezo;

import org.jetbrains.annotations.NotNull;

public final class PromptKeys {

    @NotNull
    public static final String LOCATION_PROMPT_KEY = "location";
    @NotNull
    public static final String PUSH_PROMPT_KEY = "push";
    @NotNull
    public static final PromptKeys INSTANCE = new PromptKeys();

    private PromptKeys() {
    }
}
