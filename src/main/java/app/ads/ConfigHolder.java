package app.ads;

import ad.adapter.AdapterRegistry;

public final class ConfigHolder {
    public final String appId;
    public final String apiKey;
    public final String region;
    public final AdapterRegistry store;


    public ConfigHolder(String applicationId, String apiKey, String region) {
        apiKey.getClass();
        region.getClass();
        appId = applicationId;
        this.apiKey = apiKey;
        this.region = region;
        this.store = new AdapterRegistry();
    }

}
