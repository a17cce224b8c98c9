package app.config2;

import app.util.StringDecoder;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        super();
        this.first = first;
        this.second = second;
    }

    // Bits 0 and 1 of mask select the current values instead of the given ones.
    public static LongPair copy$default(LongPair pair, long first, long second, int mask, Object unused) {
        if ((mask & 1) != 0) {
            first = pair.first;
        }

        if ((mask & 2) != 0) {
            second = pair.second;
        }

        return pair.copy(first, second);
    }

    public final long getFirst() {
        return this.first;
    }

    public final long getSecond() {
        return this.second;
    }

    public final LongPair copy(long first, long second) {
        return new LongPair(first, second);
    }

    public final long getFirstValue() {
        return this.first;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LongPair)) {
            return false;
        } else {
            LongPair that = (LongPair)other;
            if (this.first != that.first) {
                return false;
            } else {
                return this.second == that.second;
            }
        }
    }

    public final long getSecondValue() {
        return this.second;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.first) * 31 + Long.hashCode(this.second);
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.first)
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(this.second).append(')').toString();
    }
}
