package app.ads;

import ad.adapter.PriceQuote;
import ad.adapter.Snapshot;
import app.util.StringDecoder;
import com.evmenex.vanix.internal.SelectionStrategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public abstract class CandidateSelector {

    /**
     * 按给定策略取 (request, AdSlotKey) 对的得分。
     * BY_PRICE 时报价缺失会抛出 IllegalArgumentException。
     */
    public static final double scoreOf(SelectionStrategy strategy, Pair pair) {
        int ordinal = strategy.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return ((AdSlotKey) pair.getSecond()).loadSpec.readScore();
        }
        PriceQuote quote = ((AdSlotKey) pair.getSecond()).loadSpec.pickFirstValid();
        Number amount;
        if (quote != null) {
            amount = quote.readAmount();
        } else {
            amount = null;
        }
        if (amount == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return amount.doubleValue();
    }

    /**
     * 从所有平台的请求中选出胜者。
     *
     * 算法流程：
     * 1. 将每个请求转为 (request, AdSlotKey) 对
     * 2. 若存在 readLast() 为 null 的槽：
     *    - 平台统一，或任一槽缺少 readFirstOrNullValue()/pickFirstValid() → BY_SCORE
     *    - 否则 → BY_PRICE
     * 3. 不存在这样的槽 → BY_PRICE
     * 4. 取得分最高者，再取时间戳最小者，仍并列时随机选一个
     */
    public static MediationResult selectBest(List requests) {
        if (requests.isEmpty()) {
            return null;
        }

        // 将每个请求配对其对应的 AdSlotKey
        ArrayList keyedEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(requests, 10));
        for (AdRequest2 req : (List<AdRequest2>) requests) {
            Snapshot fmt = req.config.getResponse();
            String adUnitId = fmt.readKey();
            if (adUnitId == null) {
                adUnitId = req.requestId;
            }
            keyedEntries.add(TuplesKt.to(req,
                    new AdSlotKey(adUnitId, req.sessionId, req.platform, req.context.getFormat(),
                            fmt.toQuotePair(req.retryCount), req.timestamp)));
        }

        SelectionStrategy strategy;
        decide: {
            if (!keyedEntries.isEmpty()) {
                int size = keyedEntries.size();
                int entryIndex = 0;
                while (entryIndex < size) {
                    Object entry = keyedEntries.get(entryIndex);
                    entryIndex++;
                    if (((AdSlotKey) ((Pair) entry).getSecond()).loadSpec.readLast() != null) {
                        continue;
                    }
                    ArrayList platforms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyedEntries, 10));
                    int platformIndex = 0;
                    while (platformIndex < keyedEntries.size()) {
                        Object other = keyedEntries.get(platformIndex);
                        platformIndex++;
                        platforms.add(((AdSlotKey) ((Pair) other).getSecond()).platform);
                    }
                    if (CollectionsKt.distinct(platforms).size() == 1) {
                        strategy = SelectionStrategy.BY_SCORE;
                        break decide;
                    }
                    int checkIndex = 0;
                    while (checkIndex < keyedEntries.size()) {
                        Pair other = (Pair) keyedEntries.get(checkIndex);
                        checkIndex++;
                        AdSlotKey slot = (AdSlotKey) other.getSecond();
                        if (slot.loadSpec.readFirstOrNullValue() == null || slot.loadSpec.pickFirstValid() == null) {
                            strategy = SelectionStrategy.BY_SCORE;
                            break decide;
                        }
                    }
                    strategy = SelectionStrategy.BY_PRICE;
                    break decide;
                }
            }
            strategy = SelectionStrategy.BY_PRICE;
        }

        Iterator iterator = keyedEntries.iterator();
        Double bestScore;
        if (!iterator.hasNext()) {
            bestScore = null;
        } else {
            double max = scoreOf(strategy, (Pair) iterator.next());
            while (iterator.hasNext()) {
                max = Math.max(max, scoreOf(strategy, (Pair) iterator.next()));
            }
            bestScore = max;
        }
        if (bestScore == null) {
            return null;
        }
        double topScore = bestScore;

        ArrayList topEntries = new ArrayList<>();
        for (int i = 0; i < keyedEntries.size(); i++) {
            Object entry = keyedEntries.get(i);
            if (scoreOf(strategy, (Pair) entry) == topScore) {
                topEntries.add(entry);
            }
        }

        // 同分时按时间戳取最早的
        Iterator topIterator = topEntries.iterator();
        if (!topIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        long earliest = ((AdRequest2) ((Pair) topIterator.next()).getFirst()).timestamp;
        while (topIterator.hasNext()) {
            long timestamp = ((AdRequest2) ((Pair) topIterator.next()).getFirst()).timestamp;
            if (earliest > timestamp) {
                earliest = timestamp;
            }
        }
        ArrayList earliestEntries = new ArrayList<>();
        for (int i = 0; i < topEntries.size(); i++) {
            Object entry = topEntries.get(i);
            if (((AdRequest2) ((Pair) entry).getFirst()).timestamp == earliest) {
                earliestEntries.add(entry);
            }
        }

        Pair best = (Pair) CollectionsKt.random(earliestEntries, Random.Default);
        AdRequest2 bestReq = (AdRequest2) best.getFirst();
        ArrayList allSlots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyedEntries, 10));
        for (int i = 0; i < keyedEntries.size(); i++) {
            allSlots.add((AdSlotKey) ((Pair) keyedEntries.get(i)).getSecond());
        }
        AdSlotKey bestSlot = (AdSlotKey) best.getSecond();
        return new MediationResult(bestReq, strategy, allSlots, bestSlot);
    }
}
