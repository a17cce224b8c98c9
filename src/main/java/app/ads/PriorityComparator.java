package app.ads;

import com.evmenex.vanix.config.AdUnitConfig;

import java.util.Comparator;

import util.CompareHelper;

public final class PriorityComparator implements Comparator {
   // higher load priority sorts first
   @Override
   public final int compare(Object first, Object second) {
      return CompareHelper.compareValues(((AdUnitConfig)second).getLoadPriority(), ((AdUnitConfig)first).getLoadPriority());
   }
}
