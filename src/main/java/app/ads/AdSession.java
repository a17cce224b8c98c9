package app.ads;

import com.evmenex.vanix.internal.AttemptStatus;

import kotlinx.coroutines.Job;

public final class AdSession {
    public final Object target;
    public final PipShowListener listener;
    public AttemptStatus state;
    public final AdSessionState loader;
    public Job job;
    public long lastUpdate;
    public boolean active;

    public AdSession(AdCandidate candidate, AdSessionState co,
                     PipShowListener callback) {
        this.target = candidate;
        this.loader = co;
        this.listener = callback;
        this.state = AttemptStatus.IDLE;
    }
}
