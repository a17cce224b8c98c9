package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdPreloader;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdPreloader;
import com.evmenex.vanix.api.AdFormat;
import com.evmenex.vanix.api.AdPlatform;
import com.evmenex.vanix.config.FullscreenConfig;
import com.evmenex.vanix.gma.GmaPlugin;
import com.evmenex.vanix.platform.PriceSource;

import java.util.Set;

import ad.adapter.AdEventListener;
import ad.adapter.AdListener;
import ad.adapter.AdRequest2;
import ad.adapter.PriceQuote;
import ad.adapter.Snapshot;
import ad.adapter.TimedValue;
import ad.request.AdPlacement;
import ad.request.NativeAdViews;

import logging.AdLogger;

import app.util.StringDecoder;

public final class GmaAdLoader implements AdRequest2 {
    public final String adUnitId;
    public final GmaPlugin plugin;
    public final AdFormat adFormat;
    public final String cacheKey;
    public final PriceQuote priceInfo;
    public final String placement;
    public final AdPlatform platform;
    public final long expiry;
    public volatile GmaAdWrapper cachedLoader;

    public GmaAdLoader(GmaPlugin plugin, AdFormat format, String adUnitId, String
            cacheKey, PriceQuote price, String placement) {
        this.plugin = plugin;
        this.adFormat = format;
        this.adUnitId = adUnitId;
        this.cacheKey = cacheKey;
        this.priceInfo = price;
        this.placement = placement;
        this.platform = AdPlatform.ADMOB;
        this.expiry = Long.MAX_VALUE;
    }

    @Override
    public final Snapshot getResponse() {
        GmaAdWrapper wrapper = this.cachedLoader;
        if (wrapper != null) {
            return wrapper.getResponse();
        }
        return new Snapshot(AdCacheKeys.buildKey(this.adFormat, this.adUnitId, this.placement), new PriceQuote(-1.0, PriceSource.SDK_DETECT, null), null, this.priceInfo);
    }

    @Override
    public final void loadAd(Activity activity, FullscreenConfig config, AdPlacement request,
                       AdEventListener listener) {
        Object ad;
        switch (this.adFormat) {
            case OPEN:
                ad = AppOpenAdPreloader.Companion.pollAd(this.cacheKey);
                break;
            case INTERSTITIAL:
                ad = InterstitialAdPreloader.Companion.pollAd(this.cacheKey);
                break;
            default:
                ad = null;
                break;
        }

        if (ad == null) {
            AdLogger.instance.getReportChannel().warn(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adFormat.key + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdLogger.instance.getReportChannel().info(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adFormat.key + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheKey);

        GmaAdWrapper wrapper = new GmaAdWrapper(this.plugin, ad, this.adFormat, this.adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.cachedLoader = wrapper;

        wrapper.loadAd(activity, config, request, listener);
    }

    @Override
    public final View createView(Context context, AdListener adCallback, NativeAdViews
            viewContainer) {
        return null;
    }

    @Override
    public final Double getPrice() {
        Snapshot snapshot = this.getResponse();
        return snapshot.firstValueAsDouble();
    }

    @Override
    public final TimedValue getInfo() {
        Snapshot snapshot = this.getResponse();
        return snapshot.readMiddle();
    }

    @Override
    public final String getNetworkName() {
        Snapshot snapshot = this.getResponse();
        return snapshot.readKey();
    }

    @Override
    public final long getExpiry() {
        return this.expiry;
    }

    @Override
    public final String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final AdFormat getFormat() {
        return this.adFormat;
    }

    @Override
    public final AdPlatform getPlatform() {
        return this.platform;
    }

    @Override
    public final void destroy() {
        GmaAdWrapper wrapper = this.cachedLoader;
        if (wrapper == null) {
            return;
        }
        this.cachedLoader = null;
        wrapper.destroy();
    }
}
