package app.ads;

import com.evmenex.vanix.internal.TimeoutCall;

import ad.request.Event;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineStart;

import app.util.StringDecoder;

/**
 * Runs a lazily started job and reports its outcome when it completes: either the
 * error set through {@link #cancelWithError} or one built from the completion cause.
 */
public final class TimedLoader {
    public final Job job;
    public Event errorResult;

    public TimedLoader(CoroutineScope coroutineScope, long timeoutMillis, Function0<? extends Event> block, Function1<? super Event, Unit> onResult) {
        Job launched = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, (scope, continuation) -> new TimeoutCall(this, timeoutMillis, block).run(continuation));
        launched.invokeOnCompletion(cause -> notifyCompletion(onResult, this, (Throwable) cause));
        this.job = launched;
    }

    public static final Unit notifyCompletion(Function1 onResult, TimedLoader loader, Throwable cause) {
        Event errorResult = loader.errorResult;
        if (errorResult == null) {
            String message = cause != null ? cause.getMessage() : null;
            if (message == null) {
                message = StringDecoder.decode(new byte[] {}, new byte[] {});
            }
            errorResult = new Event.Message(message);
        }
        onResult.invoke(errorResult);
        return Unit.INSTANCE;
    }

    public final void cancelWithError(String reason) {
        if (this.job.isCompleted()) {
            return;
        }
        this.errorResult = new Event.Message(reason);
        this.job.cancel(null);
    }
}
