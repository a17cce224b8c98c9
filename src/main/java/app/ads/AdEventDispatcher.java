package app.ads;

import com.evmenex.vanix.api.AdFormat;
import com.evmenex.vanix.api.AdPlatform;
import com.evmenex.vanix.platform.PlatformPaidEvent;

import ad.request.AdCallback;
import ad.request.AdEventLogger;

import ad.adapter.TaskRunner;

import app.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class AdEventDispatcher {
    public final PaidEventProcessor eventSink;
    public final Function2<AdLoadKey, PlatformPaidEvent, Unit> paidCallback;
    public final Function5<AdCallback, AdFormat, String, Boolean, String, Unit> reportCallback;
    public AnalyticsAdListener listener;

    public AdEventDispatcher() {
        PaidEventProcessor paidEventProcessor = new PaidEventProcessor();
        Function2<AdLoadKey, PlatformPaidEvent, Unit> paidEventCallback = AdEventDispatcher::logPaidRevenue;
        Function5<AdCallback, AdFormat, String, Boolean, String, Unit> analyticsReportCallback = AdEventDispatcher::reportAnalytics;
        this.eventSink = paidEventProcessor;
        this.paidCallback = paidEventCallback;
        this.reportCallback = analyticsReportCallback;
    }

    public static final Unit callRecordWrite(AdFormat adFormat, String str, String str2, AdEventLogger it) {
        it.logAdRequest(adFormat, str, str2);
        return Unit.INSTANCE;
    }

    public static final Unit callRecordSignal(String str, AdCallback adCallback, AdFormat adFormat, String str2, AdEventLogger it) {
        it.logAdLoaded(str, adCallback, adFormat, str2);
        return Unit.INSTANCE;
    }

    public static final Unit callRecordExchange(String str, AdCallback adCallback, AdFormat adFormat, String str2, AdEventLogger it) {
        it.logAdShown(str, adCallback, adFormat, str2);
        return Unit.INSTANCE;
    }

    public static final Unit callRecordDelayed(AdFormat adFormat, String str, String str2, long j, AdEventLogger it) {
        it.logAdEventBasic(adFormat, str, str2, j);
        return Unit.INSTANCE;
    }

    public static final Unit callRecordEvent(AdFormat adFormat, String str, String str2, AdEventLogger it) {
        it.logAdRequestEnd(adFormat, str, str2);
        return Unit.INSTANCE;
    }

    public static final Unit callRecordGroup(AdFormat adFormat, String str, String str2, String str3, AdEventLogger it) {
        it.logAdRequestDetail(adFormat, str, str2, str3);
        return Unit.INSTANCE;
    }

    public static final Unit callRecordFlagged(AdFormat adFormat, String str, String str2, boolean z, String str3, AdEventLogger it) {
        it.logAdResult(adFormat, str, str2, z, str3);
        return Unit.INSTANCE;
    }

    public static final Unit callRecordPlatform(AdPlatform adPlatform, boolean z, long j, String str, AdEventLogger it) {
        it.logAdSdkInit(adPlatform, z, j, str);
        return Unit.INSTANCE;
    }

    public static final Unit callRecordRequest(AdCallback adCallback, AdFormat adFormat, String str, String str2, Long l, Integer num, AdEventLogger it) {
        it.logAdImpression(adCallback, adFormat, str, str2, l, num);
        return Unit.INSTANCE;
    }

    public static final Unit reportAnalytics(AdCallback adCallback, AdFormat adFormat, String str, boolean z, String str2) {
        AdAnalytics.logClickEvent(adCallback, adFormat, str, z, str2);
        return Unit.INSTANCE;
    }

    public static final Unit callRecordRender(String str, AdCallback adCallback, AdFormat adFormat, String str2, AdEventLogger it) {
        it.logAdDisplayed(str, adCallback, adFormat, str2);
        return Unit.INSTANCE;
    }

    public static final Unit callRecordLoad(String str, AdCallback adCallback, AdFormat adFormat, String str2, String str3, AdEventLogger it) {
        it.logAdFailed(str, adCallback, adFormat, str2, str3);
        return Unit.INSTANCE;
    }

    public static final Unit invokeReporter(AdEventDispatcher adEventDispatcher, AdCallback adCallback, AdFormat adFormat, String str, boolean z, String str2) {
        adEventDispatcher.reportCallback.invoke(adCallback, adFormat, str, Boolean.valueOf(z), str2);
        return Unit.INSTANCE;
    }

    public static final Unit runWhenReady(AdEventDispatcher adEventDispatcher, Function1 function1) {
        AnalyticsAdListener analyticsAdListener = adEventDispatcher.listener;
        if (analyticsAdListener != null) {
            function1.invoke(analyticsAdListener);
        }
        return Unit.INSTANCE;
    }

    public static final Unit forwardPaidEvent(AdEventDispatcher adEventDispatcher, AdRequest2 adRequest2, AdCallback adCallback, PlatformPaidEvent platformPaidEvent) {
        adEventDispatcher.eventSink.processPaidEvent(adRequest2, adCallback, platformPaidEvent);
        return Unit.INSTANCE;
    }

    public static final Unit forwardImpression(AdEventDispatcher adEventDispatcher, MediationResult mediationResult, AdCallback adCallback) {
        adEventDispatcher.eventSink.processBatch(mediationResult, adCallback);
        return Unit.INSTANCE;
    }

    public static final Unit invokePaidCallback(AdEventDispatcher adEventDispatcher, AdLoadKey adLoadKey, PlatformPaidEvent platformPaidEvent) {
        adEventDispatcher.paidCallback.invoke(adLoadKey, platformPaidEvent);
        return Unit.INSTANCE;
    }

    public static final Unit logPaidRevenue(AdLoadKey adLoadKey, PlatformPaidEvent event) {
        AdAnalytics.logRevenue(adLoadKey.unitId, adLoadKey.config, adLoadKey.format, adLoadKey.placement, event.getValue(), adLoadKey.tag, event.getCurrencyCode(), event.getNetworkName());
        return Unit.INSTANCE;
    }

    // Bits 8, 16 and 32 of the mask select the default null for the last three arguments.
    public static void queueRequestWithDefaults(AdEventDispatcher adEventDispatcher, AdCallback adCallback, AdFormat adFormat, String str, String str2, Long l, Integer num, int i) {
        if ((i & 8) != 0) {
            str2 = null;
        }
        adEventDispatcher.queueRequest(adCallback, adFormat, str, str2, (i & 16) != 0 ? null : l, (i & 32) != 0 ? null : num);
    }

    public final void scheduleImpression(final MediationResult mediationResult, final AdCallback callback) {
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                forwardImpression(AdEventDispatcher.this, mediationResult, callback);
                return Unit.INSTANCE;
            }
        };
        taskRunner.submit(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
    }

    public final void queueWrite(final AdFormat adFormat, final String str, final String str2) {
        Function1<AdEventLogger, Unit> function1 = new Function1<AdEventLogger, Unit>() {
            @Override
            public final Unit invoke(AdEventLogger adEventLogger) {
                callRecordWrite(adFormat, str, str2, adEventLogger);
                return Unit.INSTANCE;
            }
        };
        enqueue(StringDecoder.decode(new byte[]{}, new byte[]{}), function1);
    }

    public final void logReport(final AdCallback callback, final AdFormat format, final String placementForSlack, final boolean z, final String details) {
        StringBuilder append = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(callback.id);
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        TaskRunner.INSTANCE.submit(append.append(decode).append(z).toString(), new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                invokeReporter(AdEventDispatcher.this, callback, format, placementForSlack, z, details);
                return Unit.INSTANCE;
            }
        });
    }

    public final void queueSignal(final String str, final AdCallback adCallback, final AdFormat adFormat, final String str2) {
        Function1<AdEventLogger, Unit> function1 = new Function1<AdEventLogger, Unit>() {
            @Override
            public final Unit invoke(AdEventLogger adEventLogger) {
                callRecordSignal(str, adCallback, adFormat, str2, adEventLogger);
                return Unit.INSTANCE;
            }
        };
        enqueue(StringDecoder.decode(new byte[]{}, new byte[]{}), function1);
    }

    public final void queuePaidEvent(final AdLoadKey adLoadKey, final PlatformPaidEvent platformPaidEvent) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                invokePaidCallback(AdEventDispatcher.this, adLoadKey, platformPaidEvent);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoadKey.placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformPaidEvent.getNetworkName();
        taskRunner.submit(str, action);
    }

    public final void queueExchange(final String str, final AdCallback adCallback, final AdFormat adFormat, final String str2) {
        Function1<AdEventLogger, Unit> function1 = new Function1<AdEventLogger, Unit>() {
            @Override
            public final Unit invoke(AdEventLogger adEventLogger) {
                callRecordExchange(str, adCallback, adFormat, str2, adEventLogger);
                return Unit.INSTANCE;
            }
        };
        enqueue(StringDecoder.decode(new byte[]{}, new byte[]{}), function1);
    }

    public final void queueClick(final AdFormat adFormat, final String str, final String str2) {
        Function1<AdEventLogger, Unit> function1 = new Function1<AdEventLogger, Unit>() {
            @Override
            public final Unit invoke(AdEventLogger adEventLogger) {
                callRecordEvent(adFormat, str, str2, adEventLogger);
                return Unit.INSTANCE;
            }
        };
        enqueue(StringDecoder.decode(new byte[]{}, new byte[]{}), function1);
    }

    public final void queueDelayed(final AdFormat adFormat, final String str, final String str2, final long j) {
        Function1<AdEventLogger, Unit> function1 = new Function1<AdEventLogger, Unit>() {
            @Override
            public final Unit invoke(AdEventLogger adEventLogger) {
                callRecordDelayed(adFormat, str, str2, j, adEventLogger);
                return Unit.INSTANCE;
            }
        };
        enqueue(StringDecoder.decode(new byte[]{}, new byte[]{}), function1);
    }

    public final void queueGroup(final AdFormat adFormat, final String str, final String str2, final String str3) {
        Function1<AdEventLogger, Unit> function1 = new Function1<AdEventLogger, Unit>() {
            @Override
            public final Unit invoke(AdEventLogger adEventLogger) {
                callRecordGroup(adFormat, str, str2, str3, adEventLogger);
                return Unit.INSTANCE;
            }
        };
        enqueue(StringDecoder.decode(new byte[]{}, new byte[]{}), function1);
    }

    public final void queueFlagged(final AdFormat adFormat, final String str, final String str2, final boolean z, final String str3) {
        Function1<AdEventLogger, Unit> function1 = new Function1<AdEventLogger, Unit>() {
            @Override
            public final Unit invoke(AdEventLogger adEventLogger) {
                callRecordFlagged(adFormat, str, str2, z, str3, adEventLogger);
                return Unit.INSTANCE;
            }
        };
        enqueue(StringDecoder.decode(new byte[]{}, new byte[]{}), function1);
    }

    public final void queuePlatform(final AdPlatform adPlatform, final boolean z, final long j, final String str) {
        Function1<AdEventLogger, Unit> function1 = new Function1<AdEventLogger, Unit>() {
            @Override
            public final Unit invoke(AdEventLogger adEventLogger) {
                callRecordPlatform(adPlatform, z, j, str, adEventLogger);
                return Unit.INSTANCE;
            }
        };
        enqueue(StringDecoder.decode(new byte[]{}, new byte[]{}), function1);
    }

    public final void queueRequest(final AdCallback callback, final AdFormat format, final String str, final String str2, final Long l, final Integer num) {
        Function1<AdEventLogger, Unit> function1 = new Function1<AdEventLogger, Unit>() {
            @Override
            public final Unit invoke(AdEventLogger adEventLogger) {
                callRecordRequest(callback, format, str, str2, l, num, adEventLogger);
                return Unit.INSTANCE;
            }
        };
        enqueue(StringDecoder.decode(new byte[]{}, new byte[]{}), function1);
    }

    public final void queueRender(final String str, final AdCallback adCallback, final AdFormat adFormat, final String str2) {
        Function1<AdEventLogger, Unit> function1 = new Function1<AdEventLogger, Unit>() {
            @Override
            public final Unit invoke(AdEventLogger adEventLogger) {
                callRecordRender(str, adCallback, adFormat, str2, adEventLogger);
                return Unit.INSTANCE;
            }
        };
        enqueue(StringDecoder.decode(new byte[]{}, new byte[]{}), function1);
    }

    public final void queueLoad(final String str, final AdCallback adCallback, final AdFormat adFormat, final String str2, final String str3) {
        Function1<AdEventLogger, Unit> function1 = new Function1<AdEventLogger, Unit>() {
            @Override
            public final Unit invoke(AdEventLogger adEventLogger) {
                callRecordLoad(str, adCallback, adFormat, str2, str3, adEventLogger);
                return Unit.INSTANCE;
            }
        };
        enqueue(StringDecoder.decode(new byte[]{}, new byte[]{}), function1);
    }

    // Runs the given call against the listener, if one is set, on the task runner.
    public final void enqueue(String str, final Function1<? super AdEventLogger, Unit> function1) {
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                runWhenReady(AdEventDispatcher.this, function1);
                return Unit.INSTANCE;
            }
        };
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(str);
        taskRunner.submit(str2, action);
    }

    public final void onPaidEvent(final AdRequest2 adRequest2, final AdCallback adCallback, final PlatformPaidEvent platformPaidEvent) {
        if (!platformPaidEvent.hasDestination(PlatformPaidEvent.Destination.ANALYTICS)) {
            return;
        }
        TaskRunner.INSTANCE.submit(StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequest2.platform.code + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequest2.sessionId, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                forwardPaidEvent(AdEventDispatcher.this, adRequest2, adCallback, platformPaidEvent);
                return Unit.INSTANCE;
            }
        });
        queuePaidEvent(new AdLoadKey(adRequest2.requestId, adCallback, adRequest2.context.getFormat(), adRequest2.sessionId, adRequest2.platform.code), platformPaidEvent);
    }

    /** Reports that the ad of request [requestId] for [placement] failed to show. */
    public final void reportShowError(final String requestId, final AdCallback callback, final AdFormat format, final String placement, final String message) {
        enqueue(requestId, logger -> {
            logger.logAdFailed(requestId, callback, format, placement, message);
            return Unit.INSTANCE;
        });
    }

    /** Reports a failed ad event; nothing is logged without a format. */
    public final void trackError(final AdCallback callback, final AdFormat format, final String event, final String message) {
        enqueue(event, logger -> {
            if (format != null) {
                logger.logAdFailed(event, callback, format, callback.id, message);
            }
            return Unit.INSTANCE;
        });
    }
}
