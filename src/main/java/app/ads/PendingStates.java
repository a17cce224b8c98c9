package app.ads;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public abstract class PendingStates {
   @NotNull
   public static final ConcurrentHashMap pendingStates = new ConcurrentHashMap();
}
