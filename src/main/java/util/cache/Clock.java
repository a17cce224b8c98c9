package util.cache;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

/**
 * A clock that measures elapsed real-time.
 */
public final class Clock {

  public static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);

  /**
   * Gets the number of nanoseconds since boot, including time spent in sleep, without being affected by clock adjustments.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static long nowNanos() {
    return SystemClock.elapsedRealtimeNanos();
  }

  /**
   * Returns the number of milliseconds that have passed since {@code nanoTime}.
   */
  public static double elapsedSince(long nanoTime) {
    return (nowNanos() - nanoTime) * NANOS_TO_MILLIS;
  }

}
