package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.common.Ad;
import com.evmenex.vanix.internal.AdLoadWorker;
import com.evmenex.vanix.internal.NanoTimeSource;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ad.adapter.PriceQuote;
import ad.adapter.TaskRunner;

import app.util.StringDecoder;

public final class AdLoadRequest {
    public static final CoroutineScope scope;
    public static final Handler mainHandler;
    public final String adUnitId;
    public final Function0 clock;
    public final String placement;
    public volatile long pendingSince;
    public final String requestId;
    public AdLoadRecord result;
    public Runnable timeoutTask;
    public Job timeoutJob;

    public AdLoadRequest(String adUnitId2, String placement2, String requestId2) {
        this.adUnitId = adUnitId2;
        this.placement = placement2;
        this.requestId = requestId2;
        this.clock = NanoTimeSource.INSTANCE;
    }

    public static final Unit reportResult(AdLoadRequest adLoadRequest, AdLoadRecord adLoadRecord) {
        AdAnalytics instance = AdAnalytics.instance;
        String str = adLoadRequest.adUnitId;
        String str2 = adLoadRequest.placement;
        AdAnalytics.logErrorEvent(str, str2, adLoadRecord);
        return Unit.INSTANCE;
    }

    public static final void onTimeout(AdLoadRequest adLoadRequest, AtomicReference atomicReference, CachedLong cachedLong, Function0 function0, Function2 function2) {
        long nowNanos = ((Number) adLoadRequest.clock.invoke()).longValue();
        Job adJob = adLoadRequest.timeoutJob;
        if (adJob != null) {
            adJob.cancel(null);
        }
        Pair pair = (Pair) atomicReference.get();
        if (pair != null) {
            AdLoadRecord component1 = (AdLoadRecord) pair.component1();
            AdCacheEntry component2 = (AdCacheEntry) pair.component2();
            deliverIfReady(adLoadRequest, function0, function2, component1, component2.payload, component2.timestamp);
            return;
        }
        // No result arrived in time: report a placeholder record with the elapsed time.
        String requestId = adLoadRequest.requestId;
        long elapsedMillis = (nowNanos - cachedLong.value) / 1000000;
        String statusText = StringDecoder.decode(new byte[]{}, new byte[]{});
        String detailText = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLoadRecord adLoadRecord = new AdLoadRecord(statusText, null, null, null, null, null, requestId, elapsedMillis, detailText);
        deliverIfReady(adLoadRequest, function0, function2, adLoadRecord, null, nowNanos);
    }

    public static final void deliverIfReady(AdLoadRequest adLoadRequest, Function0 function0, Function2 function2, AdLoadRecord adLoadRecord, PriceQuote priceQuote, long j) {
        if (adLoadRequest.result == null && adLoadRequest.pendingSince == 0) {
            if (((Boolean) function0.invoke()).booleanValue()) {
                Runnable runnable = adLoadRequest.timeoutTask;
                if (runnable != null) {
                    mainHandler.removeCallbacks(runnable);
                }
                adLoadRequest.timeoutTask = null;
                function2.invoke(priceQuote, Long.valueOf(j));
                if (adLoadRequest.pendingSince == 0 && ((Boolean) function0.invoke()).booleanValue()) {
                    adLoadRequest.complete(adLoadRecord);
                }
            }
        }
    }

    public final void start(Ad ad, Function0 function0, Function2 function2) {
        WeakReference weakReference = new WeakReference(ad);
        CachedLong cachedLong = new CachedLong(this.clock);
        AtomicReference atomicReference = new AtomicReference<>(null);
        Runnable runnable = () -> onTimeout(this, atomicReference, cachedLong, function0, function2);
        mainHandler.postDelayed(runnable, 1000L);
        timeoutTask = runnable;
        timeoutJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new AdLoadWorker(cachedLong, weakReference, this, atomicReference, function0, function2).run(s, c));
    }

    static {
        scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getDefault()));
        Handler AdResultHandler = new Handler(Looper.getMainLooper());
        mainHandler = AdResultHandler;
    }

    public final synchronized void complete(AdLoadRecord adLoadRecord) {
        if (this.result != null) {
            return;
        }
        this.result = adLoadRecord;
        TaskRunner.instance.execute(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(this.placement), () -> reportResult(this, adLoadRecord));
    }
}
