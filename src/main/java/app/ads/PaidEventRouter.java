package app.ads;

import android.content.Context;

import com.evmenex.vanix.api.AdFormat;
import com.evmenex.vanix.api.AdPlatform;
import com.evmenex.vanix.internal.ReportFiveArgs;
import com.evmenex.vanix.internal.ReportFourArgs;
import com.evmenex.vanix.internal.ReportTwoArgs;
import com.evmenex.vanix.platform.PlatformPaidEvent;

import ad.adapter.AdReporter;
import ad.adapter.TaskRunner;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import logging.AdLogger;

import adtracking.AdRevenueTracker;
import adtracking.MediationRouter;

import app.util.StringDecoder;

public final class PaidEventRouter implements AdReporter {
    public final ReportFiveArgs vendorReporter;
    public final ReportFourArgs firebaseReporter;
    public final PaidEventReporter dispatcher;

    public PaidEventRouter(Function0 context, ReportFiveArgs reportFiveArgs, ReportFourArgs reportFourArgs) {
        this.vendorReporter = reportFiveArgs;
        this.firebaseReporter = reportFourArgs;
        this.dispatcher = new PaidEventReporter(new Function4() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                return PaidEventRouter.reportAdmobEvent(PaidEventRouter.this, (AdFormat) obj, (String) obj2, (PlatformPaidEvent) obj3, (String) obj4);
            }
        }, new ReportTwoArgs());
    }

    public static final Unit logUnhandledEvent(PlatformPaidEvent platformPaidEvent, String str) {
        AdLogger.Channel.log(AdLogger.INSTANCE.getVastChannel(), new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(platformPaidEvent.getCurrencyCode()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str).toString(), null, 2, null);
        return Unit.INSTANCE;
    }

    public static final Unit reportAdmobEvent(PaidEventRouter paidEventRouter, AdFormat format, String unitId, PlatformPaidEvent event, String paidEventCode) {
        paidEventRouter.reportPaidEvent(AdPlatform.ADMOB, format, unitId, event, paidEventCode);
        return Unit.INSTANCE;
    }

    public static final Unit reportFirebaseEvent(PaidEventRouter paidEventRouter, String str, String str2, String str3, PlatformPaidEvent platformPaidEvent) {
        paidEventRouter.firebaseReporter.invoke(str, str2, str3, platformPaidEvent.getRevenue());
        return Unit.INSTANCE;
    }

    public static final Unit reportVendorEvent(PaidEventRouter paidEventRouter, String str, String str2, String str3, String str4, PlatformPaidEvent platformPaidEvent) {
        paidEventRouter.vendorReporter.invoke(str, str2, str3, str4, platformPaidEvent.getRevenue());
        return Unit.INSTANCE;
    }

    public static final Unit setPlatformId(AdPlatform adPlatform, String str) {
        String networkId;
        switch (adPlatform) {
            case ADMOB:
                networkId = AdRevenueTracker.INSTANCE.getAdmobNetworkId();
                break;
            case MAX:
                networkId = AdRevenueTracker.INSTANCE.getApplovinNetworkId();
                break;
            case TP:
                networkId = AdRevenueTracker.INSTANCE.getToponNetworkId();
                break;
            case CLOUDX:
                networkId = AdRevenueTracker.INSTANCE.getCustomNetworkId();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        MediationRouter.setNetworkId(AdRevenueTracker.INSTANCE, networkId, str);
        return Unit.INSTANCE;
    }

    @Override
    public final void onPaidEvent(String adUnitId, Object mediation, AdFormat format, PlatformPaidEvent event, String str) {
        this.dispatcher.report(adUnitId, mediation, format, event, str);
    }

    @Override
    public final void reportPaidEvent(AdPlatform platform, AdFormat format, String unitId, PlatformPaidEvent event, String paidEventCode) {
        if (!(Math.abs(event.getRevenue()) <= Double.MAX_VALUE) || event.getRevenue() < 0.0 || StringsKt.isBlank(event.getCurrencyCode())) {
            return;
        }
        if (!StringsKt.equals(event.getCurrencyCode(), StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            TaskRunner.INSTANCE.execute(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(event.getEventId()).toString(), new Function0() {
                @Override
                public final Object invoke() {
                    return PaidEventRouter.logUnhandledEvent(event, unitId);
                }
            });
            return;
        }
        final String networkId;
        switch (platform) {
            case ADMOB:
                networkId = AdRevenueTracker.INSTANCE.getAdmobNetworkId();
                break;
            case MAX:
                networkId = AdRevenueTracker.INSTANCE.getApplovinNetworkId();
                break;
            case TP:
                networkId = AdRevenueTracker.INSTANCE.getToponNetworkId();
                break;
            case CLOUDX:
                networkId = AdRevenueTracker.INSTANCE.getCustomNetworkId();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        final String code = StringsKt.trim(paidEventCode).toString();
        final String formatName;
        switch (format) {
            case OPEN:
                formatName = AdRevenueTracker.INSTANCE.getOpenFormatName();
                break;
            case INTERSTITIAL:
                formatName = AdRevenueTracker.INSTANCE.getInterstitialFormatName();
                break;
            case NATIVE:
            case FULLSCREEN_NATIVE:
                formatName = AdRevenueTracker.INSTANCE.getNativeFormatName();
                break;
            case BANNER:
                formatName = AdRevenueTracker.INSTANCE.getBannerFormatName();
                break;
            case REWARDED:
                formatName = AdRevenueTracker.INSTANCE.getRewardedFormatName();
                break;
            case REWARDED_INTERSTITIAL:
                formatName = AdRevenueTracker.INSTANCE.getRewardedInterstitialFormatName();
                break;
            case WEB:
            case PIP:
                formatName = format.name();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (platform != AdPlatform.ADMOB && event.sendsTo(PlatformPaidEvent.Destination.FIREBASE_THIRD_PARTY)) {
            TaskRunner.INSTANCE.execute(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(platform.key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(unitId).toString(), new Function0() {
                @Override
                public final Object invoke() {
                    return PaidEventRouter.reportFirebaseEvent(PaidEventRouter.this, networkId, code, formatName, event);
                }
            });
        }
        if (event.sendsTo(PlatformPaidEvent.Destination.VENDOR)) {
            TaskRunner.INSTANCE.execute(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(platform.key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(unitId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(event.getEventId()).toString(), new Function0() {
                @Override
                public final Object invoke() {
                    return PaidEventRouter.reportVendorEvent(PaidEventRouter.this, networkId, unitId, code, formatName, event);
                }
            });
        }
    }

    @Override
    public final void reportPlatformId(AdPlatform platform, String platformId) {
        TaskRunner.INSTANCE.execute(Strings.concat(StringDecoder.decode(new byte[]{}, new byte[]{}), platformId), new Function0() {
            @Override
            public final Object invoke() {
                return PaidEventRouter.setPlatformId(platform, platformId);
            }
        });
    }

    public PaidEventRouter(final Context context) {
        this(new Function0() {
            @Override
            public final Object invoke() {
                return PaidEventRouter.passThrough(context);
            }
        }, new ReportFiveArgs(), new ReportFourArgs());
    }

    public static final Context passThrough(Context context) {
        return context;
    }
}
