package app.ads;

import com.tencent.mmkv.MMKV;
import com.evmenex.vanix.platform.LoadFailureKind;

import ad.request.MediaRegion;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

import app.util.StringDecoder;

public final class DailyCounterStore implements AdMarker {
   @NotNull
   public final MMKV storage;

   public DailyCounterStore(@NotNull MMKV storage) {
      storage.getClass();
      this.storage = storage;
   }

   // days are stamped as year * 1000 + day of year; both ends are counted
   public static int daysBetween(long start, long end) {
      if (start >= end) {
         return 1;
      } else {
         int startYear = (int)(start / 1000L);
         int endYear = (int)(end / 1000L);
         if (startYear == endYear) {
            return (int)(end % 1000L - start % 1000L + 1L);
         } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(1, startYear);
            int days = calendar.getActualMaximum(6) - (int)(start % 1000L) + 1;

            for(int year = startYear + 1; year < endYear; ++year) {
               Calendar yearCalendar = Calendar.getInstance();
               yearCalendar.set(1, year);
               days += yearCalendar.getActualMaximum(6);
            }

            return days + (int)(end % 1000L);
         }
      }
   }

   public static String dayKeyPrefix() {
      StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
      Locale locale = Locale.getDefault();
      String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
      return builder.append((new SimpleDateFormat(pattern, locale)).format(new Date())).append('_').toString();
   }

   public final long getCount(@NotNull String key) {
      key.getClass();
      return this.storage.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(key), 0L);
   }

   public final void incrementCount(@NotNull String key) {
      key.getClass();
      this.storage.encode(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(key), this.storage.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(key), 0L) + 1L);
   }

   public final MediaRegion loadStats() {
      Calendar calendar = Calendar.getInstance();
      calendar.getClass();
      long today = calendar.get(1) * 1000L + calendar.get(6);
      long firstDay = this.storage.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), today);
      return new MediaRegion(RangesKt.coerceAtLeast(this.storage.decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1), 1), daysBetween(firstDay, today), RangesKt.coerceAtLeast(this.storage.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L), 1L), this.storage.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
   }

   public final void resetCounters(@NotNull String unitId) {
      unitId.getClass();

      for (LoadFailureKind kind : LoadFailureKind.getEntries()) {
         StringBuilder key = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(kind.name()).append('_').append(unitId);
         this.storage.removeValueForKey(key.toString());
      }

      StringBuilder retryKey = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(unitId);
      this.storage.removeValueForKey(retryKey.toString());
   }

   public final int todayCount() {
      return this.storage.decodeInt(dayKeyPrefix().concat(StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
   }
}
