package app.ads;

import app.config2.RetryPolicy;

import app.util.StringDecoder;

import kotlin.ranges.RangesKt;

public final class PacingTracker {
    public long accumulated;
    public Long anchor;
    public final RetryPolicy window;
    public int mode;

    public PacingTracker(RetryPolicy retryPolicy, int i) {
        if (i < 0 || i >= 2) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.window = retryPolicy.normalized();
        this.mode = i;
    }

    public final long elapsedSince(long j) {
        Long anchor = this.anchor;
        return this.accumulated + (anchor != null ? RangesKt.coerceAtLeast(j - anchor.longValue(), 0L) : 0L);
    }

    public final long remainingUntil(long j) {
        return RangesKt.coerceAtLeast((this.mode == 0 ? this.window.getReadTimeoutMillis() : this.window.getWriteTimeoutMillis()) - elapsedSince(j), 0L);
    }
}
