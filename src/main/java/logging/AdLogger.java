package logging;

import com.evmenex.vanix.api.AdFormat;
import com.evmenex.vanix.api.SuperAdLogLevel;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util.StringDecoder;

public final class AdLogger {
    public static final AdLogger INSTANCE;

    public static final LogChannel DEFAULT_CHANNEL;

    public static final LogChannel BANNER_CHANNEL;

    public static final LogChannel INTERSTITIAL_CHANNEL;

    public static final LogChannel NATIVE_CHANNEL;

    public static final LogChannel PIP_CHANNEL;

    public static final LogChannel REPORT_CHANNEL;

    public static final LogChannel REWARDED_CHANNEL;

    public static final LogChannel OPEN_CHANNEL;

    public static final LogChannel VAST_CHANNEL;

    public static volatile SuperAdLogLevel minLevel;

    public static final CopyOnWriteArrayList<LogListener> listeners;

    public interface LogListener {
        void onLog(SuperAdLogLevel level, String tag, String message);
    }

    static {
        INSTANCE = new AdLogger();
        DEFAULT_CHANNEL = new LogChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BANNER_CHANNEL = new LogChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        INTERSTITIAL_CHANNEL = new LogChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NATIVE_CHANNEL = new LogChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PIP_CHANNEL = new LogChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        REPORT_CHANNEL = new LogChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        REWARDED_CHANNEL = new LogChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        OPEN_CHANNEL = new LogChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        VAST_CHANNEL = new LogChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        minLevel = SuperAdLogLevel.WARN;
        listeners = new CopyOnWriteArrayList<>();
    }

    public static final AdLogger instance = INSTANCE;
    public static final LogChannel defaultChannel = DEFAULT_CHANNEL;
    public static final LogChannel bannerChannel = BANNER_CHANNEL;
    public static final LogChannel nativeChannel = NATIVE_CHANNEL;
    public static final LogChannel pipChannel = PIP_CHANNEL;
    public static final LogChannel reportChannel = REPORT_CHANNEL;

    public static LogChannel logger() {
        return DEFAULT_CHANNEL;
    }

    public final LogChannel getLogger() {
        return DEFAULT_CHANNEL;
    }

    public final LogChannel channel() {
        return DEFAULT_CHANNEL;
    }

    public final LogChannel getDefaultChannel() {
        return DEFAULT_CHANNEL;
    }

    public final LogChannel getBannerChannel() {
        return BANNER_CHANNEL;
    }

    public final LogChannel getInterstitialChannel() {
        return INTERSTITIAL_CHANNEL;
    }

    public final LogChannel getNativeChannel() {
        return NATIVE_CHANNEL;
    }

    public final LogChannel getPipChannel() {
        return PIP_CHANNEL;
    }

    public final LogChannel getReportChannel() {
        return REPORT_CHANNEL;
    }

    public final LogChannel getVastChannel() {
        return VAST_CHANNEL;
    }

    public final LogChannel getChannelFor(AdFormat adFormat) {
        return channelFor(adFormat);
    }

    public final void summary(String message) {
        REPORT_CHANNEL.info(message);
    }

    public static final class Channel {
        // Default-argument bridge of LogChannel.log(message, throwable): bit 2 of the mask leaves out the throwable.
        public static void log(LogChannel channel, String message, Throwable throwable, int mask, Object marker) {
            channel.log(message, (mask & 2) != 0 ? null : throwable);
        }
    }

    public static final void notifyListeners(AdLogger logger, SuperAdLogLevel level, String tag, String message) {
        logger.dispatch(level, tag, message);
    }

    public static final boolean isLevelEnabled(AdLogger logger, SuperAdLogLevel level) {
        return logger.isEnabled(level);
    }

    // Default-argument bridge: bit 2 of the mask leaves out the throwable.
    public static void error$default(AdLogger logger, String message, Throwable throwable, int mask, Object marker) {
        if ((mask & 2) != 0) {
            throwable = null;
        }
        DEFAULT_CHANNEL.error(message, throwable);
    }

    public final void addListener(LogListener listener) {
        listeners.add(listener);
    }

    public final void runSafely(Function0<Unit> function) {
        try {
            function.invoke();
        } catch (Throwable th) {
            if ((th instanceof VirtualMachineError) || (th instanceof ThreadDeath)) {
                throw th;
            }
        }
    }

    public final LogChannel channelFor(AdFormat adFormat) {
        if (adFormat == AdFormat.PIP) {
            return PIP_CHANNEL;
        }
        if (adFormat.isBanner) {
            return BANNER_CHANNEL;
        }
        return NATIVE_CHANNEL;
    }

    public final LogChannel bannerChannel() {
        return BANNER_CHANNEL;
    }

    public final LogChannel defaultChannel() {
        return DEFAULT_CHANNEL;
    }

    public final LogChannel interstitialChannel() {
        return INTERSTITIAL_CHANNEL;
    }

    public final LogChannel nativeChannel() {
        return NATIVE_CHANNEL;
    }

    public final LogChannel openChannel() {
        return OPEN_CHANNEL;
    }

    public final LogChannel pipChannel() {
        return PIP_CHANNEL;
    }

    public final void removeListener(LogListener listener) {
        listeners.remove(listener);
    }

    public final LogChannel reportChannel() {
        return REPORT_CHANNEL;
    }

    public final LogChannel rewardedChannel() {
        return REWARDED_CHANNEL;
    }

    public static void setMinLevel(SuperAdLogLevel level) {
        minLevel = level;
    }

    public final LogChannel vastChannel() {
        return VAST_CHANNEL;
    }

    public final void warn(String message) {
        DEFAULT_CHANNEL.warn(message);
    }

    public final void debug(String message) {
        DEFAULT_CHANNEL.debug(message);
    }

    public final void error(String message, Throwable throwable) {
        DEFAULT_CHANNEL.error(message, throwable);
    }

    public final void dispatch(SuperAdLogLevel level, String tag, String message) {
        for (LogListener logListener : listeners) {
            try {
                logListener.onLog(level, tag, message);
            } catch (Throwable th) {
                if ((th instanceof VirtualMachineError) || (th instanceof ThreadDeath)) {
                    throw th;
                }
            }
        }
    }

    public final boolean isEnabled(SuperAdLogLevel level) {
        return level.ordinal() >= minLevel.ordinal() && minLevel != SuperAdLogLevel.NONE;
    }

    public static void info(String message) {
        DEFAULT_CHANNEL.info(message);
    }

    public static final class LogChannel {

        public final String tag;

        public LogChannel(String tag) {
            this.tag = tag;
        }

        // Default-argument bridge: bit 2 of the mask leaves out the throwable.
        public static void error$default(LogChannel channel, String message, Throwable throwable, int mask, Object marker) {
            if ((mask & 2) != 0) {
                throwable = null;
            }
            channel.log(SuperAdLogLevel.ERROR, message, throwable);
        }

        // Default-argument bridge: bit 4 of the mask leaves out the throwable.
        public static void log$default(LogChannel channel, SuperAdLogLevel level, String message, Throwable throwable, int mask, Object marker) {
            channel.log(level, message, (mask & 4) != 0 ? null : throwable);
        }

        public final void debug(String message) {
            log(SuperAdLogLevel.DEBUG, message, null);
        }

        public final void error(String message, Throwable throwable) {
            log(SuperAdLogLevel.ERROR, message, throwable);
        }

        public final void log(SuperAdLogLevel level, String message, Throwable throwable) {
            if (isLevelEnabled(AdLogger.INSTANCE, level)) {
                try {
                    switch (level) {
                        case DEBUG:
                        case INFO:
                        case WARN:
                        case ERROR:
                            android.util.Log.println(level == SuperAdLogLevel.ERROR ? android.util.Log.ERROR : level == SuperAdLogLevel.WARN ? android.util.Log.WARN : level == SuperAdLogLevel.INFO ? android.util.Log.INFO : android.util.Log.DEBUG,
                                    this.tag, throwable == null ? message : message + '\n' + android.util.Log.getStackTraceString(throwable));
                            INSTANCE.dispatch(level, this.tag, message);
                            return;
                        case NONE:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } catch (Throwable th) {
                    if ((th instanceof VirtualMachineError) || (th instanceof ThreadDeath)) {
                        throw th;
                    }
                }
            }
        }

        public final void info(String message) {
            log(SuperAdLogLevel.INFO, message, null);
        }

        public final void warn(String message) {
            log(SuperAdLogLevel.WARN, message, null);
        }

        public final void warn(String message, Throwable throwable) {
            log(SuperAdLogLevel.WARN, message, throwable);
        }

        public final void error(String message) {
            log(SuperAdLogLevel.ERROR, message, null);
        }

        public final void log(String message) {
            log(SuperAdLogLevel.INFO, message, null);
        }

        public final void log(String message, Throwable throwable) {
            log(SuperAdLogLevel.INFO, message, throwable);
        }

        public final void d(String message) {
            debug(message);
        }

        public final void i(String message) {
            info(message);
        }

        public final void w(String message) {
            warn(message);
        }

        public final void w(String message, Throwable throwable) {
            warn(message, throwable);
        }

        public final void e(String message) {
            error(message);
        }

        public final void e(String message, Throwable throwable) {
            error(message, throwable);
        }

        public final void warning(String message) {
            warn(message);
        }

        public final void critical(String message) {
            error(message);
        }

        public final void detail(String message) {
            debug(message);
        }

        public final void event(String message) {
            info(message);
        }
    }
}
