package app.ads;

import com.evmenex.vanix.config.AdUnitConfig;
import com.evmenex.vanix.internal.FirstFeatureGetter;
import com.evmenex.vanix.internal.HandleMessage;
import com.evmenex.vanix.internal.LoadState;
import com.evmenex.vanix.internal.SecondFeatureGetter;

import ad.request.BannerConfig;

import app.util.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestScheduler {
    @NotNull
    public final Function1<AdConfig, Boolean> readyPredicate;
    @NotNull
    public final Function1<AdConfig, String> keySelector;
    @NotNull
    public final FirstFeatureGetter activeLimit;
    @NotNull
    public final SecondFeatureGetter secondaryLimit;
    @NotNull
    public final Function1<AdConfig, Boolean> expiryCheck;
    @NotNull
    public final HandleMessage onActivated;
    public long sequence;

    public final ArrayList<RequestState> pending;
    public final ArrayList<RequestState> queued;

    public final LinkedHashMap<String, Long> activeKeys;
    public final LinkedHashMap<String, Long> secondaryKeys;

    public final LinkedHashSet<Long> activeIds;
    public final LinkedHashSet<Long> secondaryIds;

    public final LinkedHashSet<RequestState> activeStates;
    public final LinkedHashSet<RequestState> secondaryStates;

    public RequestScheduler(
            @NotNull Function1<AdConfig, Boolean> readyPredicate,
            @NotNull Function1<AdConfig, String> keySelector,
            @NotNull FirstFeatureGetter activeLimit,
            @NotNull SecondFeatureGetter secondaryLimit,
            @NotNull Function1<AdConfig, Boolean> expiryCheck,
            @NotNull HandleMessage onActivated
    ) {
        this.readyPredicate = readyPredicate;
        this.keySelector = keySelector;
        this.activeLimit = activeLimit;
        this.secondaryLimit = secondaryLimit;
        this.expiryCheck = expiryCheck;
        this.onActivated = onActivated;

        this.pending = new ArrayList<RequestState>();
        this.queued = new ArrayList<RequestState>();
        this.activeKeys = new LinkedHashMap<String, Long>();
        this.secondaryKeys = new LinkedHashMap<String, Long>();
        this.activeIds = new LinkedHashSet<Long>();
        this.secondaryIds = new LinkedHashSet<Long>();
        this.activeStates = new LinkedHashSet<RequestState>();
        this.secondaryStates = new LinkedHashSet<RequestState>();
    }

    public final void release(@NotNull RequestState entry) {
        switch (entry.state) {
            case PRIMARY -> {
                this.activeIds.remove(entry.startTime);

                String k = this.keySelector.invoke(entry.key);
                Long owner = this.activeKeys.get(k);
                if (owner != null && owner.longValue() == entry.startTime) {
                    this.activeKeys.remove(k);
                }

                this.activateFromPending();
            }
            case KEYED -> {
                this.secondaryIds.remove(entry.startTime);
                this.unmapKey(entry);

                this.activateFromQueued();
            }
            case DEFERRED -> {
                this.secondaryIds.remove(entry.startTime);

                this.activateFromQueued();
            }
        }
    }

    public final void reset() {
        for (RequestState p : this.pending) {
            String k = this.keySelector.invoke(p.key);
            Long owner = this.activeKeys.get(k);
            if (owner != null && owner.longValue() == p.startTime) {
                this.activeKeys.remove(k);
            }
        }

        for (RequestState q : this.queued) {
            switch (q.state) {
                case KEYED -> this.unmapKey(q);
                case DEFERRED -> {
                    AdConfig b = q.key;
                    b.inFlight = RangesKt.coerceAtLeast(b.inFlight - 1, 0);
                }
                case PRIMARY -> {
                }
            }
        }

        this.pending.clear();
        this.queued.clear();
    }

    public final void purgeQueued() {
        CollectionsKt.removeAll(this.queued, c -> dropIfStale(this, c));
    }

    public final void activateFromPending() {
        while (
                this.activeIds.size() < ((Number)this.activeLimit.invoke()).intValue() &&
                        this.getSetFor(LoadState.PRIMARY).size() < 10 &&
                        !this.pending.isEmpty()
        ) {
            RequestState cand = this.pollBest(this.pending);
            if (cand == null) return;

            boolean ready = this.readyPredicate.invoke(cand.key);
            if (!ready) continue;

            String k = this.keySelector.invoke(cand.key);
            Long owner = this.activeKeys.get(k);

            if (owner != null && owner.longValue() == cand.startTime) {
                this.activeIds.add(cand.startTime);
                this.onActivated.invoke(cand);
            }
        }
    }

    public final void activateFromQueued() {
        while (this.secondaryIds.size() < ((Number)this.secondaryLimit.invoke()).intValue() &&
                this.getSetFor(LoadState.KEYED).size() < 10 &&
                !this.queued.isEmpty()
        ) {
            RequestState next = this.pollBest(this.queued);
            if (next == null) return;

            Boolean ready = this.readyPredicate.invoke(next.key);
            LoadState nextState = next.state;

            if (!ready) {
                if (nextState == LoadState.DEFERRED) {
                    AdConfig deferred = next.key;
                    deferred.inFlight = RangesKt.coerceAtLeast(deferred.inFlight - 1, 0);
                }
                continue;
            }

            switch (nextState) {
                case PRIMARY -> {
                    byte[] a = new byte[]{};
                    byte[] b = new byte[]{};
                    String s = StringDecoder.decode(b, a);

                    throw new IllegalStateException(s);
                }

                case KEYED -> {
                    String k_3 = this.keySelector.invoke(next.key);
                    Long owner_3 = this.secondaryKeys.get(k_3);

                    if (owner_3 != null && owner_3.longValue() == next.startTime) {
                        this.secondaryIds.add(next.startTime);
                        this.onActivated.invoke(next);
                    }
                }

                case DEFERRED -> {
                    AdConfig deferred_2 = next.key;
                    deferred_2.inFlight = RangesKt.coerceAtLeast(deferred_2.inFlight - 1, 0);

                    this.secondaryIds.add(next.startTime);
                    this.onActivated.invoke(next);
                }
            }
        }
    }

    // Removes and returns the highest-priority entry that is ready and has not expired.
    public final RequestState pollBest(
            ArrayList<RequestState> list
    ) {
        int bestIndex = -1;

        for (int i = 0; i < list.size(); i++) {
            boolean ready = this.readyPredicate.invoke(list.get(i).key).booleanValue();
            boolean expired = ready && this.expiryCheck.invoke(list.get(i).key).booleanValue();

            if (ready && !expired) {
                if (bestIndex < 0 ||
                        list.get(i).priority > list.get(bestIndex).priority
                ) {
                    bestIndex = i;
                }
            }
        }

        if (bestIndex < 0) {
            return null;
        } else {
            return list.remove(bestIndex);
        }
    }

    public final RequestState createEntry(@NotNull AdConfig bundle, @NotNull LoadState state, @Nullable BannerConfig config) {
        long ts = ++this.sequence;

        Iterator<AdUnitConfig> iter = bundle.entries.getEntries().iterator();
        Integer maxPriority = null;
        if (iter.hasNext()) {
            maxPriority = iter.next().getLoadPriority();

            while (iter.hasNext()) {
                Integer currentPriority = iter.next().getLoadPriority();
                if (((Comparable)maxPriority).compareTo(currentPriority) < 0) {
                    maxPriority = currentPriority;
                }
            }
        }

        return new RequestState(
                ts,
                bundle,
                state,
                maxPriority != null ? maxPriority.intValue() : Integer.MIN_VALUE,
                config
        );
    }

    public static final boolean dropIfStale(RequestScheduler scheduler, RequestState entry) {
        if (entry.state != LoadState.KEYED) return false;
        scheduler.unmapKey(entry);
        return true;
    }

    public final void unmapKey(RequestState entry) {
        String k = this.keySelector.invoke(entry.key);
        Long savedToken = this.secondaryKeys.get(k);

        if (savedToken != null && savedToken.longValue() == entry.startTime) {
            this.secondaryKeys.remove(k);
        }
    }

    public final LinkedHashSet<RequestState> getSetFor(LoadState state) {
        return switch (state) {
            case PRIMARY -> this.activeStates;
            case DEFERRED, KEYED -> this.secondaryStates;
        };
    }

    public final int pendingCount(LoadState state) {
        return switch (state) {
            case PRIMARY -> this.pending.size();
            case DEFERRED, KEYED -> this.queued.size();
        };
    }

    public final int countActive(LoadState state) {
        return switch (state) {
            case PRIMARY -> this.activeIds.size();
            case DEFERRED, KEYED -> this.secondaryIds.size();
        };
    }

    public final boolean contains(AdConfig bundle) {
        for (RequestState s : this.pending) {
            if (s.key == bundle) {
                return true;
            }
        }
        for (RequestState s : this.queued) {
            if (s.key == bundle) {
                return true;
            }
        }
        return false;
    }
}
