package app.ads;

public abstract class HashCombiner {
    public static int combine(long value, int hash, int factor) {
        int valueHash = Long.hashCode(value);
        return (valueHash + hash) * factor;
    }
}
