package app.ads;

import com.evmenex.vanix.api.AdPlatform;
import com.evmenex.vanix.internal.AdStatus;

import java.util.LinkedHashMap;

public final class PlatformStateTable {
    public final LinkedHashMap stateByPlatform = new LinkedHashMap();

    public final AdStatus getPlatformState(AdPlatform adPlatform) {
        PlatformHolder holder = (PlatformHolder) this.stateByPlatform.get(adPlatform);
        if (holder != null) {
            return holder.state;
        }
        return null;
    }

    public final AdStatus statusOf(AdPlatform adPlatform) {
        return getPlatformState(adPlatform);
    }

    public final boolean updateAvailability(PlatformHolder platformHolder, boolean value) {
        AdStatus current;
        AdStatus next;
        if (this.stateByPlatform.get(platformHolder.platform) != platformHolder || (current = platformHolder.state) == (next = AdStatus.UNAVAILABLE) || (!value && current == AdStatus.AVAILABLE)) {
            return false;
        }
        if (value) {
            next = AdStatus.AVAILABLE;
        }
        platformHolder.state = next;
        return true;
    }
}
