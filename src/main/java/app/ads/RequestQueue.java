package app.ads;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class RequestQueue {
    @NotNull
    public final LinkedHashMap<String, LoadQueues> queues = new LinkedHashMap();

    public final ImpressionData enqueue(String adUnitId, Double micros, String currency, String precision) {
        adUnitId.getClass();
        double value = micros;
        if (Math.abs(value) <= Double.MAX_VALUE && !(value < 0.0)) {
            LoadQueues existing = this.queues.get(adUnitId);
            LoadQueues store;
            if (existing == null) {
                LoadQueues created = new LoadQueues();
                this.queues.put(adUnitId, created);
                store = created;
            } else {
                store = existing;
            }

            store.active.addLast(new PriceData(micros, currency, precision));
            ImpressionData result = this.dequeue(adUnitId, store);
            this.trimToLimit();
            return result;
        } else {
            return null;
        }
    }

    public final ImpressionData enqueueCallback(String adUnitId, @NotNull NamedKey callback) {
        adUnitId.getClass();
        LoadQueues existing = this.queues.get(adUnitId);
        LoadQueues store;
        if (existing == null) {
            LoadQueues created = new LoadQueues();
            this.queues.put(adUnitId, created);
            store = created;
        } else {
            store = existing;
        }

        store.pending.addLast(new ValueWrapper(callback));
        ImpressionData result = this.dequeue(adUnitId, store);
        this.trimToLimit();
        return result;
    }

    public final ImpressionData dequeue(String adUnitId, LoadQueues store) {
        if (store.pending.isEmpty()) {
            return null;
        } else if (store.active.isEmpty()) {
            return null;
        } else {
            Object value = ((ValueWrapper)store.pending.removeFirst()).value;
            PriceData price = (PriceData)store.active.removeFirst();
            if (store.pending.isEmpty() && store.active.isEmpty()) {
                this.queues.remove(adUnitId);
            }

            return value != null ? new ImpressionData(value, price.price, price.currency, price.label) : null;
        }
    }

    // Evicts from the oldest key until no more than 64 entries are buffered.
    public final void trimToLimit() {
        while(true) {
            int total = 0;

            for(LoadQueues queue : this.queues.values()) {
                total += queue.pending.size() + queue.active.size();
            }

            if (total <= 64) {
                break;
            }

            Map.Entry<String, LoadQueues> oldest = this.queues.entrySet().iterator().next();
            if (!oldest.getValue().pending.isEmpty()) {
                oldest.getValue().pending.removeFirst();
            } else {
                oldest.getValue().active.removeFirst();
            }

            if (oldest.getValue().pending.isEmpty() && oldest.getValue().active.isEmpty()) {
                this.queues.remove(oldest.getKey());
            }
        }

    }
}
