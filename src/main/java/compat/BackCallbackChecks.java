package compat;

import android.window.OnBackInvokedCallback;

/** Type checks for the back-callback objects that BackCallbackRegistrar keeps as Object (API 33+). */
public final class BackCallbackChecks {
    private BackCallbackChecks() {}

    public static boolean isOnBackInvokedCallback(Object o) {
        return o instanceof OnBackInvokedCallback;
    }
}
