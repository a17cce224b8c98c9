package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class TimeoutTimer {
    public final Function0 clock;
    public long deadlineNanos;

    public TimeoutTimer(Function0 clock2, long deadlineNanos2) {
        this.clock = clock2;
        this.deadlineNanos = deadlineNanos2;
    }

    public final synchronized void start(long timeoutMillis) {
        long nowNanos;
        nowNanos = ((Number) this.clock.invoke()).longValue();
        if (timeoutMillis > 0) {
            // Clamped so the sum cannot overflow past Long.MAX_VALUE.
            this.deadlineNanos = nowNanos + RangesKt.coerceAtMost(timeoutMillis, Long.MAX_VALUE - nowNanos);
        } else {
            this.deadlineNanos = 0;
        }
    }

    public final synchronized boolean isActive() {
        boolean result;
        if (this.deadlineNanos > ((Number) this.clock.invoke()).longValue()) {
            result = true;
        } else {
            result = false;
            this.deadlineNanos = 0;
        }
        return result;
    }
}
