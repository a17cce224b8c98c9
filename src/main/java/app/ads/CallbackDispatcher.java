package app.ads;

import com.evmenex.vanix.platform.PlatformPaidEvent;

import kotlin.Unit;

import ad.adapter.AdEventListener2;

public final class CallbackDispatcher implements AdEventListener2 {
    public final AdEventListener2 delegate;
    public final AdLoadManager handler;

    public CallbackDispatcher(AdLoadManager handler2, AdEventListener2 adEventListener2) {
        this.handler = handler2;
        this.delegate = adEventListener2;
    }

    public static final Unit dispatchDismissed(AdEventListener2 listener) {
        listener.onDismissed();
        return Unit.INSTANCE;
    }

    public static final Unit dispatchPaidEvent(AdEventListener2 listener, PlatformPaidEvent paidEvent) {
        listener.onPaidEvent(paidEvent);
        return Unit.INSTANCE;
    }

    public static final Unit dispatchFailed(AdEventListener2 listener, String message) {
        listener.onFailed(message);
        return Unit.INSTANCE;
    }

    public static final Unit dispatchHidden(AdEventListener2 listener) {
        listener.onHidden();
        return Unit.INSTANCE;
    }

    public static final Unit dispatchLoaded(AdEventListener2 listener) {
        listener.onLoaded();
        return Unit.INSTANCE;
    }

    public static final Unit dispatchShown(AdEventListener2 listener) {
        listener.onShown();
        return Unit.INSTANCE;
    }

    @Override
    public final void onDismissed() {
        AdEventListener2 listener = this.delegate;
        this.handler.launch(() -> dispatchDismissed(listener));
    }

    @Override
    public final void onFailed(String message) {
        AdEventListener2 listener = this.delegate;
        this.handler.launch(() -> dispatchFailed(listener, message));
    }

    @Override
    public final void onHidden() {
        AdEventListener2 listener = this.delegate;
        this.handler.launch(() -> dispatchHidden(listener));
    }

    @Override
    public final void onLoaded() {
        AdEventListener2 listener = this.delegate;
        this.handler.launch(() -> dispatchLoaded(listener));
    }

    @Override
    public final void onPaidEvent(PlatformPaidEvent paidEvent) {
        AdEventListener2 listener = this.delegate;
        this.handler.launch(() -> dispatchPaidEvent(listener, paidEvent));
    }

    @Override
    public final void onShown() {
        AdEventListener2 listener = this.delegate;
        this.handler.launch(() -> dispatchShown(listener));
    }
}
