package app.ads;

import com.evmenex.vanix.config.AdUnitConfig;

import java.util.Comparator;
import java.util.Iterator;

import app.config2.AdGroup;

import util.CompareHelper;

/** Orders groups by the highest load priority among their units, highest first. */
public final class ByMaxOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Iterator<AdUnitConfig> secondUnits = ((AdGroup) second).unitList().iterator();
        Integer firstMax = null;
        Integer secondMax;
        if (!secondUnits.hasNext()) {
            secondMax = null;
        } else {
            secondMax = secondUnits.next().getLoadPriority();
            while (secondUnits.hasNext()) {
                Integer priority = secondUnits.next().getLoadPriority();
                if (secondMax.compareTo(priority) < 0) {
                    secondMax = priority;
                }
            }
        }
        int fallback = Integer.MIN_VALUE;
        Integer secondValue = secondMax != null ? secondMax.intValue() : Integer.MIN_VALUE;
        Iterator<AdUnitConfig> firstUnits = ((AdGroup) first).unitList().iterator();
        if (firstUnits.hasNext()) {
            firstMax = firstUnits.next().getLoadPriority();
            while (firstUnits.hasNext()) {
                Integer priority = firstUnits.next().getLoadPriority();
                if (firstMax.compareTo(priority) < 0) {
                    firstMax = priority;
                }
            }
        }
        return CompareHelper.compare(secondValue, firstMax != null ? firstMax.intValue() : fallback);
    }
}
