package app.ads;

import com.evmenex.vanix.api.AdFormat;
import com.evmenex.vanix.api.TrafficType;

import app.config2.CacheConfig;

import adtracking.AdRevenueTracker;

import app.util.StringDecoder;

public final class AdFrequencyTracker {
    public final DailyCounterStore store;

    public AdFrequencyTracker(DailyCounterStore adStorage) {
        this.store = adStorage;
    }

    public static void recordImpression(AdFrequencyTracker adFrequencyTracker, AdFormat adFormat) {
        long currentTimeMillis = System.currentTimeMillis();
        DailyCounterStore adStorage = adFrequencyTracker.store;
        String str = adFormat == AdFormat.OPEN ? adFormat.key : StringDecoder.decode(new byte[]{}, new byte[]{});
        adStorage.storage.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(str), currentTimeMillis);
        adFrequencyTracker.store.storage.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(StringDecoder.decode(new byte[]{}, new byte[]{})), currentTimeMillis);
    }

    // Checks the global interval first, then the per-format interval chosen by traffic type.
    public final boolean canShow(AdFormat adFormat, CacheConfig cacheConfig, long j) {
        long minInterval;
        if (cacheConfig.currentWindowMillis() > 0) {
            DailyCounterStore adStorage = this.store;
            if (j - adStorage.storage.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) < cacheConfig.currentWindowMillis()) {
                return false;
            }
        }
        if (adFormat == AdFormat.OPEN) {
            switch (TrafficType.valueOf(AdRevenueTracker.getTrafficType().name())) {
                case TEST:
                    minInterval = cacheConfig.currentMaxBytes();
                    break;
                default:
                    minInterval = cacheConfig.currentMinFreeBytes();
                    break;
            }
        } else {
            switch (TrafficType.valueOf(AdRevenueTracker.getTrafficType().name())) {
                case TEST:
                    minInterval = cacheConfig.currentTestIntervalMillis();
                    break;
                default:
                    minInterval = cacheConfig.currentIntervalMillis();
                    break;
            }
        }
        if (minInterval > 0) {
            DailyCounterStore adStorage2 = this.store;
            String str = adFormat == AdFormat.OPEN ? adFormat.key : StringDecoder.decode(new byte[]{}, new byte[]{});
            if (j - adStorage2.storage.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(str), 0L) < minInterval) {
                return false;
            }
        }
        return true;
    }
}
