package ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.ui.RoundedCorners;

/**
 * Rounded-corner delegate of a view: clips its drawing to a rounded path and draws a stroke on it.
 */
public class LazyHolder implements RoundedCorners {

    private View view;
    private int width;
    private int height;
    // top-left, top-right, bottom-right, bottom-left
    private final float[] radii = new float[4];
    private final Path clipPath = new Path();
    private final Path strokePath = new Path();
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float strokeWidth;
    private int strokeColor;
    private boolean clipToOutline;
    private int saveCount = -1;

    public LazyHolder() {
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void init(Context context, AttributeSet attrs, View view) {
        this.view = view;
    }

    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        update();
    }

    @Override
    public void setRadiusTopLeft(float topLeft) {
        radii[0] = topLeft;
        update();
    }

    @Override
    public void setRadiusTopRight(float topRight) {
        radii[1] = topRight;
        update();
    }

    @Override
    public void setRadiusBottomRight(float bottomRight) {
        radii[2] = bottomRight;
        update();
    }

    @Override
    public void setRadiusBottomLeft(float bottomLeft) {
        radii[3] = bottomLeft;
        update();
    }

    @Override
    public void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomRight;
        radii[3] = bottomLeft;
        update();
    }

    @Override
    public void setRadius(float radius) {
        setRadii(radius, radius, radius, radius);
    }

    @Override
    public void setRadiusTop(float radiusTop) {
        radii[0] = radiusTop;
        radii[1] = radiusTop;
        update();
    }

    @Override
    public void setRadiusBottom(float radiusBottom) {
        radii[2] = radiusBottom;
        radii[3] = radiusBottom;
        update();
    }

    @Override
    public void setRadiusLeft(float radiusLeft) {
        radii[0] = radiusLeft;
        radii[3] = radiusLeft;
        update();
    }

    @Override
    public void setRadiusRight(float radiusRight) {
        radii[1] = radiusRight;
        radii[2] = radiusRight;
        update();
    }

    @Override
    public void drawForeground(Canvas canvas) {
        saveCount = canvas.save();
        if (!clipToOutline && !clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
    }

    @Override
    public void drawBackground(Canvas canvas) {
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
        if (strokeWidth > 0 && !strokePath.isEmpty()) {
            canvas.drawPath(strokePath, strokePaint);
        }
    }

    @Override
    public void setStroke(float width, int color) {
        strokeWidth = width;
        strokeColor = color;
        update();
    }

    @Override
    public void setStrokeWidth(float width) {
        strokeWidth = width;
        update();
    }

    @Override
    public void setStrokeColor(int color) {
        strokeColor = color;
        update();
    }

    @Override
    public void setClipToOutline(boolean clipToOutline) {
        this.clipToOutline = clipToOutline;
        if (view != null) {
            view.setOutlineProvider(clipToOutline ? new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radii[0]);
                }
            } : ViewOutlineProvider.BACKGROUND);
            view.setClipToOutline(clipToOutline);
        }
        update();
    }

    private void update() {
        clipPath.reset();
        strokePath.reset();
        if (width > 0 && height > 0) {
            rect.set(0, 0, width, height);
            clipPath.addRoundRect(rect, cornerRadii(0), Path.Direction.CW);
            float half = strokeWidth / 2;
            rect.inset(half, half);
            strokePath.addRoundRect(rect, cornerRadii(half), Path.Direction.CW);
        }
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        if (view != null) {
            view.invalidateOutline();
            view.invalidate();
        }
    }

    private float[] cornerRadii(float inset) {
        float[] result = new float[8];
        for (int i = 0; i < 4; i++) {
            float r = Math.max(0, radii[i] - inset);
            result[2 * i] = r;
            result[2 * i + 1] = r;
        }
        return result;
    }
}
