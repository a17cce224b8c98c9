package app.coroutine;

import org.jetbrains.annotations.Nullable;

import jvm.DebugField;

public final class ValueHolder {
    @DebugField
    @Nullable
    public final Object value;

    public ValueHolder(@Nullable Object value) {
        this.value = value;
    }
}
