package app.ads;

import com.evmenex.vanix.SuperAd;
import com.evmenex.vanix.api.AdFormat;
import com.evmenex.vanix.api.AdPlatform;

import ad.request.AdCallback;
import ad.request.AdEventLogger;

import ad.adapter.TaskRunner;

import app.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnalyticsAdListener implements AdEventLogger {
    public static final Unit reportClickTarget(AdFormat adFormat, String str, String str2, String str3) {
        AdAnalytics.instance.logAdRequestDetail(adFormat, str, str2, str3);
        return Unit.INSTANCE;
    }

    public static final Unit reportFlagged(AdFormat adFormat, String str, String str2, boolean z, String str3) {
        AdAnalytics.instance.logAdResult(adFormat, str, str2, z, str3);
        return Unit.INSTANCE;
    }

    public static final Unit reportPlatform(AdPlatform adPlatform, boolean z, long j, String str) {
        AdAnalytics.instance.logAdSdkInit(adPlatform, z, j, str);
        return Unit.INSTANCE;
    }

    public static final Unit reportRequest(AdCallback adCallback, AdFormat adFormat, String str, String str2, Long l, Integer num) {
        AdAnalytics.instance.logAdImpression(adCallback, adFormat, str, str2, l, num);
        return Unit.INSTANCE;
    }

    public static final Unit reportRender(String str, AdCallback adCallback, AdFormat adFormat, String str2) {
        AdAnalytics.instance.logAdLoaded(str, adCallback, adFormat, str2);
        return Unit.INSTANCE;
    }

    public static final Unit reportLoad(String str, AdCallback adCallback, AdFormat adFormat, String str2, String str3) {
        AdAnalytics.instance.logAdFailed(str, adCallback, adFormat, str2, str3);
        return Unit.INSTANCE;
    }

    public static final Unit reportWrite(AdFormat adFormat, String str, String str2) {
        AdAnalytics.instance.logAdRequest(adFormat, str, str2);
        return Unit.INSTANCE;
    }

    public static final Unit reportSignal(String str, AdCallback adCallback, AdFormat adFormat, String str2) {
        AdAnalytics.instance.logAdDisplayed(str, adCallback, adFormat, str2);
        return Unit.INSTANCE;
    }

    public static final Unit reportExchange(String str, AdCallback adCallback, AdFormat adFormat, String str2) {
        AdAnalytics.instance.logAdShown(str, adCallback, adFormat, str2);
        return Unit.INSTANCE;
    }

    public static final Unit reportEnd(AdFormat adFormat, String str, String str2) {
        AdAnalytics.instance.logAdRequestEnd(adFormat, str, str2);
        return Unit.INSTANCE;
    }

    public static final Unit reportDelayed(AdFormat adFormat, String str, String str2, long j) {
        AdAnalytics.instance.logAdEventBasic(adFormat, str, str2, j);
        return Unit.INSTANCE;
    }

    @Override
    public final void logAdEventBasic(final AdFormat adFormat, final String str, final String str2, final long j) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                reportDelayed(adFormat, str, str2, j);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        taskRunner.submit(str3, action);
        AdEventLogger adEventLogger = SuperAd.INSTANCE.getGlobalListener();
        if (adEventLogger != null) {
            adEventLogger.logAdEventBasic(adFormat, str, str2, j);
        }
    }

    @Override
    public final void logAdRequestEnd(final AdFormat adFormat, final String str, final String str2) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                reportEnd(adFormat, str, str2);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        taskRunner.submit(str3, action);
        AdEventLogger adEventLogger = SuperAd.INSTANCE.getGlobalListener();
        if (adEventLogger != null) {
            adEventLogger.logAdRequestEnd(adFormat, str, str2);
        }
    }

    @Override
    public final void logAdRequestDetail(final AdFormat adFormat, final String str, final String str2, final String str3) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                reportClickTarget(adFormat, str, str2, str3);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        taskRunner.submit(str4, action);
        AdEventLogger adEventLogger = SuperAd.INSTANCE.getGlobalListener();
        if (adEventLogger != null) {
            adEventLogger.logAdRequestDetail(adFormat, str, str2, str3);
        }
    }

    @Override
    public final void logAdImpression(final AdCallback adCallback, final AdFormat adFormat, final String str, final String str2, final Long l, final Integer num) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                reportRequest(adCallback, adFormat, str, str2, l, num);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        taskRunner.submit(str3, action);
        AdEventLogger adEventLogger = SuperAd.INSTANCE.getGlobalListener();
        if (adEventLogger != null) {
            adEventLogger.logAdImpression(adCallback, adFormat, str, str2, l, num);
        }
    }

    @Override
    public final void logAdFailed(final String str, final AdCallback adCallback, final AdFormat adFormat, final String str2, final String str3) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                reportLoad(str, adCallback, adFormat, str2, str3);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        taskRunner.submit(str4, action);
        AdEventLogger adEventLogger = SuperAd.INSTANCE.getGlobalListener();
        if (adEventLogger != null) {
            adEventLogger.logAdFailed(str, adCallback, adFormat, str2, str3);
        }
    }

    @Override
    public final void logAdLoaded(final String str, final AdCallback adCallback, final AdFormat adFormat, final String str2) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                reportRender(str, adCallback, adFormat, str2);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        taskRunner.submit(str3, action);
        AdEventLogger adEventLogger = SuperAd.INSTANCE.getGlobalListener();
        if (adEventLogger != null) {
            adEventLogger.logAdLoaded(str, adCallback, adFormat, str2);
        }
    }

    @Override
    public final void logAdDisplayed(final String str, final AdCallback adCallback, final AdFormat adFormat, final String str2) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                reportSignal(str, adCallback, adFormat, str2);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        taskRunner.submit(str3, action);
        AdEventLogger adEventLogger = SuperAd.INSTANCE.getGlobalListener();
        if (adEventLogger != null) {
            adEventLogger.logAdDisplayed(str, adCallback, adFormat, str2);
        }
    }

    @Override
    public final void logAdSdkInit(final AdPlatform adPlatform, final boolean z, final long j, final String str) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                reportPlatform(adPlatform, z, j, str);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        taskRunner.submit(str2, action);
        AdEventLogger adEventLogger = SuperAd.INSTANCE.getGlobalListener();
        if (adEventLogger != null) {
            adEventLogger.logAdSdkInit(adPlatform, z, j, str);
        }
    }

    @Override
    public final void logAdResult(final AdFormat adFormat, final String str, final String str2, final boolean z, final String str3) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                reportFlagged(adFormat, str, str2, z, str3);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        taskRunner.submit(str4, action);
        AdEventLogger adEventLogger = SuperAd.INSTANCE.getGlobalListener();
        if (adEventLogger != null) {
            adEventLogger.logAdResult(adFormat, str, str2, z, str3);
        }
    }

    @Override
    public final void logAdRequest(final AdFormat adFormat, final String str, final String str2) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                reportWrite(adFormat, str, str2);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        taskRunner.submit(str3, action);
        AdEventLogger adEventLogger = SuperAd.INSTANCE.getGlobalListener();
        if (adEventLogger != null) {
            adEventLogger.logAdRequest(adFormat, str, str2);
        }
    }

    @Override
    public final void logAdShown(final String str, final AdCallback adCallback, final AdFormat adFormat, final String str2) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                reportExchange(str, adCallback, adFormat, str2);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        taskRunner.submit(str3, action);
        AdEventLogger adEventLogger = SuperAd.INSTANCE.getGlobalListener();
        if (adEventLogger != null) {
            adEventLogger.logAdShown(str, adCallback, adFormat, str2);
        }
    }
}
