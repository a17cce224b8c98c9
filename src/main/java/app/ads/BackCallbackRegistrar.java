package app.ads;

import android.app.Activity;
import android.window.OnBackInvokedCallback;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import compat.BackCallbackChecks;

public final class BackCallbackRegistrar {
    public static final BackCallbackRegistrar instance;

    static {
        instance = new BackCallbackRegistrar();
    }

    public final Object registerBackCallback(final Activity activity, final Function0<Unit> function0) {
        final OnBackInvokedCallback onBackInvokedCallback = () -> registerBackCallback$lambda$0(function0);
        activity.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, onBackInvokedCallback);
        return onBackInvokedCallback;
    }

    public static final void registerBackCallback$lambda$0(final Function0 function0) {
        function0.invoke();
    }

    public final void unregisterBackCallback(final Activity activity, final Object o) {
        OnBackInvokedCallback callback;
        if (BackCallbackChecks.isOnBackInvokedCallback(o)) {
            callback = (OnBackInvokedCallback) o;
        }
        else {
            callback = null;
        }
        if (callback != null) {
            activity.getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(callback);
        }
    }
}
