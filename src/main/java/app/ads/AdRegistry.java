package app.ads;

import java.util.concurrent.ConcurrentHashMap;

public abstract class AdRegistry {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
