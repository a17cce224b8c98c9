/*
 * Wraps a Dialog, an Activity and an int into a click listener. onClick reads them back through
 * SyntheticBridge.getDialog, SyntheticGate.getDismissActivity and SyntheticRelay.getCount, and
 * hands them with the clicked View to SyntheticRelay.onDismissClick. The static helpers keep that
 * argument order, cast the untyped values to Dialog, Activity and View, and forward only when a
 * comparison has the required sign.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class google$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final Dialog f$0;
    public final Activity f$1;
    public final int f$2;

    public google$$ExternalSyntheticLambda2(Dialog dialog, Activity activity, int i) {
        this.f$0 = dialog;
        this.f$1 = activity;
        this.f$2 = i;
    }

    public static void dismissIfPositive(Object obj,
            Object obj2,
            int i,
            Object obj3) {
        if (SyntheticGate.compareButtonCount()
                > 0) {
            SyntheticBridge.dismissDialog((Dialog) obj,
                    (Activity) obj2,
                    i,
                    (View) obj3);
        }
    }

    public static void dismissIfNotNegative(Object obj,
            Object obj2,
            int i,
            Object obj3) {
        // Zero is accepted here, but dismissLambda then needs a strictly positive result before
        // google._lambda$showDialog$1 is reached, so both checks gate that call.
        if (SyntheticGate.compareTitleLength()
                >= 0) {
            dismissLambda((Dialog) obj,
                    (Activity) obj2,
                    i,
                    (View) obj3);
        }
    }

    public static void dismissLambda(Object obj,
            Object obj2,
            int i,
            Object obj3) {
        if (SyntheticAccess.compareAnimationDuration()
                > 0) {
            google._lambda$showDialog$1((Dialog) obj,
                    (Activity) obj2,
                    i,
                    (View) obj3);
        }
    }

    @Override
    public final void onClick(View view) {
        SyntheticRelay.onDismissClick(SyntheticBridge.getDialog(this),
                SyntheticGate.getDismissActivity(this),
                SyntheticRelay.getCount(this),
                view);
    }
}
