package app.ads;

import java.util.Comparator;

import common.CompareHelper;

public final class DescendingByValueComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return CompareHelper.compare(((AdSlotKey) obj2).loadSpec.getValue(), ((AdSlotKey) obj).loadSpec.getValue());
    }
}
