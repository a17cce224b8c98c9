package app.taldezo;

import com.onesignal.inAppMessages.internal.prompt.impl.InAppMessagePrompt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InAppPromptFactory {
    @Nullable
    InAppMessagePrompt createPrompt(@NotNull String promptKey);
}
