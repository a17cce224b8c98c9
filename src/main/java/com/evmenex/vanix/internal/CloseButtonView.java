package com.evmenex.vanix.internal;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.ads.RefreshTask;
import appearance.settings.store.AppearanceSettings;
import app.util.StringDecoder;

import com.evmenex.vanix.R;
import com.evmenex.vanix.config.FullscreenCloseStyle;

import java.util.LinkedHashMap;

import kotlin.ranges.RangesKt;

public final class CloseButtonView extends View {
    public final FullscreenCloseStyle closeStyle;
    public final long durationMillis;
    public final long startTimeMillis;
    public final boolean showCountdown;
    public final boolean allowEarlyClose;
    public final float sizeDp;
    public final float insetDp;
    public final TextPaint textPaint;
    public final LinkedHashMap<String, StaticLayout> layoutCache;
    public final RectF ringBounds;
    public final Drawable closeIcon;
    public final String closeLabel;
    public long lastSecondsLeft;
    public long lastCountdownSeconds;
    public float animationProgress;
    public ValueAnimator progressAnimator;
    public final RefreshTask redrawTask;

    public CloseButtonView(ComponentActivity activity, FullscreenCloseStyle closeStyle_param, long durationMillis_param, long startTimeMillis_param, boolean showCountdown_param, boolean allowEarlyClose_param) {
        super(activity);
        FullscreenCloseStyle closeStyle = closeStyle_param;
        this.closeStyle = closeStyle;
        this.durationMillis = durationMillis_param;
        this.startTimeMillis = startTimeMillis_param;
        this.showCountdown = showCountdown_param;
        this.allowEarlyClose = allowEarlyClose_param;
        this.sizeDp = 44.0f;
        this.insetDp = closeStyle == FullscreenCloseStyle.CIRCLE ? 6.0f : 5.0f;
        this.textPaint = new TextPaint(1);
        this.layoutCache = new LinkedHashMap<>();
        this.ringBounds = new RectF();
        Drawable d = activity.getDrawable(R.drawable.superad_ic_close);
        if (d == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Drawable driveMutate = d.mutate();
        this.closeIcon = driveMutate;
        String string = activity.getString(R.string.superad_close);
        this.closeLabel = string;
        this.lastSecondsLeft = -1L;
        this.animationProgress = 1.0f;
        this.lastCountdownSeconds = 1L;
        this.redrawTask = new RefreshTask(this);
        this.setClickable(true);
        this.setFocusable(true);
        this.setImportantForAccessibility(1);
        this.textPaint.setTextSize((closeStyle == FullscreenCloseStyle.CIRCLE ? 12.0f : 14.0f) * this.getResources().getDisplayMetrics().scaledDensity);
        TextPaint textPaint = this.textPaint;
        Typeface create = Typeface.create(StringDecoder.decode(new byte[]{}, new byte[]{}), Typeface.NORMAL);
        textPaint.setTypeface(create);
        textPaint.setFontFeatureSettings(StringDecoder.decode(new byte[]{}, new byte[]{}));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius((22.0f - this.insetDp) * this.getResources().getDisplayMetrics().density);
        gradientDrawable.setColor(Color.parseColor(AppearanceSettings.current().closeButtonColor()));
        gradientDrawable.setStroke((int) (1.0f * this.getResources().getDisplayMetrics().density), 0x40FFFFFF);
        InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, (int) (this.insetDp * this.getResources().getDisplayMetrics().density));
        // Ripple mask with the same rounded shape and inset as the background
        GradientDrawable rippleMask = new GradientDrawable();
        rippleMask.setCornerRadius((22.0f - this.insetDp) * this.getResources().getDisplayMetrics().density);
        rippleMask.setColor(Color.WHITE);
        InsetDrawable insetDrawable2 = new InsetDrawable(rippleMask, (int) (this.insetDp * this.getResources().getDisplayMetrics().density));
        this.setBackground(new RippleDrawable(ColorStateList.valueOf(0x30FFFFFF), insetDrawable, insetDrawable2));
        this.setElevation(3.0f * this.getResources().getDisplayMetrics().density);
        this.updateCountdown();
    }

    public static final WindowInsetsCompat applyWindowInsets(int marginPx, FrameLayout parent, View v, WindowInsetsCompat insets) {
        Insets safeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        params.topMargin = marginPx + RangesKt.coerceAtLeast(safeInsets.top - parent.getPaddingTop(), 0);
        params.leftMargin = marginPx + RangesKt.coerceAtLeast(safeInsets.left - parent.getPaddingLeft(), 0);
        params.rightMargin = marginPx + RangesKt.coerceAtLeast(safeInsets.right - parent.getPaddingRight(), 0);
        v.setLayoutParams(params);
        return insets;
    }

    public static final void onProgressUpdate(CloseButtonView view, ValueAnimator it) {
        Object object = it.getAnimatedValue();
        view.animationProgress = ((Float) object).floatValue();
        view.invalidate();
    }

    public final void attachTo(FrameLayout parent) {
        int margin = (int) ((12.0f - this.insetDp) * this.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                (int) (this.sizeDp * this.getResources().getDisplayMetrics().density),
                Gravity.TOP | Gravity.RIGHT
        );
        params.topMargin = margin;
        params.leftMargin = margin;
        params.rightMargin = margin;
        parent.addView(this, params);
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> applyWindowInsets(margin, parent, v, insets));
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.removeCallbacks(this.redrawTask);
        this.redrawTask.run();
    }

    @Override
    public final void onDetachedFromWindow() {
        this.removeCallbacks(this.redrawTask);
        ValueAnimator obj = this.progressAnimator;
        if (obj != null) obj.cancel();
        this.animationProgress = 1.0f;
        this.animate().cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float padding;
        float f;
        float minimumWidth;
        String text = this.showCountdown && this.durationMillis > 0 ? this.allowEarlyClose ? this.getContext().getString(R.string.superad_close_early_countdown, this.closeLabel, (this.durationMillis + 999L) / 1000L) : this.getContext().getString(R.string.superad_close_countdown, (this.durationMillis + 999L) / 1000L) : this.closeLabel;
        if (this.closeStyle == FullscreenCloseStyle.CAPSULE) {
            minimumWidth = this.sizeDp * this.getResources().getDisplayMetrics().density;
            f = Math.max(Layout.getDesiredWidth(text, this.textPaint), Layout.getDesiredWidth(this.closeLabel, this.textPaint));
            padding = 38.0f * this.getResources().getDisplayMetrics().density;
            f = Math.max(minimumWidth, f + padding);
        } else {
            f = this.sizeDp * this.getResources().getDisplayMetrics().density;
        }
        this.setMeasuredDimension(View.resolveSize((int)Math.ceil(f), widthMeasureSpec), View.resolveSize((int)(this.sizeDp * this.getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.isEnabled()) {
            switch (event.getActionMasked()) {
                case 0:
                    this.animate().scaleX(0.94f).scaleY(0.94f).setDuration(80L).start();
                    break;
                case 1:
                case 3:
                    this.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120L).start();
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    public final long updateCountdown() {
        long remaining = RangesKt.coerceAtLeast(this.durationMillis - RangesKt.coerceAtLeast(SystemClock.elapsedRealtime() - this.startTimeMillis, 0L), 0L);
        boolean completed = remaining == 0L;
        this.setVisibility(completed || this.showCountdown || this.allowEarlyClose ? View.VISIBLE : View.INVISIBLE);
        this.setEnabled(completed || this.allowEarlyClose);
        long seconds = (remaining + 999L) / 1000L;
        long previousSeconds = this.lastSecondsLeft;
        if (seconds != previousSeconds) {
            this.lastSecondsLeft = seconds;
            this.layoutCache.clear();
            this.setContentDescription(completed || !this.showCountdown ? this.getContext().getString(R.string.superad_close_description) : this.getContext().getString(R.string.superad_close_countdown_description, this.lastSecondsLeft));
        }
        if (completed) {
            // Countdown just ran out: animate the switch from the last number to the close icon or label
            if (previousSeconds > 0L && this.showCountdown && this.isAttachedToWindow()) {
                ValueAnimator previousAnimator = this.progressAnimator;
                if (previousAnimator != null) previousAnimator.cancel();
                this.lastCountdownSeconds = RangesKt.coerceAtLeast(previousSeconds, 1L);
                this.animationProgress = 0.0f;
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                animator.setDuration(220L);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(animation -> onProgressUpdate(this, animation));
                animator.start();
                this.progressAnimator = animator;
            }
        }
        this.invalidate();
        return remaining;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = this.getWidth() / 2.0f;
        float centerY = this.getHeight() / 2.0f;
        long liveRemaining = RangesKt.coerceAtLeast(this.durationMillis - RangesKt.coerceAtLeast(SystemClock.elapsedRealtime() - this.startTimeMillis, 0L), 0L);
        boolean complete = liveRemaining == 0L;
        boolean countdownVisible = this.showCountdown && !complete;
        float itemAlpha = countdownVisible ? 1.0f : complete && this.showCountdown ? 1.0f - this.animationProgress : 0.0f;
        if (this.closeStyle == FullscreenCloseStyle.CIRCLE) {
            if (countdownVisible || itemAlpha > 0.0f) {
                float radius = 13.0f * this.getResources().getDisplayMetrics().density;
                this.ringBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
                this.textPaint.setStyle(Paint.Style.STROKE);
                this.textPaint.setStrokeWidth(1.25f * this.getResources().getDisplayMetrics().density);
                this.textPaint.setColor(0x35FFFFFF);
                this.textPaint.setAlpha((int) (53.0f * itemAlpha));
                canvas.drawOval(this.ringBounds, this.textPaint);
                this.textPaint.setStrokeCap(Paint.Cap.ROUND);
                this.textPaint.setColor(-419430401);
                this.textPaint.setAlpha((int) (230.0f * itemAlpha));
                float sweep = RangesKt.coerceIn((float) liveRemaining / (float) RangesKt.coerceAtLeast(this.durationMillis, 1L), 0.0f, 1.0f);
                canvas.drawArc(this.ringBounds, -90.0f, sweep * 360.0f, false, this.textPaint);
                this.textPaint.setStrokeCap(Paint.Cap.BUTT);
                this.textPaint.setStyle(Paint.Style.FILL);
            }
            if (countdownVisible || itemAlpha > 0.0f) {
                String text = String.valueOf(countdownVisible ? (liveRemaining + 999L) / 1000L : this.lastCountdownSeconds);
                float riseDistance = 3.0f * this.getResources().getDisplayMetrics().density;
                this.drawCenteredText(canvas, text, centerX, centerY - ((1.0f - itemAlpha) * riseDistance), itemAlpha);
            }
            if (!countdownVisible) {
                canvas.save();
                float scale = 0.82f + 0.18f * this.animationProgress;
                canvas.scale(scale, scale, centerX, centerY);
                int iconRadius = (int) (8.0f * this.getResources().getDisplayMetrics().density);
                this.closeIcon.setBounds((int) centerX - iconRadius, (int) centerY - iconRadius, (int) centerX + iconRadius, (int) centerY + iconRadius);
                this.closeIcon.setAlpha((int) (255.0f * this.animationProgress));
                this.closeIcon.draw(canvas);
                canvas.restore();
            }
        } else {
            if (countdownVisible || itemAlpha > 0.0f) {
                long seconds = countdownVisible ? (liveRemaining + 999L) / 1000L : this.lastCountdownSeconds;
                String text = this.allowEarlyClose ? this.getContext().getString(R.string.superad_close_early_countdown, this.closeLabel, seconds) : this.getContext().getString(R.string.superad_close_countdown, seconds);
                float riseDistance = 3.0f * this.getResources().getDisplayMetrics().density;
                this.drawCenteredText(canvas, text, centerX, centerY - ((1.0f - itemAlpha) * riseDistance), itemAlpha);
            }
            if (!countdownVisible) {
                String text = this.closeLabel;
                float riseDistance = 3.0f * this.getResources().getDisplayMetrics().density;
                this.drawCenteredText(canvas, text, centerX, centerY + ((1.0f - this.animationProgress) * riseDistance), this.animationProgress);
            }
        }
    }

    public final void drawCenteredText(Canvas canvas, String text, float centerX, float centerY, float alpha) {
        this.textPaint.setColor(-1);
        this.textPaint.setAlpha((int) (255.0f * alpha));
        StaticLayout layout = this.layoutCache.get(text);
        if (layout == null) {
            int fitWidth = RangesKt.coerceAtLeast((int)Math.ceil(Layout.getDesiredWidth(text, this.textPaint)), 1);
            StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), this.textPaint, fitWidth).setAlignment(Layout.Alignment.ALIGN_CENTER).setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR).setIncludePad(false).build();
            layout = staticLayout;
            this.layoutCache.put(text, staticLayout);
        }
        StaticLayout staticLayout2 = layout;
        canvas.save();
        canvas.translate(centerX - (staticLayout2.getWidth() / 2.0f), centerY - (staticLayout2.getHeight() / 2.0f));
        staticLayout2.draw(canvas);
        canvas.restore();
    }
}
