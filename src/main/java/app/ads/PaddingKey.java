package app.ads;

import app.util.StringDecoder;

public final class PaddingKey {
    public final int top;
    public final int start;
    public final int end;
    public final int bottom;

    public PaddingKey(final int top, final int start, final int end, final int bottom) {
        this.top = top;
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaddingKey)) {
            return false;
        }
        final PaddingKey paddingKey = (PaddingKey)o;
        return this.top == paddingKey.top && this.start == paddingKey.start && this.end == paddingKey.end && this.bottom == paddingKey.bottom;
    }

    @Override
    public int hashCode() {
        final int hash = Integer.hashCode(this.top) * 31;
        final int withStart = HashUtil.combineHash(this.start, hash, 31);
        final int withEnd = HashUtil.combineHash(this.end, withStart, 31);
        return Integer.hashCode(this.bottom) + withEnd;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[0], new byte[0]) + this.top + StringDecoder.decode(new byte[0], new byte[0]) + this.start + StringDecoder.decode(new byte[0], new byte[0]) + this.end + StringDecoder.decode(new byte[0], new byte[0]) + this.bottom + ')';
    }

}
