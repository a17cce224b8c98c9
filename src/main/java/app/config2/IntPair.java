package app.config2;

import app.util.StringDecoder;

public final class IntPair {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        super();
        this.first = first;
        this.second = second;
    }

    // Bits 0 and 1 of mask select the current values instead of the given ones.
    public static IntPair copy$default(IntPair pair, int first, int second, int mask, Object unused) {
        if ((mask & 1) != 0) {
            first = pair.first;
        }

        if ((mask & 2) != 0) {
            second = pair.second;
        }

        return pair.copy(first, second);
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    public final IntPair copy(int first, int second) {
        return new IntPair(first, second);
    }

    public final int getFirstValue() {
        return this.first;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntPair)) {
            return false;
        } else {
            IntPair that = (IntPair)other;
            if (this.first != that.first) {
                return false;
            } else {
                return this.second == that.second;
            }
        }
    }

    public final int getSecondValue() {
        return this.second;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.first) * 31 + Integer.hashCode(this.second);
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.first)
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(this.second).append(')').toString();
    }
}
