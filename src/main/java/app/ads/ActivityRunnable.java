package app.ads;

import com.evmenex.vanix.ui.DualFullscreenNativeActivity;

import ad.request.NativeAdViews;

public final class ActivityRunnable implements Runnable {

    public final DualFullscreenNativeActivity activity;

    public final int requestCode;

    public final NativeAdViews callback;

    public ActivityRunnable(DualFullscreenNativeActivity activity, int requestCode, NativeAdViews callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        DualFullscreenNativeActivity.showPage(this.activity, this.requestCode, this.callback);
    }
}
