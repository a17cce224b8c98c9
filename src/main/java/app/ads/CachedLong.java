package app.ads;

import kotlin.jvm.functions.Function0;

public final class CachedLong {
    public final long value;
    public final Function0 provider;

    public CachedLong(Function0 provider) {
        this.provider = provider;
        this.value = ((Number) this.provider.invoke()).longValue();
    }
}
