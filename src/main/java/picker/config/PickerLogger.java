package picker.config;

import androidx.annotation.NonNull;

/**
 * 日志工具
 *
 */
public final class PickerLogger {

    public static final String TAG = "AndroidPicker";
    public static boolean enabled = false;

    public static void enable() {
        enabled = true;
    }

    public static void log(@NonNull Object log) {
        if (!enabled) {
            return;
        }
        log.toString();
    }

}
