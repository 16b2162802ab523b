/*
 * Paints a panel with rounded top-right and bottom-right corners and lays two curved bands over
 * its upper part, all scaled to the view's size. onMeasure turns the width and height into a
 * corner radius and six anchor points. onDraw rebuilds three paths from those values on every
 * draw, so onMeasure has to run before the first draw. The panel uses mPaint and both bands use
 * mViewPaint, so that colour is applied twice where the bands overlap.
 */
package com.melvolin.driver.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.melvolin.driver.tools.ScreenUtils;

/**
 * description:  自定义菜单折断效果
 */

public class MenuView extends View {
    private Paint mPaint;
    private Paint mViewPaint;
    private Path path;
    private Path pathA;
    private Path pathB;
    private int mWidth;
    private int mHeight;
    private int radius;
    /**
     * End points of the two curves: pointA and pointC sit on the left edge (x = 0), pointB and
     * pointD on the right edge (x = mWidth).
     */
    private Point pointA;
    private Point pointB;
    private Point pointC;
    private Point pointD;
    /**
     * Control points of the quadratic curves that form each band's lower edge; controlA bends
     * pointA→pointB and controlB bends pointC→pointD.
     */
    private Point controlA;
    private Point controlB;
    private Path pathC;
    private Path pathD;

    public MenuView(Context context) {
        this(context, null);
    }

    public MenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MenuView(Context context,
                                       AttributeSet attrs,
                                       int defStyleAttr,
                                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Scales dp by the screen density and adds 0.5 before the int cast, which rounds positive
     * input to the nearest pixel: at density 1.33, 16 dp gives 21.28 + 0.5 = 21.78, cast to 21.
     */
    public static int dp2px(float dp) {
        final float scale = ScreenUtils.getScreenDensity(); //得到手机的密度
        return (int) (dp * scale + 0.5f);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#202020"));
        mPaint.setStrokeWidth(1.0f);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mViewPaint = new Paint();
        mViewPaint.setColor(Color.parseColor("#50ffffff"));
        mViewPaint.setStrokeWidth(1.0f);
        mViewPaint.setStyle(Paint.Style.FILL);
        mViewPaint.setAntiAlias(true);
        path = new Path();
        pathA = new Path();
        pathB = new Path();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path objects are reused on every draw, so they are reset first; otherwise each frame
        // would add onto the last outline. With no moveTo the path starts at the origin, and the
        // fill closes it from (0, mHeight) back to (0, 0), which forms the left edge.
        path.reset();
        path.lineTo(mWidth - radius, 0);// 上部的直线
        path.quadTo(mWidth, 0, mWidth, radius);// 右上角圆角
        path.lineTo(mWidth, mHeight - radius);// 右侧直线
        path.quadTo(mWidth, mHeight, mWidth - radius, mHeight);// 右下角圆角
        path.lineTo(0, mHeight);//底部直线
        canvas.drawPath(path, mPaint);

        // Band one runs down the left edge to pointA, curves across to pointB, climbs the right
        // edge, rounds the top-right corner like the panel, then returns to the origin. Its filled
        // area is everything above the curve.
        pathA.reset();
        pathA.lineTo(pointA.x, pointA.y);
        pathA.quadTo(controlA.x, controlA.y, pointB.x, pointB.y);
        pathA.lineTo(mWidth, radius);//右侧直线
        pathA.quadTo(mWidth, 0, mWidth - radius, 0);// 右上角圆角
        pathA.lineTo(0, 0);
        canvas.drawPath(pathA, mViewPaint);

        pathB.reset();
        pathB.lineTo(pointC.x, pointC.y);
        pathB.quadTo(controlB.x, controlB.y, pointD.x, pointD.y);
        pathB.lineTo(mWidth, radius);//右侧直线
        pathB.quadTo(mWidth, 0, mWidth - radius, 0);// 右上角圆角
        pathB.lineTo(0, 0);
        canvas.drawPath(pathB, mViewPaint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are read from the specs as the parent passed them, not from
        // getMeasuredWidth/Height.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        radius = dp2px(16);

        // Positions are fixed fractions of the size: with mWidth 600 and mHeight 1000, pointA is
        // (0, 165), controlA (348, 380) and pointB (600, 340). The curve's midpoint, 0.25·A +
        // 0.5·control + 0.25·B, lands at about (324, 316).
        pointA = new Point(0, (int) (mHeight * 0.165));
        pointB = new Point(mWidth, (int) (mHeight * 0.34));
        pointC = new Point(0, (int) (mHeight * 0.263));
        pointD = new Point(mWidth, (int) (mHeight * 0.225));
        controlA = new Point((int) (mWidth * 0.58), (int) (mHeight * 0.38));
        controlB = new Point((int) (mWidth * 0.5), (int) (mHeight * 0.38));
    }
}
