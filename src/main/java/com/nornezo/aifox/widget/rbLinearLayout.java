package com.nornezo.aifox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class rbLinearLayout extends LinearLayout {

    public rbLinearLayout(Context context) {
        super(context);
    }

    public rbLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public rbLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        /* return true 拦截所有触摸事件，子 View 收不到 */
        return true;
    }
}
