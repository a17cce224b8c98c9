package app.ads;

import android.content.Context;

import com.evmenex.vanix.api.AdFormat;
import com.evmenex.vanix.api.AdPlatform;

import ad.request.AdFactory;
import ad.request.AdPlacement;
import ad.request.NativeAdViews;

import kotlin.text.StringsKt;

import logging.AdLogger;

import app.util.StringDecoder;

public final class AdLoaderFactory {
    public final AdFactory provider;

    public AdLoaderFactory(final AdFactory provider) {
        this.provider = provider;
    }

    public final AdPlacement createLoader(final String s) {
        String s2 = s;
        if (s != null) {
            if (StringsKt.isBlank(s)) {
                s2 = null;
            }
            if (s2 == null) {
                return null;
            }
            return new AdPlacement(s2, (context, adPlatform, adFormat, adUnitId) -> loadAd(this, context, adPlatform, adFormat, adUnitId));
        }
        return null;
    }

    public final boolean canLoad(final AdPlatform adPlatform, final AdFormat adFormat, String s) {
        if (adFormat != AdFormat.FULLSCREEN_NATIVE) {
            s = null;
        }
        if (s == null) {
            return false;
        }
        if (StringsKt.isBlank(s)) {
            return false;
        }
        try {
            final AdFactory provider = this.provider;
            if (provider == null) {
                return false;
            }
            return provider.supports(adPlatform, adFormat, s);
        }
        catch (final Exception ex) {
            AdLogger.instance.getInterstitialChannel().error(MessageBuilder.concatThree(StringDecoder.decode(new byte[0], new byte[0]), s, StringDecoder.decode(new byte[0], new byte[0])).append(adPlatform.id).append(StringDecoder.decode(new byte[0], new byte[0])).toString(), ex);
            return false;
        }
    }

    public static final NativeAdViews loadAd(final AdLoaderFactory factory, final Context context, final AdPlatform adPlatform, final AdFormat adFormat, final String s) {
        final boolean canLoad = factory.canLoad(adPlatform, adFormat, s);
        NativeAdViews ad = null;
        if (!canLoad) {
            AdLogger.instance.getInterstitialChannel().warn(MessageBuilder.concatThree(StringDecoder.decode(new byte[0], new byte[0]), s, StringDecoder.decode(new byte[0], new byte[0])).append(adPlatform.id).append(StringDecoder.decode(new byte[0], new byte[0])).toString());
            return null;
        }
        try {
            final AdFactory provider = factory.provider;
            if (provider != null) {
                ad = provider.create(context, adPlatform, adFormat, s);
            }
        }
        catch (final Exception ex) {
            AdLogger.instance.getInterstitialChannel().error(MessageBuilder.concatThree(StringDecoder.decode(new byte[0], new byte[0]), s, StringDecoder.decode(new byte[0], new byte[0])).append(adPlatform.id).append(StringDecoder.decode(new byte[0], new byte[0])).toString(), ex);
        }
        if (ad != null) {
            AdLogger.instance.getInterstitialChannel().debug(MessageBuilder.concatThree(StringDecoder.decode(new byte[0], new byte[0]), s, StringDecoder.decode(new byte[0], new byte[0])).append(adPlatform.id).append(StringDecoder.decode(new byte[0], new byte[0])).toString());
        }
        else {
            AdLogger.instance.getInterstitialChannel().warn(MessageBuilder.concatThree(StringDecoder.decode(new byte[0], new byte[0]), s, StringDecoder.decode(new byte[0], new byte[0])).append(adPlatform.id).append(StringDecoder.decode(new byte[0], new byte[0])).toString());
        }
        return ad;
    }
}
