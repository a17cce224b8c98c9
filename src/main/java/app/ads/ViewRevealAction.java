package app.ads;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.evmenex.vanix.ui.DualFullscreenNativeActivity;

import app.util.StringDecoder;

import ad.request.NativeAdViews;

import lazy.LazyValue;

public final class ViewRevealAction implements Runnable {
    public final DualFullscreenNativeActivity activity;
    public final boolean animated;
    public final View target;
    public final String transition;
    public final int slot;
    public final NativeAdViews callback;

    public ViewRevealAction(final View target, final DualFullscreenNativeActivity activity, final boolean animated, final View view, final String transition, final int slot, final NativeAdViews callback) {
        this.activity = activity;
        this.animated = animated;
        this.target = target;
        this.transition = transition;
        this.slot = slot;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.activity.destroyed || ((StateViewModel) ((LazyValue) this.activity.viewModel).getValue()).finished) {
            return;
        }
        if (this.animated) {
            this.target.animate().alpha(1.0f).translationY(0.0f).setDuration(animationDuration(this.transition)).setInterpolator(new DecelerateInterpolator()).withEndAction(new ActivityRunnable(this.activity, this.slot, this.callback)).start();
            return;
        }
        DualFullscreenNativeActivity.access$showPage(this.activity, this.slot, this.callback);
    }

    private static final long animationDuration(final String s) {
        if (s != null) {
            switch (s.hashCode()) {
                case 1692438306: {
                    if (s.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        return 260L;
                    }
                    break;
                }
                case 1017345481: {
                    if (s.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        return 320L;
                    }
                    break;
                }
                case -14450660: {
                    if (s.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
                        return 360L;
                    }
                    break;
                }
            }
        }
        return 180L;
    }
}
