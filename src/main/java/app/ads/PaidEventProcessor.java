package app.ads;

import com.evmenex.vanix.internal.ElapsedRealtimeRef;
import com.evmenex.vanix.internal.SelectionStrategy;
import com.evmenex.vanix.platform.PlatformPaidEvent;

import ad.adapter.Snapshot;
import ad.adapter.TimedValue;
import ad.adapter.TaskRunner;
import ad.request.AdCallback;

import app.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Processes paid ad events, deduplicates impressions and reports revenue for
 * pairs of ads taken from the same mediation result.
 */
public final class PaidEventProcessor {
    public final Function0 revenueHandler;
    public final Function3<AdSlotKey, AdCallback, PlatformPaidEvent, Unit> impressionHandler;
    public final Function3<MediationKey, AdValue2, AdValue2, Unit> pairRevenueHandler;
    public final LinkedHashMap<String, TimestampedValue<AdValue2>> recentEntries;
    public final LinkedHashMap<String, TimestampedValue<Unit>> seenEntries;
    public final LinkedHashMap<MediationKey, TimestampedValue<MediationKey>> pendingPairs;

    public PaidEventProcessor() {
        this.revenueHandler = ElapsedRealtimeRef.INSTANCE;
        this.impressionHandler = PaidEventProcessor::reportImpression;
        this.pairRevenueHandler = PaidEventProcessor::reportPairRevenue;
        this.recentEntries = new LinkedHashMap();
        this.seenEntries = new LinkedHashMap();
        this.pendingPairs = new LinkedHashMap();
    }

    public static final Unit notifyPairRevenue(PaidEventProcessor processor, MediationKey pair, AdValue2 left, AdValue2 right) {
        processor.pairRevenueHandler.invoke(pair, left, right);
        return Unit.INSTANCE;
    }

    public static final Unit notifyImpression(PaidEventProcessor processor, AdSlotKey slotKey, AdCallback session, PlatformPaidEvent event) {
        processor.impressionHandler.invoke(slotKey, session, event);
        return Unit.INSTANCE;
    }

    public static final Unit reportPairRevenue(MediationKey pair, AdValue2 left, AdValue2 right) {
        AdAnalytics.instance.logComparison(pair, left, right);
        return Unit.INSTANCE;
    }

    public static final Unit reportImpression(AdSlotKey slotKey, AdCallback session, PlatformPaidEvent event) {
        AdAnalytics.instance.logPaidValue(slotKey, session, event);
        return Unit.INSTANCE;
    }

    // Drops entries older than four hours and keeps at most 256 of them
    public final void evictStale(LinkedHashMap<?, ? extends TimestampedValue<?>> linkedHashMap) {
        long cutoff = ((Number) this.revenueHandler.invoke()).longValue() - 14400000L;
        Iterator<? extends TimestampedValue<?>> iterator = linkedHashMap.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().timestamp < cutoff) {
                iterator.remove();
            }
        }
        for (int i = linkedHashMap.size() - 256; i > 0; i--) {
            Iterator<? extends TimestampedValue<?>> oldest = linkedHashMap.values().iterator();
            oldest.next();
            oldest.remove();
        }
    }

    public final void processPaidEvent(AdRequest2 context, AdCallback session, PlatformPaidEvent event) {
        Snapshot content = event.getSnapshot();
        TimedValue value = content.readMiddle();
        if (value == null) {
            return;
        }
        evictStale(this.recentEntries);
        evictStale(this.seenEntries);
        evictStale(this.pendingPairs);
        String readKey = content.readKey();
        if (readKey == null) {
            readKey = context.requestId;
        }
        AdSlotKey slotKey = new AdSlotKey(readKey, context.sessionId, context.platform, context.context.getFormat(), content.toQuotePair(context.retryCount), context.timestamp);
        if (this.recentEntries.containsKey(readKey)) {
            return;
        }
        if (!this.seenEntries.containsKey(readKey)) {
            this.seenEntries.put(readKey, new TimestampedValue(this, Unit.INSTANCE));
            TaskRunner eventSink = TaskRunner.instance;
            eventSink.run(new StringBuilder(StringDecoder.decode(new byte[] {}, new byte[] {})).append(context.sessionId).toString(), () -> notifyImpression(this, slotKey, session, event));
        }
        Double readTier = value.toMillis();
        if (readTier != null) {
            double priceMicros = readTier.doubleValue();
            if (!(Math.abs(priceMicros) > Double.MAX_VALUE) && priceMicros >= 0.0d) {
                this.recentEntries.put(readKey, new TimestampedValue(this, new AdValue2(priceMicros, value.getReadLabel())));
                // Report every pending pair whose both sides now have a value
                Iterator<TimestampedValue<MediationKey>> iterator = this.pendingPairs.values().iterator();
                while (iterator.hasNext()) {
                    MediationKey it = iterator.next().value;
                    TimestampedValue<AdValue2> recentEntry = this.recentEntries.get(it.left.sessionKey);
                    if (recentEntry != null) {
                        AdValue2 left = recentEntry.value;
                        if (left == null) {
                            continue;
                        } else {
                            TimestampedValue<AdValue2> recentEntry2 = this.recentEntries.get(it.right.sessionKey);
                            if (recentEntry2 != null) {
                                AdValue2 right = recentEntry2.value;
                                if (right == null) {
                                    continue;
                                } else {
                                    iterator.remove();
                                    TaskRunner eventSink2 = TaskRunner.instance;
                                    eventSink2.run(StringDecoder.decode(new byte[] {}, new byte[] {}), () -> notifyPairRevenue(this, it, left, right));
                                }
                            }
                        }
                    }
                }
                evictStale(this.recentEntries);
                evictStale(this.seenEntries);
                evictStale(this.pendingPairs);
            }
        }
    }

    public final void processBatch(MediationResult result, AdCallback session) {
        evictStale(this.recentEntries);
        evictStale(this.seenEntries);
        evictStale(this.pendingPairs);
        AdSlotKey primary = result.primary;
        List<AdSlotKey> results = result.results;
        HashSet seenSessions = new HashSet();
        ArrayList eligible = new ArrayList();
        Iterator<AdSlotKey> iterator = results.iterator();
        while (iterator.hasNext()) {
            AdSlotKey it = iterator.next();
            if (seenSessions.add(it.sessionKey)) {
                eligible.add(it);
            }
        }
        if (eligible.size() >= 2) {
            if (result.state != SelectionStrategy.BY_SCORE && !eligible.isEmpty()) {
                Iterator<AdSlotKey> candidates = eligible.iterator();
                while (candidates.hasNext()) {
                    if (candidates.next().loadSpec.bidQuote() == null) {
                        evictStale(this.recentEntries);
                        evictStale(this.seenEntries);
                        evictStale(this.pendingPairs);
                        return;
                    }
                }
            }
            // The mode decides how candidates are ranked; the first two form the pair
            List topTwo;
            int ordinal = result.state.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                DescendingByValueComparator rankKey = new DescendingByValueComparator();
                TieBreakComparator rankOrder = new TieBreakComparator(rankKey);
                topTwo = CollectionsKt.sortedWith(eligible, new PrimaryFirstComparator(rankOrder));
            } else {
                ValueComparator rankKey = new ValueComparator();
                TieBreakComparator2 rankOrder = new TieBreakComparator2(rankKey);
                topTwo = CollectionsKt.sortedWith(eligible, new FallbackComparator(rankOrder));
            }
            MediationKey mediationKey = new MediationKey((AdSlotKey) topTwo.get(0), (AdSlotKey) topTwo.get(1), primary.sessionKey, result.state == SelectionStrategy.BY_PRICE ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}), session);
            this.pendingPairs.putIfAbsent(mediationKey, new TimestampedValue<>(this, mediationKey));
        }
        evictStale(this.recentEntries);
        evictStale(this.seenEntries);
        evictStale(this.pendingPairs);
    }
}
