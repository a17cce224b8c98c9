/*
 * Pairs a String with an Activity in a click listener. onClick fetches them through
 * SyntheticBridge.getMessageText and SyntheticAccess.getMessageActivity, and passes them with the
 * clicked View to SyntheticAccess.onMessageClick. Each static helper casts its Object arguments to
 * String, Activity and View in that order, and forwards only when a comparison has the required
 * sign.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.view.View;

public final class google$$ExternalSyntheticLambda4 implements View.OnClickListener {
    public final String f$0;
    public final Activity f$1;

    public google$$ExternalSyntheticLambda4(String str, Activity activity) {
        this.f$0 = str;
        this.f$1 = activity;
    }

    public static void showMessageIfPositive(Object obj,
            Object obj2,
            Object obj3) {
        if (SyntheticGate.compareButtonCount()
                > 0) {
            SyntheticRelay.showMessage((String) obj,
                    (Activity) obj2,
                    (View) obj3);
        }
    }

    public static void showMessageLambda(Object obj,
            Object obj2,
            Object obj3) {
        if (SyntheticAccess.compareAnimationDuration()
                >= 0) {
            google._lambda$showDialog$3((String) obj,
                    (Activity) obj2,
                    (View) obj3);
        }
    }

    public static void showMessageIfNotPositive(Object obj,
            Object obj2,
            Object obj3) {
        // Only a zero or negative result continues to showMessageLambda. Its own non-negative
        // check must also hold before google._lambda$showDialog$3 runs.
        if (SyntheticGate.compareFontMetrics()
                <= 0) {
            showMessageLambda((String) obj,
                    (Activity) obj2,
                    (View) obj3);
        }
    }

    @Override
    public final void onClick(View view) {
        SyntheticAccess.onMessageClick(SyntheticBridge.getMessageText(this),
                SyntheticAccess.getMessageActivity(this),
                view);
    }
}
