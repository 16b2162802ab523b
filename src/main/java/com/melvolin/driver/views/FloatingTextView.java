/*
 * Draws a text view over a tag-shaped badge. The badge is a filled strip with a rounded left end,
 * a circle at that end, and a notification icon inside the circle, with the text drawn last on
 * top. onMeasure sets the width, height and icon bounds that onDraw reads, so drawing depends on a
 * measure pass coming first.
 */
package com.melvolin.driver.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.melvolin.driver.R;

public class FloatingTextView extends AppCompatTextView {

    private Context mContext;

    private Paint mPaint;
    private Paint mCirclePaint;

    private int mWidth;
    private int mHeight;
    private Path mPath;
    private Path mCirclePath;

    private Rect rect;
    private Drawable icon;

    public FloatingTextView(Context context) {
        this(context, null);
    }

    public FloatingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }


    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(Color.parseColor("#705C18"));
        mPaint.setAntiAlias(true);

        mCirclePaint = new Paint();
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setStrokeWidth(1);
        mCirclePaint.setColor(Color.parseColor("#FFCC21"));
        mCirclePaint.setAntiAlias(true);

        mPath = new Path();
        mCirclePath = new Path();

        icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_notifications_24dp);
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // The straight edges start half the height in from the left. The quadratic curve back to
        // the start, pulled toward (0, h/2), rounds the left end.
        mPath.moveTo(mHeight / 2, 0);
        mPath.lineTo(mWidth, 0);
        mPath.lineTo(mWidth, mHeight);
        mPath.lineTo(mHeight / 2, mHeight);
        mPath.quadTo(0, mHeight / 2, mHeight / 2, 0);
        canvas.drawPath(mPath, mPaint);
        // The circle's radius is half the height, so it spans the full height and covers the
        // rounded end.
        canvas.drawCircle(mHeight / 2, mHeight / 2, mHeight / 2, mCirclePaint);
        icon.setBounds(rect);
        icon.draw(canvas);
        // Called after the custom shapes so the text paints over them.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes come from the measure specs, not from the measured dimensions. Example: a height
        // of 96 gives an icon rect from (24, 24) to (72, 72), the middle half of the circle.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        rect = new Rect(mHeight / 4, mHeight / 4,
                        mHeight - mHeight / 4, mHeight - mHeight / 4);
    }
}
