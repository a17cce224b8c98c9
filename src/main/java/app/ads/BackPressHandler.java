package app.ads;

import androidx.activity.OnBackPressedCallback;

import com.evmenex.vanix.ui.DualFullscreenNativeActivity;

public final class BackPressHandler extends OnBackPressedCallback {
    public final DualFullscreenNativeActivity activity;

    public BackPressHandler(DualFullscreenNativeActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        DualFullscreenNativeActivity.tryAdvance(this.activity);
    }
}
