/*
 * Draws a pill-shaped slide-to-confirm control: a grey track, a trailing highlight, centered text
 * and a round knob with a chevron that the user drags to the right. onLayout sizes the knob from
 * the view height and puts it at the left end, and touch moves set offsetX, which onDraw adds to
 * every knob coordinate. Releasing at the right end calls the SlideListener, and a release while
 * slidable animates offsetX back to zero. The constructor reads the attributes before init builds
 * the paints from them.
 */
package com.melvolin.driver.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.melvolin.driver.R;
import com.melvolin.driver.tools.ConversionUtils;

public class SlideButton extends AppCompatButton {

    private String text = "";
    /**
     * These defaults are kept when the matching attribute is absent.
     */
    private int textColor = getResources().getColor(R.color.white, null);
    private int circleColor = getResources().getColor(R.color.amber_500, null);
    private int textSize;
    private int mWidth, mHeight;
    private int mRadius;
    private Paint mPaint, mTextPaint, mCirclePaint, mArrowPaint, mFollowPaint;
    private Path mArrowPath;
    private int circleX,circleY;
    /**
     * Horizontal drag distance of the knob from its resting place, kept between 0 and twice the
     * absolute value of circleX.
     */
    private float offsetX=0;
    private float startX;
    private boolean slideabale=true;
    private Context mContext;
    private SlideListener listener;

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs,R.styleable.SlideButton);
        // 属性下标：0 滑块颜色，1 是否可滑动，2 文字，3 文字颜色，4 文字大小
        String attrText = typedArray.getString(2);
        if (attrText != null) {
            text = attrText;
        }
        textSize = typedArray.getDimensionPixelSize(4,
                ConversionUtils.dp2px(14));
        textColor = typedArray.getColor(3, textColor);
        slideabale=typedArray.getBoolean(1,slideabale);
        circleColor=typedArray.getColor(0,circleColor);
        // init must run after the attribute reads, because the text and knob paints copy textSize,
        // textColor and circleColor once.
        init();
        typedArray.recycle();
    }

    private void init() {

        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.grey_400,null));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mCirclePaint = new Paint();
        mCirclePaint.setColor(circleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setAntiAlias(true);

        mArrowPaint = new Paint();
        mArrowPaint.setColor(getResources().getColor(R.color.black,null));
        mArrowPaint.setAntiAlias(true);
        mArrowPaint.setStyle(Paint.Style.STROKE);
        mArrowPaint.setStrokeWidth(ConversionUtils.dp2px(4));

        mArrowPath = new Path();

        mFollowPaint = new Paint();
        mFollowPaint.setColor(getResources().getColor(R.color.amber_300,null));
        mFollowPaint.setStyle(Paint.Style.FILL);
        mFollowPaint.setAntiAlias(true);

    }
    /**
     * Animates offsetX from the release position back to 0 over 500 ms, redrawing on each frame so
     * the knob glides home.
     */
    private void startAnim(float value) {
        ValueAnimator animator=ValueAnimator.ofFloat(value,0);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animValue=(float)animation.getAnimatedValue();
                offsetX=animValue;
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Returns this view's own text field, which is the text onDraw paints.
     */
    public String getText(){
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        //移动坐标到按钮中心
        canvas.translate(mWidth / 2,mHeight / 2);
        //绘制灰色外圈
        canvas.drawRoundRect(new RectF(-mWidth / 2, -mHeight / 2, mWidth / 2, mHeight / 2),
                ConversionUtils.dp2px(mHeight / 2), ConversionUtils.dp2px(mHeight / 2), mPaint);
        //绘制阴影圈
        if (offsetX<=0){
            // With no drag, the highlight is just a circle of the knob's size behind the knob.
            canvas.drawRoundRect(new RectF(circleX - mRadius,circleY - mRadius,circleX + mRadius,circleY + mRadius),
                    mRadius, mRadius,mFollowPaint);
        }else{
            // The highlight runs from the left edge to past the knob by the same margin the knob
            // keeps from the left edge; for width 300 and height 100 the margin is 10 and the
            // right end is offsetX minus 50.
            canvas.drawRoundRect(new RectF(-mWidth / 2,-mHeight / 2,circleX + mRadius + Math.abs(-mWidth / 2 - (circleX - mRadius)) + offsetX,mHeight / 2),
                    ConversionUtils.dp2px(mHeight / 2), ConversionUtils.dp2px(mHeight / 2), mFollowPaint);
        }
        //绘制文字
        canvas.drawText(getText(),0, mHeight / 8, mTextPaint);
        //绘制滑块
        canvas.drawCircle(circleX + offsetX, circleY, mRadius, mCirclePaint);

        //绘制箭头
        canvas.drawLine(
                circleX - mRadius / 6 + offsetX, -(mRadius / 3 + mRadius / 6),
                circleX + mRadius / 3 + offsetX, 3, mArrowPaint);
        // The two strokes meet near the knob center shifted right by a third of the radius,
        // forming a right-pointing chevron; the ±3 pixel ends make them overlap at the tip.
        canvas.drawLine(
                circleX + mRadius / 3+ offsetX, -3,
                circleX - mRadius / 6 + offsetX, mRadius / 3 + mRadius / 6, mArrowPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //获取宽高
        mWidth = getWidth();
        mHeight = getHeight();
        //计算滑块位置和半径
        circleX = -(mWidth - mHeight) / 2 ;
        circleY = 0;
        mRadius = mHeight * 2 / 5;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX=event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (slideabale){
                    // Offsets are measured from the down position, so the knob follows the finger
                    // without jumping to it.
                    offsetX=(event.getX()-startX);
                    if (offsetX>0){
                        // The limit is twice the absolute value of circleX, which places the knob
                        // center at the mirror position on the right end; for width 300 and height
                        // 100 that is 200.
                        if (offsetX>=Math.abs(circleX)*2){
                            offsetX=Math.abs(circleX)*2;
                        }
                        invalidate();
                    }else if (offsetX<0){
                        // A leftward drag resets the offset but does not redraw here.
                        offsetX=0;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (slideabale){
                    if (offsetX>=Math.abs(circleX)*2){
                        // A full slide calls onSlide, so a listener must be set before the knob
                        // can reach the end; the knob then animates back anyway.
                        listener.onSlide();
                    }else if (!(offsetX<Math.abs(circleX)*2)){
                        break;
                    }
                    startAnim(offsetX);
                }
                break;
        }
        // Every event is consumed without calling the superclass, so the whole gesture stays with
        // this view.
        return true;
    }

    public void setOnSlideListener(SlideListener listener){
        this.listener=listener;
    }

    /**
     * Takes a String, so it overloads the TextView setters and only changes the text that onDraw
     * paints.
     */
    public void setText(String text){
        this.text=text;
        invalidate();
    }

    public interface SlideListener{
        void onSlide();
    }
}
