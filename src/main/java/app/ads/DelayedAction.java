package app.ads;

import com.evmenex.vanix.internal.DelayedTimeoutJob;
import com.evmenex.vanix.internal.TimeoutCheckCoroutineKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineStart;

public final class DelayedAction {
    public Long startedAt;
    public Long stoppedAt;
    public Job job;
    public Job timeoutJob;
    public Function0 pendingAction;
    public final AdInstanceFactory clock;
    public final Owner owner;
    public final String name;
    public final long createdAt;
    public final ViewSlot listeners;

    public DelayedAction(AdInstanceFactory clock, Owner owner, String name) {
        this.clock = clock;
        this.owner = owner;
        this.name = name;
        this.createdAt = ((Number) clock.provider.invoke()).longValue();
        listeners = new ViewSlot();
    }

    public static final Unit noOp() {
        return Unit.INSTANCE;
    }

    public static final Unit runDelayed(DelayedAction action, AdInstanceFactory clock, CoroutineScope scope,
            Function1 callback) {
        if (action.isActive() && action.timeoutJob == null) {
            long begin = ((Number) clock.provider.invoke()).longValue();
            (action.timeoutJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY,
                    (s, continuation) -> TimeoutCheckCoroutineKt.TimeoutCheckCoroutine(clock, begin, action, callback, continuation)))
                    .start();
        }
        return Unit.INSTANCE;
    }

    public static boolean stopIfActive(DelayedAction action) {
        return action.tryRun(DelayedAction::noOp);
    }

    public final void schedule(CoroutineScope scope, long delayMs, Function1<String, Unit> callback) {
        if (isActive()) {
            AdInstanceFactory clock = this.clock;
            pendingAction = () -> runDelayed(this, clock, scope, callback);
            if (!hasStarted()) {
                Job job = this.job;
                if (job != null) {
                    job.cancel(null);
                }
                (this.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY,
                        (s, c) -> new DelayedTimeoutJob(delayMs, clock, this, callback).run(c)))
                        .start();
            }
        }
    }

    public final boolean tryRun(Function0 action) {
        if (!isActive()) {
            return false;
        }
        stop();
        Owner owner = this.owner;
        if (owner.current == this) {
            owner.current = null;
        }
        action.invoke();
        return true;
    }

    public final boolean hasStarted() {
        return startedAt != null;
    }

    public final boolean isActive() {
        if (stoppedAt == null) {
            Owner owner = this.owner;
            if (owner.isOpen() && owner.current == this) {
                return true;
            }
        }
        return false;
    }

    public final boolean markStarted() {
        if (isActive() && !hasStarted()) {
            startedAt = (Long) clock.provider.invoke();
            Job job = this.job;
            if (job != null) {
                job.cancel(null);
            }
            this.job = null;
            return true;
        }
        return false;
    }

    public final void stop() {
        stoppedAt = (Long) clock.provider.invoke();
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
        Job timeoutJob = this.timeoutJob;
        if (timeoutJob != null) {
            timeoutJob.cancel(null);
        }
        this.timeoutJob = null;
        pendingAction = null;
    }
}
