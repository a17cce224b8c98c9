package app.ads;

public final class TimestampedValue {
    public final Object value;

    public final long timestamp;

    public TimestampedValue(PaidEventProcessor source, Object value) {
        long timestamp = ((Number) source.revenueHandler.invoke()).longValue();

        this.value = value;
        this.timestamp = timestamp;
    }
}
