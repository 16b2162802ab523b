/*
 * Snaps a scrolling panel between two resting positions: a bottom one at scrollY 0 and a top one
 * at topStatusContentHeight minus bottomStatusContentHeight, with scrollTo clamping requested
 * positions into that range. A finger lift, a nested pre-fling or the end of a nested scroll asks
 * calculateNextStatus2 for the next state. changeStatus then either jumps there or flings there
 * through the superclass's scroller, read by reflection, with both fling bounds set to the target.
 * Touches that stay on the visible part of the blank area are turned down by onTouchEvent, and
 * while attached the view listens for ContentUpdateMessage to re-lay out and keep the top position
 * pinned. Callers must set both status heights before the positions mean anything, and turning
 * page scroll off falls back to ordinary flings.
 */
package com.baidu.navisdk.commute.ui.widgets.scroll;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.baidu.baidumaps.common.util.ScreenUtils;
import com.baidu.navisdk.commute.R;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.MessageBus;
import com.baidu.navisdk.framework.message.bean.ContentUpdateMessage;
import com.baidu.navisdk.model.datastruct.ScrollEdge;
import com.baidu.navisdk.util.common.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class CommuteScrollView extends NestedScrollView implements MessageCenter.MessageHandler {
    private final String TAG = "CommuteScrollView";
    /**
     * 当前页面状态
     */
    private ScrollEdge status;
    /**
     * 可滚动的总高度
     */
    private int scrollRange;
    /**
     * 视图自身的高度
     */
    private int contentHeight;
    /**
     * The blank area above the content, found in the inflated layout; its minimum height is reset
     * on each measure, and touches that stay on it are not handled here.
     */
    private BlankLinearLayout blankLayout;
    /**
     * The content column, given at least a screen's height; only its child at index 1 counts
     * toward the scroll range and is re-laid out on content updates.
     */
    private LinearLayout contentLayout;

    // 底栏的高度
    private int bottomStatusContentHeight;
    // 顶部状态内容的高度
    private int topStatusContentHeight;

    /**
     * 是否可以继续滚动
     */
    protected boolean scrollAvailable = true;

    /**
     * 按下时是否落在空白区域
     */
    private boolean touchInBlank = false;

    /**
     * Told of each scroll offset in onScrollChanged and of each state change in changeStatus,
     * including a change to the same state.
     */
    private ScrollChangeListener scrollChangeListener;
    /**
     * Gets down and up reports from both onInterceptTouchEvent and onTouchEvent; the intercept
     * pair is skipped for touches that stay in the blank area.
     */
    private ScrollTouchListener scrollTouchListener;

    /**
     * Obtained lazily in onTouchEvent and recycled on up, cancel or detach.
     */
    private VelocityTracker velocityTracker;
    /**
     * Turns a remaining scroll distance into the fling velocity needed to cover it.
     */
    private FlingHelper flingHelper;
    /**
     * Caps the velocity measured on finger lift in onTouchEvent.
     */
    private int maxFlingVelocity;
    private int minFlingVelocity;

    /**
     * The superclass's scroller and last-scroller-position fields, looked up by name on first use
     * and then cached; if either lookup returns null, fling takes the plain superclass path.
     */
    private Field scrollerField;
    private Field lastScrollerYField;

    /**
     * Set when this view takes over a nested fling, so the following onStopNestedScroll skips its
     * own snap; that stop clears it again.
     */
    private boolean startNestFling = false;

    // 是否支持分页吸底功能
    private boolean pageScrollEnabled = true;

    /**
     * Both constructors start in the BOTTOM state with zero range and height, then inflate the
     * layout through init.
     */
    public CommuteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.status = ScrollEdge.BOTTOM;
        this.scrollRange = 0;
        this.contentHeight = 0;
        init(context);
    }

    public CommuteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.status = ScrollEdge.BOTTOM;
        this.scrollRange = 0;
        this.contentHeight = 0;
        init(context);
    }

    /**
     * Inflates the scroll layout into this view and finds the blank and content parts by id. The
     * content gets the screen height as its minimum, so it fills a screen even when its children
     * are short. The screen height comes from the activity holder's context, not the one passed
     * in.
     */
    public void init(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.nsdk_layout_scene_scroll_view, this);

        blankLayout = findViewById(R.id.ll_blank);
        contentLayout = findViewById(R.id.ll_content);
        int minHeight = getScreenHeight();
        contentLayout.setMinimumHeight(minHeight);

        flingHelper = new FlingHelper(context);
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * Passes a phase of 0, so a smooth change flings at just FlingHelper's speed for the distance
     * plus 500.
     */
    public void changeStatus(ScrollEdge toStatus, boolean isNeedToAnimation) {
        changeStatus(toStatus, isNeedToAnimation, 0);
    }

    /**
     * On a ContentUpdateMessage, requests layout of the blank area and of the content's second
     * child, whose measured heights feed computeVerticalScrollRange. When at TOP, re-pinning is
     * posted to run later, and the state is checked again when it runs because it may have changed
     * by then.
     */
    @Override
    public void onMessage(Object message) {
        if (message instanceof ContentUpdateMessage) {
            if (blankLayout != null) {
                blankLayout.requestLayout();
            }
            if (contentLayout != null) {
                View view = contentLayout.getChildAt(1);
                if (view != null) {
                    view.requestLayout();
                }
            }
            if (status == ScrollEdge.TOP) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == ScrollEdge.TOP) {
                            scrollTo(0, getScrollToTopValue());
                        }
                    }
                });
            }
        }
    }

    /**
     * 计算可滚动的总高度
     */
    @Override
    public int computeVerticalScrollRange() {
        // Starts like the superclass's range: the first child's bottom, stretched by any scroll
        // past either end. That value is stored, then replaced by the blank area's measured height
        // plus the content's second child's height whenever that sum is positive; for example,
        // 1500 + 600 gives 2100. onScrollChanged compares the stored range with the view height to
        // spot the far end.
        int count = getChildCount();
        final int parentSpace = getHeight() - getPaddingBottom() - getPaddingTop();
        if (count == 0) {
            return parentSpace;
        }

        int scrollRange = getChildAt(0).getBottom();
        final int scrollY = getScrollY();
        final int overscrollBottom = Math.max(0, scrollRange - parentSpace);
        // A scrollY of -50 adds 50 to the range, and a scrollY 40 past the bottom limit adds 40.
        if (scrollY < 0) {
            scrollRange -= scrollY;
        } else if (scrollY > overscrollBottom) {
            scrollRange += scrollY - overscrollBottom;
        }
        this.scrollRange = scrollRange;

        // 只计算空白区域和内容区第二个子视图的高度
        int contentRange = 0;
        if (blankLayout != null) {
            contentRange = blankLayout.getMeasuredHeight();
            if (contentLayout != null && contentLayout.getChildAt(1) != null) {
                contentRange += contentLayout.getChildAt(1).getMeasuredHeight();
            }
        }
        if (contentRange > 0) {
            this.scrollRange = contentRange;
        }

        return this.scrollRange;
    }

    /**
     * With page scroll on, a fling aims at one of the two resting positions. It drives the
     * superclass's OverScroller directly, with min and max Y both set to the top value for a
     * positive velocity or to 0 otherwise, including 0 itself. If the scroller or the
     * last-position field can't be reached, or reading them throws, it uses the normal superclass
     * fling.
     */
    @Override
    public void fling(int velocityY) {
        if (!pageScrollEnabled) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "fling() --> 1 --> velocityY = " + velocityY);
            }
            super.fling(velocityY);
            return;
        }
        if (scrollerField == null) {
            scrollerField = findField(this, "mScroller");
        }
        if (lastScrollerYField == null) {
            lastScrollerYField = findField(this, "mLastScrollerY");
        }
        OverScroller firstScroller = null;
        try {
            Object scroller = null;
            if (scrollerField != null) {
                scroller = scrollerField.get(this);
            }
            if (scroller instanceof OverScroller) {
                firstScroller = (OverScroller) scroller;
            }
        } catch (IllegalAccessException e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException("CommuteScrollView fling  IllegalAccessException!", e);
                LogUtil.e(TAG, "fling() --> 2 --> velocityY = " + velocityY);
            }
            super.fling(velocityY);
            return;
        }
        if (firstScroller == null || lastScrollerYField == null) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "fling() --> 4 --> velocityY = " + velocityY);
            }
            super.fling(velocityY);
            return;
        }
        try {
            if (getChildCount() > 0) {
                // Opens a non-touch nested scroll for the animation that follows.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
                int minY = Integer.MIN_VALUE;
                int maxY = Integer.MAX_VALUE;
                if (pageScrollEnabled) {
                    if (velocityY > 0) {
                        minY = getScrollToTopValue();
                        maxY = getScrollToTopValue();
                    } else {
                        minY = 0;
                        maxY = 0;
                    }
                }
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "fling() --> getScrollX = " + getScrollX() + ", getScrollY = " + getScrollY() + " velocityY = " + velocityY + ", minY = " + minY + ", maxY = " + maxY);
                }
                firstScroller.fling(getScrollX(), getScrollY(),
                        0, velocityY,
                        0, 0,
                        minY, maxY,
                        0, 0);
                // Sets the superclass's last scroller position to the current scrollY, so its
                // animation steps are measured from here.
                lastScrollerYField.set(this, getScrollY());
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } catch (IllegalAccessException e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException("CommuteScrollView fling  IllegalAccessException!", e);
                LogUtil.e(TAG, "fling() --> 3 --> velocityY = " + velocityY);
            }
            super.fling(velocityY);
        }
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }

    /**
     * The distance between the two resting positions; with the bottom at 0 this equals the top
     * value, for example 900 for heights 1200 and 300.
     */
    public int getMaxScrollVal() {
        return getScrollToTopValue() - getScrollToBottomValue();
    }

    public String getName() {
        return "CommuteScrollView-OnEvent";
    }

    @Override
    public int getNestedScrollAxes() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "getNestedScrollAxes");
        }
        return super.getNestedScrollAxes();
    }

    public ScrollEdge getStatus() {
        return this.status;
    }

    /**
     * Registers for content updates only while attached; onDetachedFromWindow unregisters and also
     * releases any velocity tracker left from an unfinished gesture.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        MessageCenter.getInstance()
                .register(this, ContentUpdateMessage.class);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ((MessageBus) MessageCenter.getInstance())
                .unregister(this);
        recycleVelocityTracker();
    }

    /**
     * The result is whatever the superclass decides. The blank-area check here only updates
     * touchInBlank and decides whether the intercept callbacks fire. The touch callbacks fire on
     * each down and up seen here, and onTouchEvent fires them too, so one gesture can reach the
     * listener through both.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onInterceptTouchEvent() --> event = " + ev);
        }
        boolean shouldIntercept = false;

        if (blankLayout != null) {
            shouldIntercept = shouldInterceptTouch(ev, blankLayout);
        }
        if (!shouldIntercept && scrollTouchListener != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollTouchListener.onInterceptDown();
                    break;
                case MotionEvent.ACTION_UP:
                    scrollTouchListener.onInterceptUp();
                    break;
                default:
                    break;
            }
        }
        if (scrollTouchListener != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollTouchListener.onTouchDown();
                    break;
                case MotionEvent.ACTION_UP:
                    scrollTouchListener.onTouchUp();
                    break;
                default:
                    break;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Keeps this view's own height, which onScrollChanged uses with scrollRange to detect the far
     * end.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            contentHeight = b - t;
        }
    }

    /**
     * Sets the blank area's minimum to the screen height less the bottom bar (for example 2000 -
     * 300 = 1700), then measures. If bottomStatusContentHeight changed during that pass, it sets
     * the new minimum and measures once more, so the blank area matches the final bar height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenHeight = getScreenHeight();
        int preHeight = bottomStatusContentHeight;
        int bottom = preHeight;
        blankLayout.setMinHeight(screenHeight - bottom);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bottom = bottomStatusContentHeight;
        if (bottom != preHeight) {
            preHeight = bottom;
            blankLayout.setMinHeight(screenHeight - bottom);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onMeasure() --> widthMeasureSpec = "
                    + widthMeasureSpec + ", heightMeasureSpec = "
                    + heightMeasureSpec + ", bottom = " + preHeight + ", screenHeight = " + screenHeight);
        }
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onNestedFling() --> target = " + target + ", velocityX = " + velocityX + ", velocityY = " + velocityY + ", consumed = " + consumed);
        }
        return super.onNestedFling(target, velocityX, velocityY, consumed);
    }

    /**
     * Sets startNestFling so the stop handler does not snap a second time. When the inner target's
     * scrollY is 0 or the panel is at BOTTOM, the fling is handled here and true is returned. A
     * nested velocity is positive when scrollY grows, the opposite sign of a touch velocity, so it
     * is negated before choosing the next state; for example, 3000 becomes -3000, which from
     * BOTTOM selects TOP. Without page scroll, it flings toward the edge in the fling's direction
     * at no less than FlingHelper's speed for that distance, plus 500.
     */
    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onNestedPreFling() --> target = " + target + ", velocityX = " + velocityX + ", velocityY = " + velocityY);
        }
        startNestFling = true;
        if (target.getScrollY() == 0 || status == ScrollEdge.BOTTOM) {
            if (pageScrollEnabled) {
                int phase = -(int) velocityY;
                ScrollEdge toStatus = calculateNextStatus2(phase, getScrollY());
                if (toStatus != ScrollEdge.NULL) {
                    changeStatus(toStatus, true, phase);
                }
            } else {
                // The distance left to travel: scrollY itself toward 0 for a negative velocity, or
                // what remains to the top value otherwise.
                int distance = (int) (velocityY < 0 ? getScrollY() : getMaxScrollVal() - getScrollY());
                int needVelocity = flingHelper.getFlingDistance(distance);
                int finalVelocity = (int) Math.max(Math.abs(velocityY), Math.abs(needVelocity));
                fling(velocityY < 0 ? -(finalVelocity + 500) : finalVelocity + 500);
            }
            return true;
        } else {
            return super.onNestedPreFling(target, velocityX, velocityY);
        }
    }

    /**
     * Takes the whole dy itself before the child scrolls in two cases. The first is moving toward
     * the top while still below the top value. The second is a negative dy while the target can no
     * longer scroll up. So the panel rises first and drops only after the target is back at its
     * start.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onNestedPreScroll() --> target = " + target + ", dx = " + dx + ", dy = " + dy + ", consumed = " + Arrays.toString(consumed));
        }
        boolean scrollTop = dy > 0 && getScrollY() < getScrollToTopValue();
        boolean topScroll = dy < 0 && getScrollY() >= 0 && !target.canScrollVertically(-1);
        if (scrollTop || topScroll) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "onNestedPreScroll() --> scroll scrollview!");
            }
            scrollBy(0, dy);
            consumed[1] = dy;
        }
        super.onNestedPreScroll(target, dx, dy, consumed);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onNestedScroll() --> target = " + target + ", dxConsumed = " + dxConsumed + ", dyConsumed = " + dyConsumed + ", dxUnconsumed = " + dxUnconsumed + ", dyUnconsumed = " + dyUnconsumed);
        }
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onNestedScrollAccepted() --> child = " + child + ", target = " + target + ", axes = " + axes);
        }
        super.onNestedScrollAccepted(child, target, axes);
    }

    /**
     * Reports the offset first, then stops any running fling on reaching 0 or the far end. The far
     * end is scrollRange minus the height from onLayout; for example, 2100 - 1200 stops at 900.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrolled(t);
        }
        boolean isScrollToEnd = scrollRange - contentHeight == t;
        if (t == 0 || isScrollToEnd) {// 滚动到边界时停止惯性
            abortScroller();
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Accepts nested scrolling only when scrolling is allowed and the panel sits exactly at the
     * top value.
     */
    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onStartNestedScroll() --> child = " + child + ", target = " + target + ", axes = " + nestedScrollAxes + ", scrollAvailable = " + scrollAvailable);
        }
        if (!scrollAvailable) {
            return false;
        }
        if (getScrollY() != getMaxScrollVal()) {
            return false;
        }
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    /**
     * If no fling took over, snaps by position alone with zero velocity. For example, with top 900
     * the midpoint is 450, so from TOP a stop at 400 goes to BOTTOM, while a stop at 500 flings
     * back up to 900.
     */
    @Override
    public void onStopNestedScroll(View target) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onStopNestedScroll() --> target = " + target + ", isStartNestFling = "
                    + startNestFling);
        }
        if (startNestFling) {
            startNestFling = false;
        } else {
            if (pageScrollEnabled) {
                ScrollEdge toStatus = calculateNextStatus2(0, getScrollY());
                if (toStatus != ScrollEdge.NULL) {
                    changeStatus(toStatus, true);
                }
            }
        }
        super.onStopNestedScroll(target);
    }

    /**
     * Drops every event while scrolling is off. For a touch that stays in the blank area it
     * returns false, and on a down that means the rest of the gesture is not delivered here. On
     * finger lift with page scroll on, the velocity in pixels per second, capped at
     * maxFlingVelocity, picks the next state, and the event is consumed without reaching the
     * superclass.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onTouchEvent() --> scrollAvailable = " + scrollAvailable + ", event = " + ev);
        }
        if (!scrollAvailable) {
            return false;
        }
        final int action = ev.getAction();

        if (scrollTouchListener != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollTouchListener.onTouchDown();
                    break;
                case MotionEvent.ACTION_UP:
                    scrollTouchListener.onTouchUp();
                    break;
                default:
                    break;
            }
        }

        boolean shouldIntercept = false;

        if (blankLayout != null) {
            shouldIntercept = shouldInterceptTouch(ev, blankLayout);
        }

        if (shouldIntercept) {
            return false;
        } else {
            if (scrollTouchListener != null) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        scrollTouchListener.onInterceptDown();
                        break;
                    case MotionEvent.ACTION_UP:
                        scrollTouchListener.onInterceptUp();
                        break;
                    default:
                        break;
                }
            }
        }

        initVelocityTracker();
        velocityTracker.addMovement(ev);
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (pageScrollEnabled) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int phase = (int) velocityTracker.getYVelocity();
                    ScrollEdge toStatus = calculateNextStatus2(phase, getScrollY());
                    if (toStatus != ScrollEdge.NULL) {
                        changeStatus(toStatus, true, phase);
                    }
                    recycleVelocityTracker();
                    return true;
                }
                // Without page scroll, control falls into the cancel case and then reaches the
                // superclass, which handles the lift itself.
                recycleVelocityTracker();
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Clamps y between the bottom value and the top value before scrolling; with both heights
     * unset the range is [0, 0], so the view stays put.
     */
    @Override
    public void scrollTo(int x, int y) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "scrollTo --> x = " + x + ", y = " + y + ", getScrollToBottomValue() = " + getScrollToBottomValue() + ", getScrollToTopValue() = " + getScrollToTopValue());
        }
        if (y < getScrollToBottomValue()) {
            y = getScrollToBottomValue();
        }
        if (y > getScrollToTopValue()) {
            y = getScrollToTopValue();
        }
        super.scrollTo(x, y);
    }

    /**
     * Moves the top resting position and the blank area's minimum height; the latter only changes
     * on the next measure.
     */
    public void setBottomStatusContentHeight(int bottomStatusContentHeight) {
        this.bottomStatusContentHeight = bottomStatusContentHeight;
    }

    /**
     * When false, finger lifts and nested stops no longer snap, nested flings head for the edge in
     * their direction, and fling is the superclass's.
     */
    public void setEnablePageScrollStatus(boolean pageScrollEnabled) {
        this.pageScrollEnabled = pageScrollEnabled;
    }

    public void setOnScrollViewTouchListener(ScrollTouchListener l) {
        scrollTouchListener = l;
    }

    /**
     * When false, onTouchEvent drops every event and no nested scroll is accepted.
     */
    public void setScrollAvailable(boolean scrollAvailable) {
        this.scrollAvailable = scrollAvailable;
    }

    public void setScrollChangeListener(ScrollChangeListener l) {
        this.scrollChangeListener = l;
    }

    /**
     * Sets the state without scrolling and without notifying the listener, unlike changeStatus.
     */
    public void setStatus(ScrollEdge status) {
        this.status = status;
    }

    /**
     * onStatusChanged gets the old and new state before any scroll starts, and the two may be
     * equal.
     */
    public interface ScrollChangeListener {
        void onScrolled(int y);

        void onStatusChanged(ScrollEdge from, ScrollEdge to);
    }

    public interface ScrollTouchListener {
        void onTouchDown();
        void onTouchUp();

        void onInterceptDown();
        void onInterceptUp();
    }

    /**
     * Chooses a resting state from a touch-style velocity, positive toward BOTTOM, and the current
     * scrollY. From TOP it drops to BOTTOM on a speed above 1000 or a position below the midpoint.
     * From BOTTOM it rises on a speed under -1000 or a position past the midpoint. Landing exactly
     * on the midpoint keeps the current state, and any other state maps to BOTTOM. For example,
     * with midpoint 450, BOTTOM at 300 with phase -1500 gives TOP.
     */
    private ScrollEdge calculateNextStatus2(int phase, int distance) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "calculateNextStatus() --> velocityY = " + phase + ", scrollY = " + distance + ", scrollToMiddleValue = " + getScrollToMiddleValue() + ", mStatus = " + status);
        }
        switch (this.status) {
            case TOP:
                if (phase > 1000 || distance < getScrollToMiddleValue()) {
                    return ScrollEdge.BOTTOM;
                }
                if (distance > getScrollToTopValue()) {
                    return ScrollEdge.TOP;
                }
                return ScrollEdge.TOP;
            case BOTTOM:
                if (phase < 0 && Math.abs(phase) > 1000 || distance > getScrollToMiddleValue()) {
                    return ScrollEdge.TOP;
                }
                return ScrollEdge.BOTTOM;
            default:
                return ScrollEdge.BOTTOM;
        }
    }

    /**
     * Walks from the object's runtime class up through its superclasses until one declares the
     * named field, then makes that field accessible and returns it. It returns null once Object is
     * reached. The scroller fields used here are found on a superclass, since this class does not
     * declare them.
     */
    public static Field findField(Object object, String fieldName) {
        Field field = null;
        Class ownerClass = object.getClass();
        while (ownerClass != Object.class) {
            try {
                if (ownerClass != null) {
                    field = ownerClass.getDeclaredField(fieldName);
                }
                if (field != null) {
                    field.setAccessible(true);
                }
                return field;
            } catch (NoSuchFieldException nsfe) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("CommuteScrollView", "CommuteScrollView getDeclareField: " + fieldName + " NoSuchFieldException! e = " + nsfe);
                }
                ownerClass = ownerClass.getSuperclass();
            }
        }
        return null;
    }

    private void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * 更新状态，smooth 为 true 时以惯性滚动到目标位置，否则直接滚动过去
     */
    private void changeStatus(ScrollEdge status, boolean smooth, int phase) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("CommuteScrollView", "updateStatus() --> status = " + status + ", smooth = " + smooth + ", velocityY = " + phase);
        }
        // The listener hears of each change, even to the same state, before the new state is
        // stored.
        if (scrollChangeListener != null) {
            scrollChangeListener.onStatusChanged(this.status, status);
        }
        this.status = status;

        int scrollY = 0;
        int scrollDistance = 0;
        int needVelocity = 0;
        int finalVelocity = 0;
        switch (this.status) {
            case TOP:
                // A negative phase is replaced by 0, so the speed is the larger of a positive
                // phase and needVelocity + 500. A zero distance makes the log go to minus infinity
                // and a negative one gives NaN; both yield a needVelocity of 0, so no fling
                // starts, yet the state stays changed.
                if (smooth) {
                    scrollDistance = getMaxScrollVal() - getScrollY();
                    int velocityY = phase;
                    if (velocityY < 0) {
                        velocityY = 0;
                    }
                    needVelocity = flingHelper.getFlingDistance(scrollDistance);
                    finalVelocity = Math.max(Math.abs(velocityY), Math.abs(needVelocity + 500));
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e("CommuteScrollView", "updateTopStatus() --> velocityY = " + velocityY + ", scrollDistance = " + scrollDistance
                                + ", needVelocity = " + needVelocity + ", finalVelocity = " + finalVelocity);
                    }
                    if (needVelocity > 0) {
                        fling(finalVelocity);
                    }
                    return;
                } else {
                    scrollY = getScrollToTopValue();
                }
                break;
            case BOTTOM:
                // Mirrors TOP: the distance is scrollY itself, a positive phase is zeroed, and the
                // speed is negated so the fling runs toward 0.
                if (smooth) {
                    scrollDistance = getScrollY();
                    int velocityY = phase;
                    if (velocityY > 0) {
                        velocityY = 0;
                    }
                    needVelocity = flingHelper.getFlingDistance(scrollDistance);
                    finalVelocity = (int) (-Math.max(Math.abs(velocityY), Math.abs(needVelocity + 500)));
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e("CommuteScrollView", "updateBottomStatus() --> velocityY = " + velocityY + ", scrollDistance = " + scrollDistance
                                + ", needVelocity = " + needVelocity + ", finalVelocity = " + finalVelocity);
                    }
                    if (needVelocity > 0) {
                        fling(finalVelocity);
                    }
                    return;
                } else {
                    scrollY = getScrollToBottomValue();
                }
                break;
            default:
                return;
        }

        scrollTo(0, scrollY);
    }

    /**
     * Compares a y in this view's coordinates with the view's hit rectangle, moving its bottom up
     * by scrollY so only the part still on screen counts. For example, a 1700-high blank with its
     * top at 0, at scroll 900, accepts y above 0 and below 800.
     */
    private boolean isPointInView(float y, View view) {
        Rect localRect = new Rect();
        view.getHitRect(localRect);
        return y > localRect.top && y < localRect.bottom - getScrollY();
    }

    /**
     * Records on a down whether it landed in the area and clears that on up. It returns true only
     * while a gesture that began there is still inside it, and not for the up itself.
     */
    private boolean shouldInterceptTouch(MotionEvent ev, View view) {
        boolean isTouchBlank = isPointInView(ev.getY(), view);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchInBlank = isTouchBlank;
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            touchInBlank = false;
        }
        if (touchInBlank && isTouchBlank && ev.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        return false;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Stops the superclass's scroller by calling its abortAnimation through reflection; it does
     * nothing if the scroller can't be reached, and errors are only logged.
     */
    private void abortScroller() {
        try {
            if (scrollerField == null) {
                scrollerField = findField(this, "mScroller");
            }
            Object scroller = scrollerField == null ? null : scrollerField.get(this);
            if (scroller == null) {
                return;
            }

            Class<?> clazz = scroller.getClass();
            Method method = clazz.getMethod("abortAnimation");
            method.invoke(scroller);
        } catch (IllegalAccessException e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException("CommuteScrollView abortAnimation IllegalAccessException!", e);
            }
        } catch (NoSuchMethodException e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException("CommuteScrollView abortAnimation NoSuchMethodException!", e);
            }
        } catch (InvocationTargetException e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException("CommuteScrollView abortAnimation InvocationTargetException!", e);
            }
        }
    }

    private int getScreenHeight() {
        return ScreenUtils.getViewScreenHeight(ActivityManagerHolder.getInstance().getContext());
    }

    // 底栏状态的滚动值
    private int getScrollToBottomValue() {
        return 0;
    }

    // 底栏与顶栏状态之间的中间滚动值
    private int getScrollToMiddleValue() {
        // For example, top 900 and bottom 0 give 450; integer division rounds down, so 901 also
        // gives 450.
        return (getScrollToTopValue() - getScrollToBottomValue()) / 2;
    }

    // 获取顶栏状态的滚动值
    private int getScrollToTopValue() {
        // For example, top content 1200 and bottom bar 300 give 900; a taller bottom bar makes the
        // value negative.
        return topStatusContentHeight - bottomStatusContentHeight;
    }

    public void setTopStatusContentHeight(int topStatusContentHeight) {
        this.topStatusContentHeight = topStatusContentHeight;
    }
}
