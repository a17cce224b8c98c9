package app.ads;

import ad.adapter.AdEventListener;

public interface AdConfigProvider {
    AdEventListener getSettings();

    String getPlacementId();
}
