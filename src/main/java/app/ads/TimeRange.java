package app.ads;

import app.util.StringDecoder;

public final class TimeRange {
    public final long rangeEnd;
    public final long rangeStart;

    public TimeRange(long start, long end) {
        this.rangeStart = start;
        this.rangeEnd = end;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeRange)) {
            return false;
        }
        final TimeRange timeRange = (TimeRange)other;
        return this.rangeStart == timeRange.rangeStart && this.rangeEnd == timeRange.rangeEnd;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rangeEnd) + (Long.hashCode(this.rangeStart) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.rangeStart);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.rangeEnd);
        sb.append(')');
        return sb.toString();
    }
}
