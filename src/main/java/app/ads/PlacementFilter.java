package app.ads;

import com.evmenex.vanix.config.AdUnitConfig;
import com.evmenex.vanix.internal.StaticInvokerRef;

import app.config2.ConfigFilter;

import kotlin.jvm.functions.Function0;

import app.util.StringDecoder;

/** Returns why an ad unit may not be used right now, or null when it may. */
public final class PlacementFilter {
    public final Function0 keyProvider;

    public final DailyCounterStore store;

    public final Function0 valueProvider;

    public PlacementFilter(DailyCounterStore store) {
        CounterStore source = store;
        StaticInvokerRef keys = StaticInvokerRef.INSTANCE;
        Function0 values = () -> currentValue(source);
        this.store = store;
        this.keyProvider = keys;
        this.valueProvider = values;
    }

    public static int currentValue(CounterStore source) {
        return ((DailyCounterStore) source).loadStats().value;
    }

    public final String evaluate(AdUnitConfig config) {
        ConfigFilter filter = config.getConfig();
        String key = (String) this.keyProvider.invoke();
        if (!filter.includedKeySet().isEmpty() && !filter.includedKeySet().contains(key)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (filter.excludedKeySet().contains(key)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (filter.minimumOrNull() != null || filter.maximumOrNull() != null) {
            int value = ((Number) this.valueProvider.invoke()).intValue();
            if (filter.minimumOrNull() != null && value < filter.minimumOrNull().intValue()
                    || filter.maximumOrNull() != null && value > filter.maximumOrNull().intValue()) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        if (config.getExpiry() != null) {
            DailyCounterStore store = this.store;
            String unitKey = config.getNetwork().key + ":" + config.getUnitId();
            if (store.storage.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(unitKey), 0L)
                    >= config.getExpiry()) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        return null;
    }
}
