package app.ads;

public interface AdEventSink {}
