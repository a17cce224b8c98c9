package app.ads;

import com.evmenex.vanix.platform.LoadFailureKind;

import app.config2.CacheTimeouts;
import app.config2.LongPair;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.StringDecoder;

public final class RetryBackoff {
   @NotNull
   public final DailyCounterStore store;

   public RetryBackoff(@NotNull DailyCounterStore store) {
      this.store = store;
   }

   @Nullable
   public final TimeRange computeDelay(@NotNull String unitId, @NotNull LoadFailureKind kind, @NotNull CacheTimeouts timeouts, boolean includeTransient, long now) {
      unitId.getClass();
      kind.getClass();
      timeouts.getClass();
      // network and timeout failures are only backed off when asked for
      if (!includeTransient && SetsKt.setOf(new LoadFailureKind[]{LoadFailureKind.NETWORK, LoadFailureKind.TIMEOUT}).contains(kind)) {
         return null;
      }

      LongPair range;
      switch (kind) {
         case NO_FILL:
            range = timeouts.getKeepAlive();
            break;
         case NETWORK:
            range = timeouts.getRetryDelay();
            break;
         case TIMEOUT:
            range = timeouts.getConnectDelay();
            break;
         case INVALID:
            range = new LongPair(timeouts.getMaxAge(), timeouts.getMaxAge());
            break;
         case OTHER:
            range = timeouts.getRequestDelay();
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      DailyCounterStore store = this.store;
      long base = range.getFirst();
      long cap = range.getSecond();
      int attempts = store.storage.decodeInt(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(kind.name()).append('_').append(unitId).toString(), 0);
      // the delay doubles with each attempt, up to the cap
      long delay = RangesKt.coerceAtMost(base * (1L << RangesKt.coerceAtMost(attempts, 30)), cap);
      long retryAt = now + delay;
      store.storage.encode(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(kind.name()).append('_').append(unitId).toString(), attempts + 1);
      store.storage.encode(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(unitId), retryAt);
      return new TimeRange(delay, retryAt);
   }
}
