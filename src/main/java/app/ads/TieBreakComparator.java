package app.ads;

import java.util.Comparator;

import util.CompareHelper;

/** Uses the primary order and falls back to the expiry time on ties. */
public final class TieBreakComparator implements Comparator {

    public final DescendingByValueComparator primary;

    public TieBreakComparator(DescendingByValueComparator primary) {
        this.primary = primary;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int compare = primary.compare(o1, o2);
        return compare != 0 ? compare : CompareHelper.compare(
                ((AdSlotKey) o1).expiresAt,
                ((AdSlotKey) o2).expiresAt);
    }
}
