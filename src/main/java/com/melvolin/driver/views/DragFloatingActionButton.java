/*
 * Makes a floating action button that the user can drag inside its parent, reporting the press,
 * each move and the release through callback interfaces set by the host. A gesture starts on
 * ACTION_DOWN, which caches the parent's size and the touch time. ACTION_MOVE then shifts the
 * button by the finger's raw-coordinate delta, clamped to the parent. ACTION_UP uses the elapsed
 * time to tell a quick tap from a drag. Each listener the touch path calls must be set before the
 * first touch, because the calls are made without null checks.
 */
package com.melvolin.driver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.melvolin.driver.tools.ScreenUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DragFloatingActionButton extends FloatingActionButton {
    private int screenWidth;
    private int screenHeight;
    private int screenWidthHalf;

    /**
     * Raw screen coordinates of the previous touch event, so each move adds only the delta since
     * the last one.
     */
    private int lastX, lastY;
    private boolean isDrag;
    /**
     * Parent size as read on ACTION_DOWN; it stays zero until the first press, and a zero size
     * keeps the move branch from dragging.
     */
    private int parentHeight;
    private int parentWidth;
    private ViewGroup parent;
    /**
     * Wall-clock time of ACTION_DOWN, compared on ACTION_UP to tell a tap from a hold or drag.
     */
    private long startTime;
    private onClickEvent onClickEvent;
    private onAnimListener onAnimListener;
    private onTouchEvent onTouchEvent;
    private onTouchOffset onTouchOffset;
    private onViewClick onViewClick;

    public DragFloatingActionButton(Context context) {
        this(context, null);
    }

    public DragFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        screenWidth = ScreenUtils.getScreenWidth();
        screenWidthHalf = screenWidth / 2;
        screenHeight = ScreenUtils.getScreenHeight();
    }

    /**
     * True when this gesture has not dragged and the button rests flush on the left edge (x is 0)
     * or the right edge of the parent; only then do touches reach the stock button handling.
     */
    private boolean isNotDrag() {
        return !isDrag && (getX() == 0 || getX() == parentWidth - getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                setPressed(true);
                isDrag = false;
                lastX = rawX;
                lastY = rawY;
                // Keeps the parent from taking over the gesture, so later moves keep reaching the
                // button.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (getParent() != null) {
                    parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                startTime = System.currentTimeMillis();
                onViewClick.onViewClick(true);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // The parent sizes are ints, so this catches a zero size, such as a parent that
                // had no size when the press began.
                if (parentHeight <= 0.2 || parentWidth <= 0.2) {
                    isDrag = false;
                    onViewClick.onViewClick(true);
                } else {
                    isDrag = true;
                    onViewClick.onViewClick(true);
                    int dx = rawX - lastX;
                    int dy = rawY - lastY;

                    // Example: parentWidth 1080, width 168, x 900 and dx 50 give left 950, which
                    // is past 912 and is clamped to 912, flush on the right edge.
                    float left = getX() + dx;
                    float checkTop = getY() + dy;

                    if (left < 0) {
                        left = 0;
                    } else if (left > parentWidth - getWidth()) {
                        left = parentWidth - getWidth();
                    }

                    if (checkTop < 0) {
                        checkTop = 0;
                    } else if (checkTop + getHeight() > parentHeight) {
                        checkTop = parentHeight - getHeight();
                    }

                    setX(left);
                    setY(checkTop);

                    lastX = rawX;
                    lastY = rawY;
                    onTouchOffset.onTouch(left, checkTop);
                    onTouchEvent.onTouch(true);
                }

                break;
            }

            case MotionEvent.ACTION_UP: {
                // A release less than 100 ms after the press counts as a click, and it skips both
                // the edge animation and the onTouch(false) report.
                if (System.currentTimeMillis() - startTime < 100) {
                    onClickEvent.onClick();
                } else {
                    if (!isNotDrag()) {
                        setPressed(false);
                        // Passes the distance left to the right edge so the listener can slide the
                        // button there; for example 1080 - 168 - 400 = 512 for a button at x 400.
                        onAnimListener.anim(parentWidth - getWidth() - getX());
                    }
                    onTouchEvent.onTouch(false);
                }

                break;
            }

        }

        // isDrag stays true after a move, so after a drag every event of the gesture is consumed
        // here; an undragged button on an edge gets the FloatingActionButton pressed state and
        // click handling.
        if (isNotDrag()) {
            return super.onTouchEvent(event);
        }
        return true;
    }

    public void setOnClickEvent(onClickEvent onClickEvent) {
        this.onClickEvent = onClickEvent;
    }

    public void setOnAnimListener(onAnimListener onAnimListener) {
        this.onAnimListener = onAnimListener;
    }

    public void setOnTouchEvent(onTouchEvent onTouchEvent) {
        this.onTouchEvent = onTouchEvent;
    }

    public void setOnTouchOffset(onTouchOffset onTouchOffset) {
        this.onTouchOffset = onTouchOffset;
    }

    public void setOnViewClick(onViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    /**
     * Callback contracts for the host; onTouchOffset receives the clamped x and y within the
     * parent.
     */
    public interface onClickEvent {
        void onClick();
    }

    public interface onAnimListener {
        void anim(float value);
    }

    public interface onTouchOffset {
        void onTouch(float offsetX, float offsetY);
    }

    public interface onTouchEvent {
        void onTouch(boolean isTouch);
    }

    public interface onViewClick {
        void onViewClick(boolean click);
    }
}
