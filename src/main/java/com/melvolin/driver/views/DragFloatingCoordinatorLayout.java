/*
 * Makes a CoordinatorLayout that the user can drag across the screen along with its children, and
 * that slides toward the right screen edge on release. onInterceptTouchEvent decides whether a
 * gesture belongs to the children: it records the down point and time, then takes over once the
 * finger moves 20 px or more on either axis, or on a release after 100 ms or more. Events it takes
 * over arrive at onTouchEvent, which moves the layout frame with layout() and clamps it to the
 * screen size. The onTouchEvent listener must be set before dragging, since moves and releases
 * call it without a null check.
 */
package com.melvolin.driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvolin.driver.tools.ConversionUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ScreenUtils;

public class DragFloatingCoordinatorLayout extends CoordinatorLayout {
    private int screenWidth;
    private int screenHeight;
    private int screenWidthHalf;

    /**
     * Raw screen coordinates of the last touch. The intercept step sets them on ACTION_DOWN, so
     * the first move that reaches onTouchEvent is measured from the original down point.
     */
    private int lastX, lastY;
    private boolean isDrag;
    private long startTime;

    private onClickEvent onClickEvent;
    private onTouchEvent onTouchEvent;
    private onViewClick onViewClick;

    public DragFloatingCoordinatorLayout(Context context) {
        this(context, null);
    }

    public DragFloatingCoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatingCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        screenWidth = ScreenUtils.getScreenWidth();
        screenWidthHalf = screenWidth / 2;
        screenHeight = ScreenUtils.getScreenHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                setPressed(true);
                isDrag = false;

                lastX = rawX;
                lastY = rawY;
                startTime = System.currentTimeMillis();
                LogUtils.d("1");
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // These are distances from the down point, because this method never updates lastX
                // and lastY. Example: a down at (100, 100) and a move to (115, 121) give dx 15 and
                // dy 21, so the gesture is taken from the children.
                int dx = Math.abs(lastX - rawX);
                int dy = Math.abs(lastY - rawY);
                if (dx >= 20 || dy >= 20) {
                    LogUtils.d("2");
                    return true;
                } else {
                    LogUtils.d("5");
                    return false;
                }
            }

            case MotionEvent.ACTION_UP: {
                // A release within 100 ms is left to the children as a tap; a later one is
                // intercepted, so the children get ACTION_CANCEL instead of a click.
                if (System.currentTimeMillis() - startTime < 100) {
                    LogUtils.d("3");
                    return false;
                } else {
                    LogUtils.d("4");
                    return true;
                }
            }

        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // Reached when no child took the down event; asks ancestors not to intercept, so
                // the drag stays with this layout.
                setPressed(true);
                isDrag = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                isDrag = true;

                int dx = rawX - lastX;
                int dy = rawY - lastY;

                //l2是左边横坐标left（view初始状态位置）加上向x轴移动的dx距离
                //t2 是上面纵坐标top（view初始状态位置）加上向y轴移动的dy距离
                //r2 是右边距离，为初始的right加上向x轴移动的dx距离
                //b2 是底部距离，为初始的bottom加上向y周移动的dy距离

                int l2 = getLeft() + dx;
                int b2 = getBottom() + dy;
                int r2 = getRight() + dx;
                int t2 = getTop() + dy;

                //下面判断移动是否超出屏幕
                if (l2 < 0) {
                    // Each clamp also moves the opposite edge, so the frame keeps its width and
                    // height.
                    l2 = 0;
                    r2 = 0 + getWidth();
                }

                if (t2 < 0) {
                    t2 = 0;
                    b2 = 0 + getHeight();
                }

                // Example: screenWidth 1080, width 200, right 1050 and dx 60 give r2 1110, which
                // is clamped to 1080, with l2 set to 880.
                if (r2 > screenWidth - 0) {
                    r2 = screenWidth - 0;
                    l2 = screenWidth - 0 - getWidth();
                }
                if (b2 > screenHeight - 0) {
                    b2 = screenHeight - 0;
                    t2 = screenHeight - 0 - getHeight();
                }

                layout(l2, t2, r2, b2);
                //记录移动后，初始位置
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                postInvalidate();
                onTouchEvent.onTouch(true);
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (isDrag) {
                    setPressed(false);
                    // Slides by the distance to the right screen edge over 200 ms with
                    // deceleration; for example screenWidth 1080, width 200 and x 300 give xBy
                    // 580.
                    animate().setInterpolator(new DecelerateInterpolator())
                            .setDuration(200)
                            .xBy(screenWidth
                                    - getWidth()
                                    - getX()
                                    - ConversionUtils.dp2px(0))
                            .start();
                    // Cleared here, so the return check below hands the release to the
                    // CoordinatorLayout handling.
                    isDrag = false;
                }
                onTouchEvent.onTouch(false);
                break;
            }

        }

        // While a drag is under way, every event is consumed here; otherwise the CoordinatorLayout
        // handling applies.
        if (isDrag) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setOnClickEvent(onClickEvent onClickEvent) {
        this.onClickEvent = onClickEvent;
    }

    public void setOnTouchEvent(onTouchEvent onTouchEvent) {
        this.onTouchEvent = onTouchEvent;
    }

    public void setOnViewClick(onViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    public interface onClickEvent {
        void onClick();
    }

    public interface onTouchEvent {
        void onTouch(boolean isTouch);
    }

    public interface onViewClick {
        void onclick(boolean click);
    }
}
