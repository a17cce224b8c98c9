package app.ads;

import java.util.Comparator;

import util.CompareHelper;

public final class PrimaryFirstComparator implements Comparator {
    public final TieBreakComparator primaryComparator;

    public PrimaryFirstComparator(TieBreakComparator primaryComparator2) {
        this.primaryComparator = primaryComparator2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.primaryComparator.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        return CompareHelper.compareValues(((AdSlotKey) obj).sessionKey, ((AdSlotKey) obj2).sessionKey);
    }
}
