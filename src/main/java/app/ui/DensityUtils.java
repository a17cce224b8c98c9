package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

public class DensityUtils {
    /**
     * dp转px
     */
    public static float dpToPx(@NonNull Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale;
    }
    /**
     * px转dp
     */
    public static float pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return pxValue / scale;
    }
}
