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
        if (SuperAd.currentActivity == activity) {
            SuperAd.currentActivity = null;
        }
        Class<?> cls = SuperAd.launchActivityClass;
        if (cls == null || !cls.isInstance(activity)) {
            return;
        }
        SuperAd.launching = false;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        SuperAd.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        SuperAd.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (SuperAd.currentActivity == activity) {
            SuperAd.currentActivity = null;
        }
    }
}
