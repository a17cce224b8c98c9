package app.ads;

public final class FlagPair {
    public boolean enabled;
    public boolean pending;
}
