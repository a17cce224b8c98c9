package app.ads;

import com.evmenex.vanix.config.AdUnitConfig;

import ad.adapter.LoadOutcome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdLoadInvoker implements Function1 {
    public final AdLoadManager host;
    public final AdConfig sink;
    public final AdUnitConfig config;
    public final String tag;
    public final long timeoutMillis;
    public final Function0 onComplete;
    public final int retries;
    public final RequestState options;

    public AdLoadInvoker(AdLoadManager adLoaderAd, AdConfig trackOnce, AdUnitConfig showErrorDialog, String showErrorToast, long dismissDelayMs, Function0 onComplete, int maxRetries, RequestState isUiEnabled) {
        this.host = adLoaderAd;
        this.sink = trackOnce;
        this.config = showErrorDialog;
        this.tag = showErrorToast;
        this.timeoutMillis = dismissDelayMs;
        this.onComplete = onComplete;
        this.retries = maxRetries;
        this.options = isUiEnabled;
    }

    @Override
    public final Object invoke(Object result) {
        return AdLoadManager.handleLoadResult(this.host, this.sink, this.config, this.tag, this.timeoutMillis, this.onComplete, this.retries, this.options, (LoadOutcome) result);
    }
}
