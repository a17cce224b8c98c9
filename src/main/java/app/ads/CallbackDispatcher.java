package app.ads;

import com.evmenex.vanix.platform.PlatformPaidEvent;

import kotlin.Unit;

import ad.adapter.AdListener;

public final class CallbackDispatcher implements AdListener {
    public final AdListener delegate;
    public final AdLoadManager handler;

    public CallbackDispatcher(AdLoadManager handler2, AdListener adEventListener2) {
        this.handler = handler2;
        this.delegate = adEventListener2;
    }

    public static final Unit dispatchDismissed(AdListener listener) {
        listener.onDismissed();
        return Unit.INSTANCE;
    }

    public static final Unit dispatchPaidEvent(AdListener listener, PlatformPaidEvent paidEvent) {
        listener.onPaidEvent(paidEvent);
        return Unit.INSTANCE;
    }

    public static final Unit dispatchFailed(AdListener listener, String message) {
        listener.onFailed(message);
        return Unit.INSTANCE;
    }

    public static final Unit dispatchHidden(AdListener listener) {
        listener.onHidden();
        return Unit.INSTANCE;
    }

    public static final Unit dispatchLoaded(AdListener listener) {
        listener.onLoaded();
        return Unit.INSTANCE;
    }

    public static final Unit dispatchShown(AdListener listener) {
        listener.onShown();
        return Unit.INSTANCE;
    }

    @Override
    public final void onDismissed() {
        AdListener listener = this.delegate;
        this.handler.launch(() -> dispatchDismissed(listener));
    }

    @Override
    public final void onFailed(String message) {
        AdListener listener = this.delegate;
        this.handler.launch(() -> dispatchFailed(listener, message));
    }

    @Override
    public final void onHidden() {
        AdListener listener = this.delegate;
        this.handler.launch(() -> dispatchHidden(listener));
    }

    @Override
    public final void onLoaded() {
        AdListener listener = this.delegate;
        this.handler.launch(() -> dispatchLoaded(listener));
    }

    @Override
    public final void onPaidEvent(PlatformPaidEvent paidEvent) {
        AdListener listener = this.delegate;
        this.handler.launch(() -> dispatchPaidEvent(listener, paidEvent));
    }

    @Override
    public final void onShown() {
        AdListener listener = this.delegate;
        this.handler.launch(() -> dispatchShown(listener));
    }
}
