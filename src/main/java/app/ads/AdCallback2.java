package app.ads;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import logging.AdLogger;

import ad.request.AdShowCallback;

import app.util.StringDecoder;

/**
 * Per-request wrapper around the caller's {@link AdShowCallback}.
 *
 * <p>A terminal callback is delivered at most once, after which the caller's
 * callback is dropped.
 */
public final class AdCallback2 implements AdShowCallback {
    public boolean shown;

    public final AdLoadManager adHost;

    /** Lifecycle source for the caller Activity. */
    public final Owner lifecycle;

    /** Caller's real callback, cleared on terminal delivery. */
    public AdShowCallback delegate;

    public AdCallback2(
            AdLoadManager adHost,
            Owner lifecycle,
            AdShowCallback delegate
    ) {
        this.adHost = adHost;
        this.lifecycle = lifecycle;
        this.delegate = delegate;
    }

    /** Queues work on the SDK owner; a failure in it is reported through {@link #onFailed}. */
    public void runOnHost(Function0<Unit> block) {
        adHost.launch(() -> runGuarded(this, block, adHost));
    }

    @Override
    public void onShown() {
        if (!lifecycle.isAlive()) {
            return;
        }
        dispatchNow(AdCallback2::dispatchShown);
    }

    @Override
    public void onClosed() {
        dispatch(AdCallback2::dispatchDone);
    }

    @Override
    public void onFailed(String reason) {
        dispatch(callback -> dispatchFailed(reason, callback));
    }

    /**
     * Delivers a terminal callback once and drops the caller reference.
     * Errors thrown by the caller are logged, not rethrown.
     */
    public void dispatch(
            Function1<AdShowCallback, Unit> consumer) {
        if (!Owner.tryFinish(lifecycle)) {
            return;
        }
        AdShowCallback target = delegate;
        delegate = null;
        if (target == null) {
            return;
        }
        Function0<Unit> block = () -> applyCallback(consumer, target);
        try {
            block.invoke();
        } catch (Throwable caught) {
            if (caught instanceof VirtualMachineError || caught instanceof ThreadDeath) {
                throw caught;
            }
            AdLogger.instance.getBannerChannel().error(StringDecoder.decode(new byte[]{}, new byte[]{}), caught);
        }
    }

    /**
     * Delivers a non-terminal callback immediately while {@link #delegate} is
     * still available.
     */
    public void dispatchNow(
            Function1<AdShowCallback, Unit> consumer) {
        AdShowCallback target = delegate;
        if (target == null) {
            return;
        }
        Function0<Unit> block = () -> applyShownCallback(consumer, target);
        try {
            block.invoke();
        } catch (Throwable caught) {
            if (caught instanceof VirtualMachineError || caught instanceof ThreadDeath) {
                throw caught;
            }
            AdLogger.instance.getBannerChannel().error(StringDecoder.decode(new byte[]{}, new byte[]{}), caught);
        }
    }

    /** True only while a full-screen ad may start showing; otherwise reports the failure. */
    public boolean canShow() {
        if (!lifecycle.isAlive()) {
            return false;
        }

        Activity caller = (Activity) lifecycle.activityRef.get();
        String reason = adHost.getUnavailableReason();
        if (reason == null) {
            if (caller == null || caller.isFinishing() || caller.isDestroyed()) {
                reason = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (adHost.getCurrentActivity() == null) {
                reason = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (adHost.getCurrentActivity() != caller) {
                reason = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        if (reason != null) {
            onFailed(reason);
        }
        return reason == null && lifecycle.isAlive();
    }

    /** Runs queued work while the owner is alive and turns an error into a failure callback. */
    public static Unit runGuarded(
            AdCallback2 self,
            Function0<Unit> block,
            AdLoadManager coroutineOwner
    ) {
        if (!self.lifecycle.isAlive()) {
            return Unit.INSTANCE;
        }

        try {
            block.invoke();
        } catch (Throwable caught) {
            if (caught instanceof VirtualMachineError || caught instanceof ThreadDeath) {
                throw caught;
            }
            AdLogger.instance.getBannerChannel().error(StringDecoder.decode(new byte[]{}, new byte[]{}), caught);
            String reason = AdLoadManager.getErrorMessage(caught);
            self.onFailed(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(reason));
        }
        return Unit.INSTANCE;
    }

    public static Unit applyCallback(
            Function1<AdShowCallback, Unit> consumer,
            AdShowCallback callback
    ) {
        consumer.invoke(callback);
        return Unit.INSTANCE;
    }

    public static Unit applyShownCallback(
            Function1<AdShowCallback, Unit> consumer,
            AdShowCallback callback
    ) {
        consumer.invoke(callback);
        return Unit.INSTANCE;
    }

    public static Unit dispatchDone(AdShowCallback callback) {
        callback.onClosed();
        return Unit.INSTANCE;
    }

    public static Unit dispatchFailed(String reason, AdShowCallback callback) {
        callback.onFailed(reason);
        return Unit.INSTANCE;
    }

    public static Unit dispatchShown(AdShowCallback callback) {
        callback.onShown();
        return Unit.INSTANCE;
    }
}
