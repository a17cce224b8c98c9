package app.ads;

import com.evmenex.vanix.internal.DelayedNotifier;
import com.evmenex.vanix.internal.TimedFlagUpdate;

import ad.adapter.AdRequest2;
import ad.adapter.LoadOutcome;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EventGate {
    public final Job timeoutJob;
    public final Job eventJob;
    public boolean finished;
    public final long timeoutMs;
    public AdRequest2 currentSource;
    public Function3 callback;


    public final void handleEvent(LoadOutcome outcome, Function1 handler) {
        outcome.getClass();
        handler.getClass();
        if (callback == null) {
            if (outcome instanceof LoadOutcome.LoadPayload) {
                LoadOutcome.LoadPayload payload = (LoadOutcome.LoadPayload) outcome;
                if (payload.readPayload() != currentSource) {
                    payload.readPayload().destroy();
                }
            }
        } else {
            boolean loaded = outcome instanceof LoadOutcome.LoadPayload;
            LoadOutcome.LoadPayload payload = loaded ? (LoadOutcome.LoadPayload) outcome : null;
            AdRequest2 source = payload != null ? payload.readPayload() : null;
            this.currentSource = source;
            LoadOutcome.LoadFailure failure;
            if (outcome instanceof LoadOutcome.LoadFailure) {
                failure = (LoadOutcome.LoadFailure) outcome;
            } else {
                failure = null;
            }
            this.complete(loaded, failure != null ? failure.readName() : null);
            handler.invoke(outcome);
        }
    }

    public final boolean complete(boolean loaded, String errorName) {

        final Function3 pending = callback;
        if (pending == null) {
            return false;
        } else {
            callback = null;
            timeoutJob.cancel(null);
            eventJob.cancel(null);
            pending.invoke(finished, loaded, errorName);
            return true;
        }

    }

    public EventGate(CoroutineScope scope, long timeoutMs, Function0 canContinue, Function0 onTimeout, Function3 callback, Function0 isReady) {
        scope.getClass();
        canContinue.getClass();
        onTimeout.getClass();
        callback.getClass();
        isReady.getClass();
        this.timeoutMs = 3L * timeoutMs;
        this.callback = callback;
        timeoutJob = (BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimedFlagUpdate(timeoutMs, this, canContinue, onTimeout, null)));
        eventJob = (BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedNotifier(this, isReady, null)));
    }


}
