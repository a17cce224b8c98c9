package com.nornezo.aifox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ui.LazyHolder;
import app.ui.RoundedCorners;

public class RoundTextView extends AppCompatTextView implements RoundCornerable {

    public final RoundedCorners delegate = new LazyHolder();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate.init(context, attrs, this);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        delegate.setSize(w, h);
    }

    @Override
    public void setRadius(float radius) {
        delegate.setRadius(radius);
    }

    @Override
    public void setStrokeColor(int color) {
        delegate.setStrokeColor(color);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        delegate.setStrokeWidth(strokeWidth);
    }

    @Override
    public void setBorder(float strokeWidth, int color) {
        delegate.setStroke(strokeWidth, color);
    }

    @Override
    public void setRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        delegate.setRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void setRadiusTop(float radiusTop) {
        delegate.setRadiusTop(radiusTop);
    }

    @Override
    public void setRadiusBottom(float radiusBottom) {
        delegate.setRadiusBottom(radiusBottom);
    }

    @Override
    public void setRadiusLeft(float radiusLeft) {
        delegate.setRadiusLeft(radiusLeft);
    }

    @Override
    public void setRadiusRight(float radiusRight) {
        delegate.setRadiusRight(radiusRight);
    }

    @Override
    public void setRadiusTopLeft(float radiusTopLeft) {
        delegate.setRadiusTopLeft(radiusTopLeft);
    }

    @Override
    public void setRadiusTopRight(float radiusTopRight) {
        delegate.setRadiusTopRight(radiusTopRight);
    }

    @Override
    public void setRadiusBottomLeft(float radiusBottomLeft) {
        delegate.setRadiusBottomLeft(radiusBottomLeft);
    }

    @Override
    public void setRadiusBottomRight(float radiusBottomRight) {
        delegate.setRadiusBottomRight(radiusBottomRight);
    }


    @Override
    public void draw(Canvas canvas) {
        delegate.drawForeground(canvas);
        super.draw(canvas);
        delegate.drawBackground(canvas);
    }
}
