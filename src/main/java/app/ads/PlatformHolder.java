package app.ads;

import com.evmenex.vanix.api.AdPlatform;
import com.evmenex.vanix.internal.AdStatus;

/** One network's slot: its SDK and its state. */
public final class PlatformHolder {

    public boolean ready;

    /** The network SDK for this slot. */
    public final AdPlatform platform;

    /** The slot's state. */
    public AdStatus state;

    public PlatformHolder(AdPlatform platform) {
        this.platform = platform;
        this.state = AdStatus.INITIAL;
    }
}
