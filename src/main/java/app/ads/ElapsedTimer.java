package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import app.util.StringDecoder;

public final class ElapsedTimer {
    public final long limitMs;
    public final Function0 clock;
    public final Function1 onTimeout;
    public final Function1 onStop;
    public boolean running;
    public boolean paused;
    public boolean foreground;
    public boolean visible;
    public boolean started;
    public boolean destroyed;
    public boolean firstRun;
    public long accumulatedMs;
    public Long lastStartMs;

    public ElapsedTimer(long limitMs, Function0 clock, Function1 onTimeout, Function1 onStop) {
        clock.getClass();
        onTimeout.getClass();
        onStop.getClass();
        this.limitMs = limitMs;
        this.clock = clock;
        this.onTimeout = onTimeout;
        this.onStop = onStop;
        visible = true;
        firstRun = true;
        this.accumulatedMs = ((Number) clock.invoke()).longValue();

        this.lastStartMs = accumulatedMs;
    }

    public final void reset() {
        finish(StringDecoder.decode(new byte[]{}, new byte[]{}));
        running = false;
        long now = ((Number) this.clock.invoke()).longValue();
        this.accumulatedMs = now;
        this.lastStartMs = null;
        this.tick(now);

    }

    public final void tick(long now) {
        if (!foreground || !running || started || paused || destroyed) {
            if (lastStartMs == null) {
                lastStartMs = now;
            }
            return;
        }
        if (lastStartMs != null) {
            accumulatedMs += (RangesKt.coerceAtLeast(now - lastStartMs, 0L));
        }
        lastStartMs = null;

    }

    public final void finish(String reason) {
        if (!destroyed && started) {
            started = false;
            final long now = ((Number) clock.invoke()).longValue();
            accumulatedMs = now;
            lastStartMs = null;
            this.tick(now);
            this.onStop.invoke(reason);
        }
    }


    public final void update(boolean foreground, boolean visible) {
        if (destroyed) {
            return;
        }

        long now = ((Number) this.clock.invoke()).longValue();

        // Update state
        this.foreground = foreground;
        this.visible = visible;

        // Try to accumulate time
        this.tick(now);

        // ---- Decide whether we should start ----

        // Must be foreground + running
        if (!this.foreground || !running || started || paused) {
            return;
        }

        // Must be visible
        if (!this.visible) {
            return;
        }

        final String reason;

        if (firstRun) {
            // First run ignores time limit
            reason = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // Check accumulated time
            if (limitMs <= 0 || now - this.accumulatedMs < limitMs) {
                return;
            }
            reason = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        firstRun = false;
        started = true;

        long timedOutAt = now;
        accumulatedMs = timedOutAt;
        lastStartMs = null;
        this.tick(timedOutAt);

        boolean stillTimed = (Boolean) onTimeout.invoke(reason);

        if (!stillTimed) {
            started = false;
        }
        tick(now);
    }


}
