package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import logging.AdLogger;

import app.util.StringDecoder;

public final class LoadingDialogHelper {
    public Dialog dialog;

    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            return;
        }
        this.dialog = null;
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            AdLogger.INSTANCE.getBannerChannel().warn(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(e.getMessage()).toString());
        }
    }

    public final void showLoadingDialog(Activity activity) {
        if (this.dialog != null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        float f = activity.getResources().getDisplayMetrics().density;
        FrameLayout frameLayout = new FrameLayout(activity);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1);
        gradientDrawable.setCornerRadius((int) (16 * f));
        frameLayout.setBackground(gradientDrawable);
        ProgressBar progressBar = new ProgressBar(activity);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(-10336033));
        int i = (int) (32 * f);
        frameLayout.addView(progressBar, new FrameLayout.LayoutParams(i, i, 17));
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Material_Light_Dialog_NoActionBar);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(frameLayout);
        this.dialog = dialog;
        try {
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                int i2 = (int) (80 * f);
                window.setLayout(i2, i2);
                window.setGravity(17);
                window.addFlags(2);
                window.setDimAmount(0.2f);
            }
        } catch (WindowManager.BadTokenException e) {
            dismissDialog();
            AdLogger.INSTANCE.getBannerChannel().warn(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(e.getMessage()).toString());
        }
    }
}
