package com.nornezo.aifox.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.junit.rules.ExternalResource;

/** Collects the exceptions that end the app's background work, so a test can show where a job stopped. */
final class BackgroundStops extends ExternalResource {
    private final Queue<Throwable> uncaught = new ConcurrentLinkedQueue<>();
    private Thread.UncaughtExceptionHandler saved;

    @Override
    protected void before() {
        saved = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
    }

    @Override
    protected void after() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    void clear() {
        uncaught.clear();
    }

    /** Idles the main looper until an exception thrown through [method] arrives. */
    Throwable await(String method) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Throwable t : uncaught) {
                if (Arrays.stream(t.getStackTrace()).anyMatch(f -> f.getMethodName().equals(method))) return t;
            }
            Thread.sleep(100);
        }
        assertNotNull("no stop in " + method + ": " + uncaught, null);
        return null;
    }
}
