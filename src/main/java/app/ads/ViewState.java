package app.ads;

import kotlinx.coroutines.Job;

import com.evmenex.vanix.internal.NativeAdWrapper;
import com.evmenex.vanix.internal.TimerHandle;

import ad.adapter.AdRequest2;
import mediation.AdSession;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewState {
    @Nullable
    public LayoutWatcher config;
    @Nullable
    public Integer index;
    @Nullable
    public AdSlot container;
    @Nullable
    public AdSession state;
    @Nullable
    public TimerHandle timer;
    @Nullable
    public AdRequestConfig host;
    @Nullable
    public TimedLoader callback;
    @Nullable
    public NativeAdOverlay presenter;
    @Nullable
    public NativeAdOverlay nextPresenter;
    @Nullable
    public Boolean focused;
    @Nullable
    public Job pendingJob;
    @Nullable
    public Job currentJob;
    /** Collapsible wrapper of the native ad shown in the group, if any. */
    @Nullable
    public NativeAdWrapper boundWrapper;
    public boolean destroyed;
    @NotNull
    public FlagPair tasks = new FlagPair();
    public int pauseCount;
    public boolean paused;
    public boolean attached = true;
    @Nullable
    public Integer savedHeight;
    public int savedMinHeight;

    @Nullable
    public final AdRequest2 peekSession() {
        AdSession s = this.state;
        return s != null ? s.request : (AdRequest2) null;
    }

    public final void startSession(@NotNull AdRequest2 activity, @NotNull String origin) {
        activity.getClass();
        origin.getClass();
        this.state = new AdSession(activity, origin, false, null, null);
    }

    public final void setState(@Nullable AdSession state) {
        this.state = state;
    }

    @Nullable
    public final AdSession getState() {
        return this.state;
    }

    @Nullable
    public final Integer getIndex() {
        return this.index;
    }

    @Nullable
    public final AdSlot getContainer() {
        return this.container;
    }

    @Nullable
    public final TimerHandle getTimer() {
        return this.timer;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    @Nullable
    public final LayoutWatcher getConfig() {
        return this.config;
    }

    // Stamps the end time on an open session and cancels the pending job.
    public final void finish(long now) {
        AdSession session = this.state;
        TimedValue props = session != null ? session.getExtras() : null;

        if (props != null && props.getExpiry() == null) {
            Long end = now;
            long start = props.getTimestamp();
            this.state = session.copy(session.request, session.getAdUnitId(), session.getEnabled(), session.getTimeoutMillis(), new TimedValue(start, end));
        }

        Job tok = this.pendingJob;
        this.pendingJob = (Job)null;
        if (tok != null) {
            tok.cancel(null);
        }
    }

    @Nullable
    public final AdRequest2 detachSession(@Nullable AdRequest2 expected) {
        if (expected == null || this.peekSession() == expected) {
            AdRequest2 request = this.peekSession();
            this.state = (AdSession)null;
            TimerHandle handle = this.timer;
            if (handle != null) {
                handle.cancel();
            }

            this.timer = (TimerHandle)null;
            return request;
        } else {
            return (AdRequest2)null;
        }
    }

    @Nullable
    public final Job takeJob(@Nullable Job expected) {
        if (expected != null && this.currentJob != expected) {
            return (Job)null;
        } else {
            Job job = this.currentJob;
            this.currentJob = (Job)null;
            return job;
        }
    }

    public final void markDestroyed() {
        this.destroyed = true;
    }

    public static AdRequest2 detachCurrent(ViewState state) {
        return state.detachSession(null);
    }
}
