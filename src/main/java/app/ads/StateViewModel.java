package app.ads;

import androidx.lifecycle.ViewModel;

import app.config2.AdConfig2;
import app.util.StringDecoder;

import java.util.LinkedHashSet;

public final class StateViewModel extends ViewModel {
    public boolean finished;
    public final ShowRequest params;
    public final PacingTracker stats;
    public final LinkedHashSet observers;
    public final LinkedHashSet tokens;
    public final LinkedHashSet errors;

    public StateViewModel(ShowRequest params) {
        this.params = params;
        AdConfig2.RetryPolicy policy;
        if (params == null || (policy = params.listener.getPolicy()) == null) {
            policy = new AdConfig2.RetryPolicy(0L, 0L, 0L, false, 15, null);
        }
        int seed = params != null ? params.flags : 0;
        stats = new PacingTracker(policy, seed);
        observers = new LinkedHashSet<>();
        tokens = new LinkedHashSet<>();
        errors = new LinkedHashSet<>();
    }

    @Override
    public final void onCleared() {
        String reason = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!finished) {
            finished = true;
            ShowRequest params = this.params;
            if (params != null) {
                ShowContext context = params.context;
                if (context != null) {
                    ((DefaultShowContext) context).scheduleLaunch(reason);
                }
            }
        }
    }

    public final boolean isReportable() {
        if (!finished) {
            ShowRequest params = this.params;
            if (params != null) {
                ShowContext context = params.context;
                if (context != null) {
                    DefaultShowContext showContext = (DefaultShowContext) context;
                    if (showContext.session.isOpen() && !showContext.finished.element) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
