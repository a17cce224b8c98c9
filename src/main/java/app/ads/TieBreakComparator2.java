package app.ads;

import java.util.Comparator;

import util.CompareHelper;

public final class TieBreakComparator2 implements Comparator {
   public final ValueComparator primary;

   public TieBreakComparator2(ValueComparator primary) {
      this.primary = primary;
   }

   @Override
   public final int compare(Object first, Object second) {
      int primaryResult = this.primary.compare(first, second);
      int result;
      if (primaryResult != 0) {
         result = primaryResult;
      } else {
         // ties are broken by the earlier expiry time
         result = CompareHelper.compare(((AdSlotKey)first).expiresAt, ((AdSlotKey)second).expiresAt);
      }

      return result;
   }
}
