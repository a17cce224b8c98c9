package app.ads;

import com.evmenex.vanix.api.AdFormat;

import app.config2.CacheConfig;

import app.util.StringDecoder;

/** Daily show counters and caps; rewarded formats are never capped. */
public final class AdFrequencyCapper {

    public final DailyCounterStore store;

    public AdFrequencyCapper(DailyCounterStore store) {
        this.store = store;
    }

    public final void recordImpression(AdFormat format) {

        if (format != AdFormat.REWARDED && format != AdFormat.REWARDED_INTERSTITIAL) {
            DailyCounterStore store = this.store;
            String key = DailyCounterStore.dayKeyPrefix().concat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            store.storage.putInt(key, store.todayCount() + 1);
        }
    }

    public final void recordShow(AdFormat format, boolean isNativeAd) {

        if (format != AdFormat.REWARDED && format != AdFormat.REWARDED_INTERSTITIAL) {

            switch (format) {

                case BANNER:
                case PIP:
                    break;
                case NATIVE:
                    if (isNativeAd) {
                        DailyCounterStore store = this.store;
                        String key = DailyCounterStore.dayKeyPrefix().concat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int count = store.storage.getInt(DailyCounterStore.dayKeyPrefix().concat(StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
                        store.storage.putInt(key, count + 1);
                    }
                    break;
                default: {
                    DailyCounterStore store = this.store;
                    String key = DailyCounterStore.dayKeyPrefix().concat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int count = store.storage.getInt(DailyCounterStore.dayKeyPrefix().concat(StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
                    store.storage.putInt(key, count + 1);
                    return;
                }
            }
        }
    }

    public final boolean shouldShow(AdFormat format, CacheConfig config) {
        switch (format) {

            case BANNER:
            case PIP:
                return withinLimit(config);
            case NATIVE:
                return withinLimit(config)
                        || config.currentMaxItems() > 0
                        && this.store.storage.getInt(DailyCounterStore.dayKeyPrefix().concat(StringDecoder.decode(new byte[]{}, new byte[]{})), 0) >= config.currentMaxItems();
            case REWARDED:
            case REWARDED_INTERSTITIAL:
                return false;
            default:
                return withinLimit(config)
                        || config.currentSizeLimit() > 0
                        && this.store.storage.getInt(DailyCounterStore.dayKeyPrefix().concat(StringDecoder.decode(new byte[]{}, new byte[]{})), 0) >= config.currentSizeLimit();
        }
    }

    /** True once today's total count has reached the configured cap. */
    public final boolean withinLimit(CacheConfig config) {
        return config.currentThreadCount() > 0 && this.store.todayCount() >= config.currentThreadCount();
    }
}
