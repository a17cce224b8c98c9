package app.ads;

import com.evmenex.vanix.config.AdUnitConfig;

import java.util.Comparator;

import util.CompareHelper;

public final class PriceComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return CompareHelper.compare(((AdUnitConfig)b).getLoadPriority(), ((AdUnitConfig)a).getLoadPriority());
    }
}
