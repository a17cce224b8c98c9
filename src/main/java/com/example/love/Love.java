/*
 * Shows a promotional dialog, built entirely in code, unless a saved opt-out flag is set. show
 * reads a boolean from private shared preferences and returns early if it is true. Otherwise it
 * builds a black rounded card holding an icon and title row, a message with a tappable phrase that
 * opens a web page, an opt-out checkbox and two buttons. Window width is set only after the dialog
 * is shown. makeBtn and dp are small helpers for drawables and density conversion.
 */
package com.example.love;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;

public class Love {

    /**
     * Preference key whose true value suppresses the dialog; nothing in this class ever sets it
     * back to false.
     */
    private static final String KEY_DONT_SHOW = "dont_show_love_dialog";
    private static final String PREFS_NAME = "PlatinumMods";


    public static void show(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // The default is false, so the dialog appears when the key has never been written.
        if (prefs.getBoolean(KEY_DONT_SHOW, false)) return;

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps are both ignored, so the Cancel button is the only
        // dismissal path here; Join Channel opens a page but leaves the dialog up.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The result goes into the window attributes after show(); for example, 1080 px times 0.85
        // gives 918 px.
        int dialogWidth = (int) (dm.widthPixels * 0.85f);


        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(
                dp(context, 18),
                dp(context, 28),
                dp(context, 18),
                dp(context, 28)
        );


        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.BLACK);
        bg.setCornerRadius(dp(context, 14));
        bg.setStroke(dp(context, 2), Color.parseColor("#FF2E6D"));
        root.setBackground(bg);


        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER);


        ImageView icon = new ImageView(context);
        // If the asset is missing or unreadable, the trace is printed and the icon stays empty,
        // though it still gets its circular background below.
        try {
            InputStream ims = context.getAssets().open("icon.png");
            Drawable d = Drawable.createFromStream(ims, null);
            icon.setImageDrawable(d);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int iconSize = dp(context, 50);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(iconSize, iconSize);
        iconLp.rightMargin = dp(context, 8);
        icon.setLayoutParams(iconLp);

        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.BLACK);
        circle.setStroke(dp(context, 2), Color.parseColor("#FF2E6D"));
        icon.setBackground(circle);
        // Clips the image to the outline of the oval background, so the picture appears round.
        icon.setClipToOutline(true);

        TextView title = new TextView(context);
        title.setText("ModStudio 🍁");
        title.setTextColor(Color.WHITE);
        title.setTextSize(22);
        title.setTypeface(Typeface.DEFAULT_BOLD);

        titleRow.addView(icon);
        titleRow.addView(title);

        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        titleLp.bottomMargin = dp(context, 5);
        titleRow.setLayoutParams(titleLp);

        root.addView(titleRow);


        TextView desc = new TextView(context);
        desc.setTextColor(Color.parseColor("#FFFFFF"));
        desc.setTextSize(14);
        desc.setGravity(Gravity.CENTER);
        // A transparent highlight keeps the tapped phrase from flashing a selection colour.
        desc.setHighlightColor(Color.TRANSPARENT);

        String text = "Thank you for trusting our work. This mod\n" +
                "is Designed for a smooth and enjoyable experience.\n" +
                " 𝘿𝙤𝙣𝙖𝙩𝙚 𝙪𝙨";

        // Both indexOf and length use the same literal, so the span covers exactly the styled
        // phrase. Its letters lie outside the Basic Multilingual Plane, so each letter counts as
        // two UTF-16 units in length().
        int start = text.indexOf("𝘿𝙤𝙣𝙖𝙩𝙚 𝙪𝙨");
        int end = start + "𝘿𝙤𝙣𝙖𝙩𝙚 𝙪𝙨".length();

        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://donate.example/support?country.x=IN&locale.x=en_GB"));
                context.startActivity(i);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in orange with no underline, replacing the default link styling.
                ds.setColor(Color.parseColor("#FF7F00"));
                ds.setUnderlineText(false);
            }
        };

        ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        desc.setText(ss);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        desc.setMovementMethod(LinkMovementMethod.getInstance());
        root.addView(desc);


        CheckBox dontShowAgain = new CheckBox(context);
        dontShowAgain.setText("Don't show again");
        dontShowAgain.setTextColor(Color.WHITE);
        dontShowAgain.setTextSize(14);
        dontShowAgain.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#FF2E6D")));

        LinearLayout.LayoutParams checkLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        checkLp.topMargin = dp(context, 10);
        checkLp.gravity = Gravity.CENTER;
        // The gravity in checkLp centres the checkbox horizontally within the vertical root.
        root.addView(dontShowAgain, checkLp);


        LinearLayout btnLayout = new LinearLayout(context);
        btnLayout.setOrientation(LinearLayout.HORIZONTAL);
        btnLayout.setGravity(Gravity.CENTER);
        btnLayout.setPadding(0, dp(context, 8), 0, 0);

        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setTextColor(Color.WHITE);
        cancel.setBackground(makeBtn(context, "#4A4A4A"));

        cancel.setOnClickListener(v -> {
            // The checkbox is read only at the moment of cancelling, so ticking it has no effect
            // until Cancel is pressed. apply() writes to disk asynchronously.
            if (dontShowAgain.isChecked()) prefs.edit().putBoolean(KEY_DONT_SHOW, true).apply();
            dialog.dismiss();
        });

        Button visit = new Button(context);
        visit.setText("Join Channel");
        visit.setTextColor(Color.WHITE);
        visit.setBackground(makeBtn(context, "#FF2E6D"));

        visit.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://channel.example/official"));
            context.startActivity(i);
        });

        // A width of 0 with weight 1 makes both buttons split the row equally; the same params
        // object is passed to both.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(context, 46), 1);
        lp.setMargins(dp(context, 8), 0, dp(context, 8), 0);

        btnLayout.addView(cancel, lp);
        btnLayout.addView(visit, lp);
        root.addView(btnLayout);

        dialog.setContentView(root);
        dialog.show();


        // The window attributes are replaced only after show(). The transparent window background
        // lets the rounded, stroked card show without the default dialog frame.
        Window w = dialog.getWindow();
        if (w != null) {
            WindowManager.LayoutParams p = new WindowManager.LayoutParams();
            p.copyFrom(w.getAttributes());
            p.width = dialogWidth;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.gravity = Gravity.CENTER;
            w.setAttributes(p);
            w.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Builds a pill background with a 20 dp radius and a 2 dp white border. parseColor throws
     * IllegalArgumentException on a malformed colour string.
     */
    private static GradientDrawable makeBtn(Context context, String color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(color));
        gd.setCornerRadius(dp(context, 20));
        gd.setStroke(dp(context, 2), Color.WHITE);
        return gd;
    }

    private static int dp(Context ctx, int dp) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // Converts dp to pixels using densityDpi relative to the 160 dpi baseline. For example, 14
        // dp at 480 dpi gives 14 × 3 = 42 px, and Math.round handles fractional densities.
        return Math.round(dp * (dm.densityDpi / 160f));
    }
}
