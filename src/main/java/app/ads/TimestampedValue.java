package app.ads;

public final class TimestampedValue<T> {
    public final T value;

    public final long timestamp;

    public TimestampedValue(PaidEventProcessor source, T value) {
        long timestamp = ((Number) source.revenueHandler.invoke()).longValue();

        this.value = value;
        this.timestamp = timestamp;
    }
}
