package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public interface RoundedCorners {

    void setSize(int width, int height);

    void setRadiusTopLeft(float topLeft);

    void setRadiusTopRight(float topRight);

    void setRadiusBottomRight(float bottomRight);

    void setRadiusBottomLeft(float bottomLeft);

    void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft);

    void setRadius(float radius);

    void setRadiusTop(float radiusTop);

    void setRadiusBottom(float radiusBottom);

    void setRadiusLeft(float radiusLeft);

    void setRadiusRight(float radiusRight);

    void init(Context context, AttributeSet attrs, View view);

    void drawBackground(Canvas canvas);

    void drawForeground(Canvas canvas);

    void setStroke(float width, int color);

    void setStrokeWidth(float width);

    void setStrokeColor(int color);

    void setClipToOutline(boolean clipToOutline);
}
