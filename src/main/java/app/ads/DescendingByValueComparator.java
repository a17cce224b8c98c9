package app.ads;

import java.util.Comparator;

import util.CompareHelper;

public final class DescendingByValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CompareHelper.compare(((AdSlotKey) obj2).loadSpec.floorValue(), ((AdSlotKey) obj).loadSpec.floorValue());
    }
}
