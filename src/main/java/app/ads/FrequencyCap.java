package app.ads;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class FrequencyCap {
   public final long windowStart;
   public final long windowLength;

   public FrequencyCap(long windowStart, long windowLength) {
      this.windowStart = windowStart;
      this.windowLength = windowLength;
   }

   public final boolean isOverLimit(long now, int limit, @NotNull ArrayList counts) {
      // only inside the window can a count above the limit apply
      if (RangesKt.coerceAtLeast(now - this.windowStart, 0L) < RangesKt.coerceAtLeast(this.windowLength, 0L) && !counts.isEmpty()) {
         Iterator iterator = counts.iterator();

         while(iterator.hasNext()) {
            if (((Number)iterator.next()).intValue() > limit) {
               return true;
            }
         }
      }

      return false;
   }
}
