package app.ads;

import com.evmenex.vanix.api.AdFormat;
import com.evmenex.vanix.internal.ReportTwoArgs;
import com.evmenex.vanix.platform.PlatformPaidEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import ad.adapter.TaskRunner;

import app.util.StringDecoder;

public final class PaidEventReporter {
    public final ReportTwoArgs eventSink;
    public final Function4 paidCallback;

    public PaidEventReporter(Function4 callback, ReportTwoArgs sink) {
        this.paidCallback = callback;
        this.eventSink = sink;
    }

    public static final Unit forwardPaidEvent(PaidEventReporter reporter, AdFormat format, String displayName, PlatformPaidEvent eventData, String params) {
        reporter.paidCallback.invoke(format, displayName, eventData, params);
        return Unit.INSTANCE;
    }

    public static final Unit forwardToSink(PaidEventReporter reporter, String displayName, Object adObject) {
        reporter.eventSink.invoke(displayName, adObject);
        return Unit.INSTANCE;
    }

    public final void report(String displayName, Object adObject, AdFormat format, PlatformPaidEvent eventData, String params) {
        TaskRunner runner = TaskRunner.instance;
        runner.execute(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(displayName),
                () -> forwardPaidEvent(this, format, displayName, eventData, params));
        // The ad object itself is only handed on for non-PiP formats routed to the GMA object.
        if (format != AdFormat.PIP && eventData.hasDestination(PlatformPaidEvent.Destination.GMA_OBJECT)) {
            runner.execute(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(displayName),
                    () -> forwardToSink(this, displayName, adObject));
        }
    }
}
