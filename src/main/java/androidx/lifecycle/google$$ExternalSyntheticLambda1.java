/*
 * Binds an Activity and a String into a click listener whose onClick passes them, with the clicked
 * View, to SyntheticBridge.onShowClick through the getHostActivity and getMessage accessors. The
 * static helpers take untyped arguments, cast them to Activity, String and View, and forward them
 * only when a comparison returns the required sign.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.view.View;

public final class google$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final Activity f$0;
    public final String f$1;

    public google$$ExternalSyntheticLambda1(Activity activity, String str) {
        this.f$0 = activity;
        this.f$1 = str;
    }

    public static void showDialogIfPositive(Object obj,
            Object obj2,
            Object obj3) {
        if (SyntheticGate.compareMaxWidth()
                > 0) {
            SyntheticBridge.showDialog((Activity) obj,
                    (String) obj2,
                    (View) obj3);
        }
    }

    public static void showDialogIfNotNegative(Object obj,
            Object obj2,
            Object obj3) {
        // A zero result passes this check, but showDialogLambda then needs a strictly positive
        // result before google._lambda$showDialog$0 runs. The casts throw ClassCastException if
        // the arguments have other types.
        if (SyntheticBridge.compareDialogHeight()
                >= 0) {
            showDialogLambda((Activity) obj,
                    (String) obj2,
                    (View) obj3);
        }
    }

    public static void showDialogLambda(Object obj,
            Object obj2,
            Object obj3) {
        if (SyntheticBridge.compareDialogPadding()
                > 0) {
            google._lambda$showDialog$0((Activity) obj,
                    (String) obj2,
                    (View) obj3);
        }
    }

    @Override
    public final void onClick(View view) {
        SyntheticBridge.onShowClick(SyntheticBridge.getHostActivity(this),
                SyntheticRelay.getMessage(this),
                view);
    }
}
