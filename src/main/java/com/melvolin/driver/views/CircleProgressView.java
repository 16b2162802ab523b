/*
 * Draws a grey full ring with a round-capped coloured arc on top. The arc sweeps progress percent
 * of 360 degrees, clockwise from the top. The setters store a value and call invalidate, and
 * onDraw works out the arc bounds from the current view size.
 */
package com.melvolin.driver.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（好评率、差评率）：底环灰色，进度按百分比从顶部顺时针绘制
 */
public class CircleProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    // 进度 0-100
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 10 dp stroke, for example 30 px at density 3.0, shared by both paints.
        float strokeWidth = 10 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(Color.LTGRAY);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(strokeWidth);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 设置进度颜色
     *
     * @param colorRes 颜色资源id
     */
    public void setProgColor(int colorRes) {
        // Takes a colour resource id, not a colour value; getColor(int, Theme) needs API 23 or
        // later.
        progPaint.setColor(getResources().getColor(colorRes, null));
        invalidate();
    }

    /**
     * 设置进度
     *
     * @param progress 0-100
     */
    public void setProgress(int progress) {
        // The value is stored as given and goes straight into the sweep angle.
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the ring from being clipped at the view edges.
        float half = backPaint.getStrokeWidth() / 2;
        rectF.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rectF, 0, 360, false, backPaint);
        // Start angle -90 is the top. For example, progress 25 sweeps 90 degrees, and the float
        // multiply keeps fractions.
        canvas.drawArc(rectF, -90, 360f * progress / 100, false, progPaint);
    }
}
