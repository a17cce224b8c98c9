package app.log;

import org.jetbrains.annotations.NotNull;

public interface LogListener {
    void onLogEvent(@NotNull LogEvent logEvent);
}
