package ad.request;

import app.ads.HashCombiner;
import app.ads.HashUtil;

import app.util.StringDecoder;

public final class MediaRegion {
    public final int width;
    public final int height;
    public final long startTime;
    public final long endTime;

    public MediaRegion(int width, int height, long startTime, long endTime) {
        this.width = width;
        this.height = height;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final int component1() {
        return this.width;
    }

    public final int component2() {
        return this.height;
    }

    public final long component3() {
        return this.startTime;
    }

    public final long component4() {
        return this.endTime;
    }

    public final MediaRegion withValues(int width, int height, long startTime, long endTime) {
        return new MediaRegion(width, height, startTime, endTime);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaRegion)) {
            return false;
        } else {
            MediaRegion region = (MediaRegion)other;
            if (this.width != region.width) {
                return false;
            } else if (this.height != region.height) {
                return false;
            } else if (this.startTime != region.startTime) {
                return false;
            } else {
                return this.endTime == region.endTime;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width) * 31;
        result = HashUtil.combineHash(this.height, result, 31);
        result = HashCombiner.combine(this.startTime, result, 31);
        return Long.hashCode(this.endTime) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.width)
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(this.height)
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(this.startTime)
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(this.endTime).append(')').toString();
    }

    public static MediaRegion copy$default(MediaRegion region, int width, int height, long startTime, long endTime, int mask, Object marker) {
        if ((mask & 1) != 0) {
            width = region.width;
        }

        if ((mask & 2) != 0) {
            height = region.height;
        }

        if ((mask & 4) != 0) {
            startTime = region.startTime;
        }

        if ((mask & 8) != 0) {
            endTime = region.endTime;
        }

        return new MediaRegion(width, height, startTime, endTime);
    }
}
