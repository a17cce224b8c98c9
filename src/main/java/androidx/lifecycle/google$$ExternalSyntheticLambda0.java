/*
 * Holds a TextView and a float so that run() can hand both to SyntheticGate.fitSingleLine, reading
 * them back through SyntheticGate.getTarget and SyntheticBridge.getSize. The static helpers cast
 * their Object argument to TextView and forward it only when a comparison result has the required
 * sign.
 */
package androidx.lifecycle;

import android.widget.TextView;

public final class google$$ExternalSyntheticLambda0 implements Runnable {
    public final TextView f$0;
    public final float f$1;

    public google$$ExternalSyntheticLambda0(TextView textView, float f) {
        this.f$0 = textView;
        this.f$1 = f;
    }

    public static void resizeIfNegative(Object obj,
            float f) {
        // The call to google._lambda$fitSingleLine$7 is reached only if this result is negative
        // and the check in resizeIfPositive then gives a positive result.
        if (SyntheticGate.compareFontMetrics()
                < 0) {
            resizeIfPositive((TextView) obj,
                    f);
        }
    }

    public static void resizeIfPositive(Object obj,
            float f) {
        if (SyntheticRelay.compareLineCount()
                > 0) {
            google._lambda$fitSingleLine$7((TextView) obj,
                    f);
        }
    }

    public static void resizeIfNotNegative(Object obj,
            float f) {
        if (SyntheticGate.compareMaxWidth()
                >= 0) {
            SyntheticBridge.applyMaxWidth((TextView) obj,
                    f);
        }
    }

    @Override
    public final void run() {
        SyntheticGate.fitSingleLine(SyntheticGate.getTarget(this),
                SyntheticBridge.getSize(this));
    }
}
