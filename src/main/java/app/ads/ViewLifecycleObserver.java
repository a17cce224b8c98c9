package app.ads;

import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evmenex.vanix.internal.LifecycleResumeCoroutineKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import logging.AdLogger;

import app.util.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class ViewLifecycleObserver implements DefaultLifecycleObserver {
    @NotNull
    public final AdViewManager manager;
    @NotNull
    public final ViewGroup container;
    @NotNull
    public final AdSlot token;

    public ViewLifecycleObserver(@NotNull AdViewManager manager, @NotNull ViewGroup container, @NotNull AdSlot token) {
        this.manager = manager;
        this.container = container;
        this.token = token;
    }

    public void onDestroy(@NotNull LifecycleOwner owner) {
        ViewState s = (ViewState)this.manager.viewStates.get(this.container);
        if ((s != null ? s.container : (AdSlot)null) == this.token) {
            this.manager.releaseGroup(this.container, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void onResume(@NotNull LifecycleOwner owner) {
        ViewState s = (ViewState)this.manager.viewStates.get(this.container);
        if ((s != null ? s.container : (AdSlot)null) == this.token) {
            this.manager.updateVisibility(this.container);
        }

    }

    public void onPause(@NotNull LifecycleOwner owner) {
        ViewState s = (ViewState)this.manager.viewStates.get(this.container);
        if ((s != null ? s.container : (AdSlot)null) == this.token) {
            AdViewManager viewManager = this.manager;
            ViewGroup group = this.container;
            ViewState current = (ViewState)viewManager.viewStates.get(group);
            if (current != null) {
                AdSlot slot = current.container;
                if (slot != null && slot.loaded) {
                    slot.loaded = false;
                    ViewState paused = (ViewState)viewManager.viewStates.get(group);
                    if (paused != null) {
                        FlagPair tasks = paused.tasks;
                        if (tasks.enabled) {
                            tasks.pending = true;
                        }
                        String reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                        TimedLoader host = paused.callback;
                        paused.callback = null;
                        if (host != null) {
                            host.cancelWithError(reason);
                        }
                        // Only continue if the state was not replaced while releasing the host.
                        if (viewManager.viewStates.get(group) == paused) {
                            ViewState overlayState = (ViewState)viewManager.viewStates.get(group);
                            if (overlayState != null) {
                                NativeAdOverlay presenter = overlayState.presenter;
                                if (presenter != null) {
                                    presenter.updateLayout();
                                }
                            }
                            ViewState resumeState = (ViewState)viewManager.viewStates.get(group);
                            if (resumeState != null) {
                                NativeAdOverlay presenter = resumeState.presenter;
                                if (presenter != null) {
                                    BuildersKt.launch(viewManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            (scope, continuation) -> LifecycleResumeCoroutineKt.LifecycleResumeCoroutine(viewManager, presenter, slot, group, continuation));
                                }
                            }
                            ViewState timingState = (ViewState)viewManager.viewStates.get(group);
                            if (timingState != null) {
                                timingState.finish(SystemClock.elapsedRealtime());
                            }
                            ViewState jobState = (ViewState)viewManager.viewStates.get(group);
                            if (jobState != null) {
                                Job job = jobState.takeJob(null);
                                if (job != null) {
                                    job.cancel(null);
                                    Unit result = Unit.INSTANCE;
                                    if (slot.value != null) {
                                        slot.dismissed = false;
                                    }
                                }
                            }
                            AdLogger.INSTANCE.getLogger()
                                    .log(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(slot.name)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(group.getClass().getSimpleName()).toString());
                        }
                    }
                }
            }
        }

    }
}
