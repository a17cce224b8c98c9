package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evmenex.vanix.SuperAd;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (SuperAd.INSTANCE.getCurrentActivity() == activity) {
            SuperAd.INSTANCE.setCurrentActivity(null);
        }
        Class<?> cls = SuperAd.INSTANCE.getLaunchActivityClass();
        if (cls == null || !cls.isInstance(activity)) {
            return;
        }
        SuperAd.INSTANCE.setLaunching(false);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        SuperAd.INSTANCE.setCurrentActivity(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        SuperAd.INSTANCE.setCurrentActivity(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (SuperAd.INSTANCE.getCurrentActivity() == activity) {
            SuperAd.INSTANCE.setCurrentActivity(null);
        }
    }
}
