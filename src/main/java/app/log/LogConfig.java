package app.log;

import com.onesignal.debug.LogLevel;

import org.jetbrains.annotations.NotNull;

public interface LogConfig {
    @NotNull
    LogLevel getLogLevel();

    void setLogLevel(@NotNull LogLevel logLevel);

    @NotNull
    LogLevel getAlertLevel();

    void setAlertLevel(@NotNull LogLevel logLevel);

    void addLogListener(@NotNull LogListener logListener);

    void removeLogListener(@NotNull LogListener logListener);
}
