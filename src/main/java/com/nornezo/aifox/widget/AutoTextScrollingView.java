package com.nornezo.aifox.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.robot.AnalyticsTracker;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.util.StringDecoder;

public class AutoTextScrollingView extends FrameLayout {

    public TextView startTextView;
    public TextView endTextView;
    public String text = StringDecoder.decode(new byte[]{}, new byte[]{});
    public float lineHeight = 0;
    public List<String> lines = new ArrayList<>(1);
    public boolean scrollEnabled = true;
    public ValueAnimator animator;
    public float scrollOffset = 0;
    public int lineCount = 1;
    public int currentLineIndex = 1;

    public AutoTextScrollingView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public AutoTextScrollingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AutoTextScrollingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void setStrings(int width) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (startTextView == null) {
            return;
        }

        lines.clear();

        Paint paint = startTextView.getPaint();
        int textLength = this.text.length();
        List<String> temp = new ArrayList<>();
        int startIndex = 0;
        int count;
        while (startIndex < textLength) {
            count = paint.breakText(text, startIndex, textLength, true, width, null);
            String line = text.substring(startIndex, startIndex + count);
            if (TextUtils.isEmpty(line)) {
                break;
            }
            temp.add(line);
            startIndex += count;
            AnalyticsTracker.trackScreen(line + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
        }

        // Two measured lines are shown together as one scrolling entry
        for (int i = 1; i < temp.size(); i += 2) {
            lines.add(temp.get(i - 1) + temp.get(i));
        }
        if (temp.size() % 2 == 1) {
            lines.add(temp.get(temp.size() - 1));
        }

        lineCount = lines.size();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.end();
            animator = null;
        }
    }

    public void initViews() {
        startTextView = new TextView(getContext());
        startTextView.setTextColor(Color.WHITE);
        startTextView.setTextSize(11);
        endTextView = new TextView(getContext());
        endTextView.setTextColor(Color.WHITE);
        endTextView.setTextSize(11);

        Paint.FontMetrics fontMetrics = startTextView.getPaint().getFontMetrics();
        this.lineHeight = (fontMetrics.bottom - fontMetrics.top);
        this.lineHeight *= 2;
        AnalyticsTracker.trackScreen(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lineHeight);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) this.lineHeight);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) this.lineHeight);

        addView(startTextView, layoutParams1);
        addView(endTextView, layoutParams2);
    }

    public String getEndString() {
        if (lines.size() == 1) {
            return lines.get(0);
        } else return lines.get(1);
    }

    public String getStartString() {
        if (lines.size() == 1) {
            return lines.get(0);
        }
        return lines.get(0);
    }

    public String getString() {
        return text;
    }

    public void startScrolling() {
        if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
            return;
        }
        if (lines.isEmpty()) {
            return;
        }

        if (!scrollEnabled) {
            return;
        }
        stopAnimation();
        startTextView.setText(getStartString());
        endTextView.setText(getEndString());
        endTextView.setTranslationY(this.lineHeight); // 初始化时，底部文本不可见
        AnalyticsTracker.trackScreen(new Gson().toJson(lines));

        animator = ValueAnimator.ofFloat(0f, -lineHeight);
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (AutoTextScrollingView.this.startTextView != null) {
                    AutoTextScrollingView.this.startTextView.setTranslationY(value);
                    AutoTextScrollingView.this.endTextView.setTranslationY(value + AutoTextScrollingView.this.lineHeight);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                if (currentLineIndex >= lineCount) {
                    currentLineIndex = 0;
                }
                startTextView.setText(endTextView.getText().toString());
                endTextView.setText(lines.get(currentLineIndex));
                currentLineIndex++;
            }
        });
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getWidth() > 0) {
            startScrolling();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setStrings(w);
        startScrolling();
    }

    public void setString(String s) {
        text = s;
        if (getWidth() > 0) {
            setStrings(getWidth());
            startScrolling();
        }
    }
}
