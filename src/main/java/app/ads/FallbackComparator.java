package app.ads;

import java.util.Comparator;

import util.CompareHelper;

public final class FallbackComparator implements Comparator {
    public final TieBreakComparator2 inner;

    public FallbackComparator(TieBreakComparator2 tieBreakComparator2) {
        this.inner = tieBreakComparator2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.inner.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        return CompareHelper.compareKeys(((AdSlotKey) obj).sessionKey, ((AdSlotKey) obj2).sessionKey);
    }
}
