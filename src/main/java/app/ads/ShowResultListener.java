package app.ads;

import ad.request.AdShowCallback;

import kotlin.jvm.functions.Function1;

public final class ShowResultListener implements AdShowCallback {
    public final Function1 callback;

    public ShowResultListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClosed() {
        this.callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onFailed(String errorMsg) {
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onShown() {
    }
}
