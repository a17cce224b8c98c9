package app.ads;

public abstract class HashCombiner2 {
    public static int hashMix(String next, int seed, int multiplier) {
        return (next.hashCode() + seed) * multiplier;
    }
}
