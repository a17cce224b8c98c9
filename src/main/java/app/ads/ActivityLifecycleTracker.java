package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.evmenex.vanix.internal.LoadAndShowAdCoroutine;
import com.evmenex.vanix.internal.SuspendBlockRunner;

import ad.request.AdShowCallback;
import ad.request.RewardShowCallback;

import app.util.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineStart;

public final class ActivityLifecycleTracker implements
        RewardShowCallback, Application.ActivityLifecycleCallbacks {

    public final WeakReference<Activity> activityRef;
    public final Application application;
    public final LoadingDialogHelper tracker;
    public final ActivityLifecycleTracker2 lifecycleCallbacks;
    public RewardShowCallback delegate;
    // 实际调用过onShown()后置为true,防止onShown()被多次转发
    public boolean shown;
    public boolean failed;
    // 实际调用过onClosed()后置为true
    public boolean dismissing;
    // 实际调用过onRewarded()后置为true,防止onRewarded()被多次调用
    public boolean delegating;
    public Function1 dismissCallback;
    public boolean resumed;
    public Job job;
    public boolean shownPending;

    public ActivityLifecycleTracker(Activity activity, boolean trackShowing, RewardShowCallback delegate, Function1 dismissCallback) {
        super();
        this.dismissCallback = dismissCallback;
        this.activityRef = new WeakReference(activity);
        this.application = activity.getApplication();
        this.tracker = trackShowing ? new LoadingDialogHelper() : null;
        this.delegate = delegate;
        boolean isResumed;
        resolveResumed:
        {
            LifecycleOwner owner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
            Lifecycle lifecycle = owner != null ? owner.getLifecycle() : null;
            if (lifecycle != null) {
                Lifecycle.State state = lifecycle.getCurrentState();
                if (state != null) {
                    isResumed = state.isAtLeast(Lifecycle.State.RESUMED);
                    break resolveResumed;
                }
            }

            isResumed = activity.hasWindowFocus();
        }

        this.resumed = isResumed;
        this.lifecycleCallbacks = new ActivityLifecycleTracker2(application, this);
    }

    // Called when the show job completes; only the current job may fail or dismiss this tracker.
    public static final Unit onJobCompleted(ActivityLifecycleTracker tracker, Job completedJob, Throwable cause) {
        if (tracker.job == completedJob) {
            if (cause instanceof CancellationException) {
                tracker.onFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            tracker.dismiss();
        }
        return Unit.INSTANCE;
    }

    public final boolean canShow() {
        return delegate != null && !failed && !dismissing;
    }

    public final void register() {
        application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return;
        }
        onFailed(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public final void cleanup() {
        this.delegate = null;
        this.dismiss();
        this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        this.activityRef.clear();
    }

    public final void start(CoroutineScope scope, LoadAndShowAdCoroutine runner) {
        if (job != null || dismissCallback == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            final Job newJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, new SuspendBlockRunner(runner));
            this.job = newJob;
            newJob.invokeOnCompletion(cause -> onJobCompleted(this, newJob, cause));

            newJob.start();
        }
    }

    @Override
    public final void onShown() {
        if (this.canShow() && !shown) {
            shownPending = false;
            if (tracker != null) {
                tracker.dismissDialog();
            }
            shown = true;
            if (delegate != null) {
                delegate.onShown();
            }
        }
    }

    @Override
    public final void onRewarded() {
        if (!this.delegating && !this.failed) {
            RewardShowCallback callback = delegate;
            if (callback != null) {
                delegating = true;

                try {
                    callback.onRewarded();
                } finally {
                    if (dismissing) {
                        cleanup();
                    }
                }
            }
        }
    }

    @Override
    public final void onClosed() {
        if (this.canShow()) {
            dismissing = true;
            shownPending = false;
            if (tracker != null) {
                tracker.dismissDialog();
            }
            try {
                AdShowCallback callback = delegate;
                if (callback != null) {
                    callback.onClosed();
                }
            } finally {
                if (delegating) {
                    this.cleanup();
                }
            }
        }
    }

    @Override
    public final void onFailed(String message) {
        message.getClass();
        if (canShow()) {
            failed = true;
            AdShowCallback delegate = this.delegate;
            cleanup();
            if (delegate != null) {
                delegate.onFailed(message);
            }
        }
    }

    public final void dismiss() {
        final Function1 callback = this.dismissCallback;
        this.dismissCallback = null;
        final Job activeJob = this.job;
        this.job = null;
        if (callback != null) {
            callback.invoke(this);
        }
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        this.shownPending = false;
        if (tracker != null) {
            tracker.dismissDialog();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        if (this.activityRef.get() == activity) {
            resumed = true;
            if (shownPending && this.canShow()) {
                if (tracker != null) {
                    tracker.showLoadingDialog(activity);
                }
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        if (this.activityRef.get() == activity) {
            resumed = false;
            if (this.tracker != null) {
                this.tracker.dismissDialog();
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        if (this.activityRef.get() != activity) {
            return;
        }
        if (shown || dismissing || !this.canShow()) {
            this.cleanup();
        } else {
            this.onFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        outState.getClass();
    }


}
