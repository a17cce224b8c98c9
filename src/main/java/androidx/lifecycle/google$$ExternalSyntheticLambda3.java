/*
 * Captures a boolean, an Activity, a CheckBox and a Dialog for a click listener. onClick gathers
 * them through getFlag, getConfirmActivity, getCheckBox and getConfirmDialog on three helper
 * classes, then passes them with the clicked View to SyntheticRelay.onConfirmClick. The static
 * helpers keep the same five-argument order, pass the boolean unchanged and cast the rest from
 * Object, and each forwards only when a comparison result has the required sign.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

public final class google$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final boolean f$0;
    public final Activity f$1;
    public final CheckBox f$2;
    public final Dialog f$3;

    public google$$ExternalSyntheticLambda3(boolean z, Activity activity, CheckBox checkBox, Dialog dialog) {
        this.f$0 = z;
        this.f$1 = activity;
        this.f$2 = checkBox;
        this.f$3 = dialog;
    }

    public static void confirmIfNotNegative(boolean z,
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4) {
        if (SyntheticGate.compareButtonCount()
                >= 0) {
            SyntheticGate.confirmDialog(z,
                    (Activity) obj,
                    (CheckBox) obj2,
                    (Dialog) obj3,
                    (View) obj4);
        }
    }

    /**
     * Despite its name, this forwards when the comparison is zero or positive, and it is the step
     * that reaches google._lambda$showDialog$2.
     */
    public static void confirmLambdaNotPositive(boolean z,
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4) {
        if (SyntheticAccess.compareAnimationDuration()
                >= 0) {
            google._lambda$showDialog$2(z,
                    (Activity) obj,
                    (CheckBox) obj2,
                    (Dialog) obj3,
                    (View) obj4);
        }
    }

    public static void confirmIfNotPositive(boolean z,
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4) {
        // A zero or negative result here leads into confirmLambdaNotPositive, which applies its
        // own check before anything further is called.
        if (SyntheticGate.compareFontMetrics()
                <= 0) {
            confirmLambdaNotPositive(z,
                    (Activity) obj,
                    (CheckBox) obj2,
                    (Dialog) obj3,
                    (View) obj4);
        }
    }

    @Override
    public final void onClick(View view) {
        SyntheticRelay.onConfirmClick(SyntheticRelay.getFlag(this),
                SyntheticBridge.getConfirmActivity(this),
                SyntheticRelay.getCheckBox(this),
                SyntheticAccess.getConfirmDialog(this),
                view);
    }
}
