package com.nornezo.aifox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.nornezo.aifox.R;

public class CornerFrameLayout extends FrameLayout {
    public static float topLeftRadius = SizeUtils.dp2px(4.0F);
    public static float topRightRadius = SizeUtils.dp2px(16.0F);

    public static float bottomRightRadius = SizeUtils.dp2px(16.0F);
    public static float bottomLeftRadius = SizeUtils.dp2px(16.0F);

    public final float[] radii = new float[8];
    public final Path clipPath = new Path();

    public CornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerFrameLayout);

        float topLeft = SizeUtils.dp2px(4.0F);
        float euqalRadius = SizeUtils.dp2px(16.0F);
        topLeftRadius = a.getDimension(R.styleable.CornerFrameLayout_topLeftRadius, topLeft);
        topRightRadius = a.getDimension(R.styleable.CornerFrameLayout_topRightRadius, euqalRadius);

        bottomRightRadius = a.getDimension(R.styleable.CornerFrameLayout_bottomRightRadius, euqalRadius);
        bottomLeftRadius = a.getDimension(R.styleable.CornerFrameLayout_bottomLeftRadius, euqalRadius);


        a.recycle();

        setRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }

    public void setRadii(float topLeftRadiusX, float topRightRadiusX, float bottomRightRadiusX, float bottomLeftRadiusX) {
        radii[0] = topLeftRadiusX;
        radii[1] = topLeftRadiusX;
        radii[2] = topRightRadiusX;
        radii[3] = topRightRadiusX;
        radii[4] = bottomRightRadiusX;
        radii[5] = bottomRightRadiusX;
        radii[6] = bottomLeftRadiusX;
        radii[7] = bottomLeftRadiusX;
        invalidate(); // Redraw the layout
    }
    public void setCornerRadii(float topLeftRadiusX, float topLeftRadiusY, float topRightRadiusX, float topRightRadiusY,
                               float bottomRightRadiusX, float bottomRightRadiusY, float bottomLeftRadiusX, float bottomLeftRadiusY) {
        radii[0] = topLeftRadiusX;
        radii[1] = topLeftRadiusY;
        radii[2] = topRightRadiusX;
        radii[3] = topRightRadiusY;
        radii[4] = bottomRightRadiusX;
        radii[5] = bottomRightRadiusY;
        radii[6] = bottomLeftRadiusX;
        radii[7] = bottomLeftRadiusY;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        RectF rect = new RectF(0, 0, w, h);
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
    }
}
