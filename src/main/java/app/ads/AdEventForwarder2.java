package app.ads;

import com.evmenex.vanix.api.AdFormat;
import com.evmenex.vanix.internal.AdRequestWorker;
import com.evmenex.vanix.internal.AdShownHandler;
import com.evmenex.vanix.internal.CleanupContinuation;
import com.evmenex.vanix.internal.AdFormatLoadContinuation;
import com.evmenex.vanix.internal.DismissOnceLambda;
import com.evmenex.vanix.internal.PaidEventReporter;
import com.evmenex.vanix.internal.ShowAdLambda;
import com.evmenex.vanix.platform.PlatformPaidEvent;

import ad.adapter.AdEventListener;
import ad.request.RewardShowCallback;

import kotlin.Unit;

/**
 * Forwards ad lifecycle callbacks to the loader as launched tasks.
 */
public final class AdEventForwarder2 implements AdEventListener {
    public final RewardedLoader scope;
    public final DelayedAction loader;
    public final AdRequest2 adRequest;
    public final AdFormat format;
    public final RewardShowCallback callback;
    public final Owner tracker;
    public boolean dispatched;

    public AdEventForwarder2(RewardedLoader scope, DelayedAction loader, AdRequest2 adRequest, AdFormat format, RewardShowCallback callback, Owner tracker) {
        this.scope = scope;
        this.loader = loader;
        this.adRequest = adRequest;
        this.format = format;
        this.callback = callback;
        this.tracker = tracker;
    }

    @Override
    public final void onImpression() {
        this.scope.launchTask(c -> new AdRequestWorker(this.scope, this.adRequest, this.format).run(c));
    }

    @Override
    public final void onClicked() {
        this.scope.launchTask(c -> new AdShownHandler(this.loader, this.scope, this.adRequest, this.format, this).run(c));
    }

    @Override
    public final void onPaidEvent(PlatformPaidEvent event) {
        this.scope.launchTask(c -> { new PaidEventReporter(this.scope, this.adRequest, this.format, event).report(); return Unit.INSTANCE; });
    }

    @Override
    public final void onDismissed() {
        this.scope.launchTask(c -> { new CleanupContinuation(this.tracker, this.scope, this.callback).run(); return Unit.INSTANCE; });
    }

    @Override
    public final void onRewarded() {
        this.scope.launchTask(c -> { new DismissOnceLambda(this, this.scope, this.callback).run(); return Unit.INSTANCE; });
    }

    @Override
    public final void onClosed() {
        onDismissed();
    }

    @Override
    public final void onFailed(String message) {
        this.scope.launchTask(c -> { new AdFormatLoadContinuation(this.tracker, this.scope, this.adRequest, this.format, message, this.callback).run(); return Unit.INSTANCE; });
    }

    @Override
    public final void onShown() {
        this.scope.launchTask(c -> { new ShowAdLambda(this.loader, this.scope, this.adRequest, this.format, this.callback).run(); return Unit.INSTANCE; });
    }

    /** The ad started but its shown callback never came: report it as shown. */
    public final void markShown() {
        onShown();
    }
}
