package app.ads;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public abstract class ViewUtils {
    public static final void disableSaveFromParentState(@NotNull View vh) {
        vh.setSaveFromParentEnabled(false);
    }
}
