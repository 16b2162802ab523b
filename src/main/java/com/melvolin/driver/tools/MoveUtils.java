/*
 * Lets the user drag a floating view around the screen and, on release, snaps it to the nearer
 * left or right edge. The constructor reads the display width and height once, and moveLayout then
 * attaches a touch listener to moveView. Each drag step moves moveView and copies the same
 * position to moveViewLeft, keeping both views aligned. viewBg and txtContent are hidden on every
 * down, move and up event.
 */
package com.melvolin.driver.tools;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.melvolin.driver.R;

public class MoveUtils {
    private View moveView;
    private View moveViewLeft;

    private View viewBg;
    private View txtContent;

    private View viewBgLeft;
    private View txtContentLeft;

    private Context mContext;

    /**
     * The listener uses moveViewLeft, viewBg and txtContent without null checks, so they must be
     * non-null before moveLayout is called.
     */
    public MoveUtils(View moveView, View moveViewLeft, View viewBg, View txtContent, View viewBgLeft, View txtContentLeft, Context mContext) {
        this.moveView = moveView;
        this.moveViewLeft = moveViewLeft;
        this.viewBg = viewBg;
        this.txtContent = txtContent;
        this.viewBgLeft = viewBgLeft;
        this.txtContentLeft = txtContentLeft;
        this.mContext = mContext;

        //获取屏幕宽高
        WindowManager wm = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Screen size is read only here, so later size changes do not update the clamping bounds.
        with = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    private float downX;//手指按下位置x
    private float downY;//手指按下位置y

    /**
     * Holds the view's x at finger-down; on release it is compared with the pre-snap x to tell a
     * drag from a tap.
     */
    float downViewX = 0;

    int height = 0;
    int with = 0;

    public void moveLayout() {
        if (moveView == null) {
            return;
        }
        moveView.setOnTouchListener(onTouchListener);
    }

    /**
     * 拖动悬浮按钮，松手后吸附到屏幕左右两边
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            // Touches on the view with id constraintLayoutLeft are not consumed and get no drag
            // handling.
            if (v.getId() == R.id.constraintLayoutLeft) {
                return false;
            }
            final int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN://按下 设置起点
                    viewBg.setVisibility(View.GONE);
                    txtContent.setVisibility(View.GONE);
                    // MotionEvent getX and getY are relative to the touched view, so the start
                    // point is recorded in the view's own coordinates.
                    downX = ev.getX();
                    downY = ev.getY();
                    downViewX = moveView.getX();
                    return true;
                case MotionEvent.ACTION_UP://移动的时候如果放手了 判断悬浮框在左还是在右
                    viewBg.setVisibility(View.GONE);
                    txtContent.setVisibility(View.GONE);

                    // pos is taken before snapping. With a screen width of 1080 and a 150-pixel
                    // view released at x 600, 600 > 540, so the view goes to 930; released at x
                    // 400, it goes to 0. The handler returns false when pos equals downViewX, so
                    // an unmoved press can still be handled as a click.
                    final float pos = moveView.getX();
                    int pos2 = with / 2;
                    if (moveView.getX() > pos2) {//反弹到屏幕右边
                        moveView.setX(with - moveView.getWidth());
                        moveViewLeft.setX(with - moveView.getWidth());
                        moveViewLeft.setVisibility(View.GONE);
                    } else {//反弹到屏幕左边
                        moveView.setX(0);
                        moveViewLeft.setX(0);
                    }
                    //返回true判断不是单纯的点击事件
                    return downViewX == pos ? false : true;
                case MotionEvent.ACTION_MOVE:
                    viewBg.setVisibility(View.GONE);
                    txtContent.setVisibility(View.GONE);
                    // The offset from the down point is added to the view's current position on
                    // each move, so the view follows the finger.
                    float moveX = ev.getX() - downX;
                    float moveY = ev.getY() - downY;
                    float getX = moveView.getX();
                    float getY = moveView.getY();

                    int moveViewWidth = moveView.getWidth();//这个控件的宽
                    int moveViewHeight = moveView.getHeight();//这个控件的高

                    // Clamps x to the range 0 to with minus the view width; with a width of 1080,
                    // a 150-pixel view and a target of 1000, x becomes 930.
                    if (moveX + getX + moveViewWidth > with) {//设置右边不能超出屏幕
                        moveView.setX(with - moveViewWidth);
                        moveViewLeft.setX(with - moveViewWidth);
                    } else if (moveX + getX <= 0) {//设置左边不能超出屏幕
                        moveView.setX(0);
                        moveViewLeft.setX(0);
                    } else {//允许X轴移动
                        moveView.setX(moveX + getX);
                        moveViewLeft.setX(moveX + getX);
                    }

                    // Applies the same clamp to y against the display height.
                    if (moveY + getY + moveViewHeight > height) {//设置下边不能超出屏幕
                        moveView.setY(height - moveViewHeight);
                        moveViewLeft.setY(height - moveViewHeight);
                    } else if (moveY + getY <= 0) {//设置上边不能超出屏幕
                        moveView.setY(0);
                        moveViewLeft.setY(0);
                    } else {//允许Y轴移动
                        moveView.setY(moveY + getY);
                        moveViewLeft.setY(moveY + getY);
                    }
                    return true;
            }
            return false;
        }
    };

}
