package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker2 implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final WeakReference ownerRef;

    public ActivityLifecycleTracker2(Application application, ActivityLifecycleTracker tracker) {
        this.application = application;
        this.ownerRef = new WeakReference(tracker);
    }

    // Returns the tracker, unregistering these callbacks once it has been collected.
    public final ActivityLifecycleTracker getOwner() {
        ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) this.ownerRef.get();
        if (tracker == null) {
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
        return tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        getOwner();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityLifecycleTracker owner = getOwner();
        if (owner != null) {
            owner.onActivityDestroyed(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ActivityLifecycleTracker owner = getOwner();
        if (owner != null) {
            owner.onActivityPaused(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityLifecycleTracker owner = getOwner();
        if (owner != null) {
            owner.onActivityResumed(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        getOwner();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        getOwner();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        getOwner();
    }
}
