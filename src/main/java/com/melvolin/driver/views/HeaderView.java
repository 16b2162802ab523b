/*
 * Draws a header: a filled block across the top of the view whose lower edge bulges downward in a
 * curve, with a line of text centred above. onLayout derives the rectangle, the curve points and a
 * new path from the view size. onDraw moves the origin to the view's centre and relies on onLayout
 * having run first.
 */
package com.melvolin.driver.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melvolin.driver.R;

public class HeaderView extends View {
    private Paint mPaint;
    private int mPaintColor;
    private int mPaintWidth;

    private RectF rectF;
    private Path mPath;
    private int x1, y1, x2, y2;

    private int mWidth, mHeight;

    private Paint mTextPaint;
    private float offset;
    private int textColor = Color.BLACK;
    private int textSize = 52;
    private String text = "";

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.amber_500));
        mPaint.setStrokeWidth(10);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);


        mTextPaint = new Paint();
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        mTextPaint.getFontMetrics(fontMetrics);
        // The ascent is negative, so this is the shift from the baseline to the middle of the
        // glyphs; subtracting it centres the text vertically on a chosen y.
        offset = (fontMetrics.descent + fontMetrics.ascent) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(mWidth / 2, mHeight / 2);
        canvas.drawRect(rectF, mPaint);

        mPath.moveTo(-mWidth / 2, mHeight / 3);
        mPath.cubicTo(x1, y1, x2, y2, mWidth / 2, mHeight / 3);
        canvas.drawPath(mPath, mPaint);

        // Centres the text horizontally, and vertically at a sixth of the height from the top; for
        // example a height of 300 gives -100, which is y 50 in the view.
        canvas.drawText(text,
                        0,
                        -mHeight / 3 - offset,
                        mTextPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = getWidth();
        mHeight = getHeight();

        // In centred coordinates this covers the full width, from the top down to five sixths of
        // the height.
        rectF = new RectF(-mWidth / 2, -mHeight / 2, mWidth / 2, mHeight / 3);

        mPath = new Path();

        // The control points sit a quarter width either side of the centre, a fifteenth of the
        // height below the rectangle's bottom. With a height of 300 they are at y 120 (centred),
        // the curve's lowest point is 115, and the filled bulge reaches y 265 in the view.
        x1 = -mWidth / 4;
        y1 = mHeight / 3 + (mHeight / 15);
        x2 = mWidth / 4;
        y2 = mHeight / 3 + (mHeight / 15);
    }
}
