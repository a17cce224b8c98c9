package app.identity;

import kotlin.coroutines.Continuation;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IdProvider {
    @Nullable
    Object getId(@NotNull Continuation<? super UUID> continuation);
}
