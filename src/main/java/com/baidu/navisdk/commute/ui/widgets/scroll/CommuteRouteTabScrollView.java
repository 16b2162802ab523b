/*
 * Vertical nested scroll view that holds an inflated tab layout plus a spacer one screen tall, and
 * handles dragging itself. Interception claims the gesture once movement passes touch slop. Each
 * move is offered to the nested-scroll parent first, and the rest scrolls this view within 0 to
 * boundHeight-10, at full speed or divided by scrollDivisor depending on where the spacer is. On
 * lift it either runs a settle animation, when a status provider reports TOP and the view is
 * scrolled, or flings if the speed passes 1000 px/s.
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
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.baidu.navisdk.commute.R;
import com.baidu.navisdk.model.datastruct.ScrollEdge;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.ScreenUtil;

/**
 * 描述：下班模式 TabItem 滑动 View
 *
 */
public class CommuteRouteTabScrollView extends NestedScrollView {

    private static final String TAG = "CommuteRouteTabScrollView";

    private ViewGroup containerView;
    private View contentView;
    private View spacerView;
    private int lastTouchY;
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private boolean beingDragged;
    /**
     * Upper scroll limit input: scrolling is clamped to boundHeight-10. The same value is the
     * threshold for the spacer's visible bottom and the reference point of the settle animation.
     */
    private int boundHeight = 500;
    /**
     * Per-move shift of this view reported by the parent's pre-scroll; totalNestedOffset sums it
     * over the gesture so tracked coordinates stay in a fixed frame.
     */
    private final int[] nestedOffset = new int[2];
    /**
     * Filled by dispatchNestedPreScroll; index 1 holds how much of the vertical delta the parent
     * took.
     */
    private final int[] consumed = new int[2];
    private final int[] totalNestedOffset = new int[2];
    private VelocityTracker velocityTracker;
    private StatusProvider sceneScrollAdapter;
    /**
     * Set when a settle animation is built and cleared on its final frame.
     */
    private boolean isAnimating;
    private int touchDownX;
    private int downY;
    /**
     * Resistance factor: drags that are not free upward scrolling move content only
     * 1/scrollDivisor of the finger distance.
     */
    private int scrollDivisor = 2;

    public CommuteRouteTabScrollView(Context context) {
        super(context);
        initView(context);
    }

    public CommuteRouteTabScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommuteRouteTabScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Clamps the target y to [0, boundHeight-10]; for example, boundHeight 500, scrollY 480 and dy
     * 30 gives 510, clamped to 490. A zero delta does nothing, and the x part is later dropped by
     * the scrollTo override.
     */
    private void scrollByWithLimit2(int diffX, int diffY) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "scrollByWithLimit() --> dx = " + diffX + ", dy = " + diffY + ", getScrollX() = " + getScrollX() + ", getScrollY() = " + getScrollY());
        }
        if (diffX != 0 || diffY != 0) {
            int x = getScrollX();
            int y = getScrollY();
            x += diffX;
            y += diffY;
            if (y < 0) {
                y = 0;
            } else if (y > boundHeight - 10) {
                y = boundHeight - 10;
            }
            scrollTo(x, y);
        }
    }

    private void initView(Context context) {
        // Inflating into this makes the layout's container the single scroll child; fillViewport
        // stretches it to at least the viewport height.
        LayoutInflater.from(getContext()).inflate(R.layout.nsdk_layout_commute_tab_scroll, this);
        setNestedScrollingEnabled(true);
        setFillViewport(true);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        containerView = findViewById(R.id.tab_scroll_container);
        contentView = findViewById(R.id.commute_tab_view);
        // Slop and fling limits come from the system configuration, already scaled for screen
        // density.
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // The spacer is only created here; it is added to the container in onFinishInflate.
        spacerView = new View(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //由于containerView的高度对应的是ScrollView的content的总高度，至少需要大于当前ScrollView的高度才能滚动
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getInstance().getHeightPixels());
        // The spacer goes after the inflated content at full screen height in pixels; onTouchEvent
        // later reads its visible rect to choose full-speed or damped scrolling.
        containerView.addView(spacerView, getChildCount(), params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onInterceptTouchEvent() --> event = " + event);
        }

        // The tracker is created lazily and shared with onTouchEvent, so intercepted and handled
        // events feed one velocity history.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Adding 0.5 before the int cast rounds a positive coordinate to the nearest pixel
                // (10.6 gives 11); each new gesture resets the nested offset sum and opens a
                // vertical nested scroll.
                lastTouchY = downY = (int) (event.getY() + 0.5f);
                totalNestedOffset[0] = totalNestedOffset[1] = 0;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                event.getX();
                int y = (int) (event.getY() + 0.5f);
                if (!beingDragged) {
                    int yDiff = y - downY;
                    // Example: touchSlop 8, down at 100, move to 90 gives yDiff -10, past the
                    // slop, so lastTouchY becomes 92 and the first scroll step leaves out the slop
                    // distance.
                    boolean startScroll = Math.abs(yDiff) > touchSlop;
                    if (startScroll) {
                        lastTouchY = (downY + touchSlop * (yDiff < 0 ? -1 : 1));
                    }
                    if (startScroll) {
                        beingDragged = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                //如果是down up这个过程，需要清除掉追踪器，否则会收到上次手势的历史！
                velocityTracker.clear();
                stopNestedScroll();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.clear();
                }
                stopNestedScroll();
                beingDragged = false;
                break;
        }
        // While this is false, children keep getting the events; once a drag starts, later moves
        // are stolen by this view.
        return beingDragged;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onLayout: changed = " + changed + ", l = " + l + ", t = " + t + ", r = " + ", b = " + b);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content is measured at exact inner width with no height limit, so it takes its
        // natural height.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        contentView.measure(width, MeasureSpec.UNSPECIFIED);
        int childHeight = contentView.getMeasuredHeight();
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onMeasure --> widthMeasureSpec = " + widthMeasureSpec + ", heightMeasureSpec = " + heightMeasureSpec + ", contentHeight = " + childHeight
                    + ", getPaddingLeft() = " + getPaddingLeft() + ", getPaddingRight() = " + getPaddingRight()
                    + ", getPaddingTop() = " + getPaddingTop() + ", getPaddingBottom() = " + getPaddingBottom());
        }
        // The view's height becomes the content height plus vertical padding, whatever the
        // parent's height spec says; the spacer is not counted.
        setMeasuredDimension(widthMeasureSpec, childHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "onTouchEvent() --> event = " + event);
        }
        int actionMasked = event.getAction();
        int y = (int) (event.getY() + 0.5f);

        // A copy shifted by the summed nested offset feeds the velocity tracker, so velocity is
        // measured in a frame that does not move when the parent shifts this view; the copy is
        // recycled before returning.
        MotionEvent vev = MotionEvent.obtain(event);

        if (actionMasked == MotionEvent.ACTION_DOWN) {
            totalNestedOffset[0] = totalNestedOffset[1] = 0;
        }
        vev.offsetLocation(totalNestedOffset[0], totalNestedOffset[1]);

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        velocityTracker.addMovement(vev);

        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) (y + 0.5f);
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                // Returning true on down keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive dy means the finger moved up, which raises scrollY.
                int dy = lastTouchY - y;
                Rect contentViewRevealRect = new Rect();
                boolean isContentViewReveal = contentView.getLocalVisibleRect(contentViewRevealRect);
                Rect footViewRevealRect = new Rect();
                boolean isFootViewReveal = spacerView.getLocalVisibleRect(footViewRevealRect);
                // Scrolling back up needs a downward finger move, content with its top clipped and
                // a scrollY above 0. Scrolling further needs an upward move while the spacer is
                // hidden or its visible bottom is still under boundHeight (for example, 300 <
                // 500).
                boolean isCouldScrollTop = dy < 0 && isContentViewReveal && contentViewRevealRect.top != 0 && getScrollY() > 0;
                boolean isCouldScrollBottom = dy > 0 && (!isFootViewReveal || footViewRevealRect.bottom < boundHeight);

                boolean isCouldScroll = isCouldScrollTop || isCouldScrollBottom;
                // The parent gets the first chance: the part it consumed is removed from dy, and
                // its shift of this view is added to the event copy and the running totals.
                if (dispatchNestedPreScroll(0, dy, consumed, nestedOffset)) {
                    dy -= consumed[1];
                    vev.offsetLocation(nestedOffset[0], nestedOffset[1]);
                    totalNestedOffset[0] += nestedOffset[0];
                    totalNestedOffset[1] += nestedOffset[1];
                }

                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "onTouchEvent --> contentViewRevealRect = " + contentViewRevealRect);
                    LogUtil.e(TAG, "onTouchEvent --> footViewRevealRect = " + footViewRevealRect);
                    LogUtil.e(TAG, "onTouchEvent --> isFootViewReveal = " + isFootViewReveal + ", isCouldScrollTop = " + isCouldScrollTop + ", isCouldScrollBottom = " + isCouldScrollBottom+", isCouldScroll = "+isCouldScroll);
                }

                if (!beingDragged) {
                    // The slop is taken off once when a drag starts; for example, dy 20 with slop
                    // 8 scrolls 12.
                    boolean startScroll = Math.abs(dy) > touchSlop;
                    if (startScroll) {
                        if (dy > 0) {
                            dy -= touchSlop;
                        } else {
                            dy += touchSlop;
                        }
                    }
                    if (startScroll) {
                        beingDragged = true;
                    }
                }

                if (beingDragged) {
                    // Subtracting the nested offset keeps the next dy free of movement caused by
                    // the parent shifting this view.
                    lastTouchY = y - nestedOffset[1];
                    if (isCouldScroll) {
                        // Only upward drags with the spacer hidden scroll at full distance;
                        // otherwise integer division damps them, so dy 15 becomes 7 and -15
                        // becomes -7.
                        if (isCouldScrollBottom && !isFootViewReveal) {
                            scrollByWithLimit2(0, dy);
                        } else {
                            scrollByWithLimit2(0, dy / scrollDivisor);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                beingDragged = false;
                // Units of 1000 give pixels per second, capped at the system maximum; the sign is
                // flipped so positive means scrolling content down the list.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int yVelocity = -(int) velocityTracker.getYVelocity();
                int vertical = getScrollY() - 0;
                // A scrolled view whose provider reports TOP always settles by animation, and the
                // lift speed is ignored.
                if (vertical > 0 && sceneScrollAdapter != null && sceneScrollAdapter.getStatus() == ScrollEdge.TOP) {
                    startAnimation(new ScrollSettleAnimation());
                } else {
                    // The fixed 1000 px/s threshold is used here instead of minFlingVelocity. The
                    // fling only runs if the parent declines the pre-fling; the parent is then
                    // told the fling is consumed, and nested scrolling is reopened before
                    // flinging.
                    if (Math.abs(yVelocity) > 1000) {
                        if (!dispatchNestedPreFling(0, yVelocity)) {
                            dispatchNestedFling(0, yVelocity, true);
                            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                            yVelocity = Math.max(-maxFlingVelocity, Math.min(yVelocity, maxFlingVelocity));
                            fling(yVelocity);
                        }
                    }
                }

                stopNestedScroll();

                if (velocityTracker != null) {
                    velocityTracker.clear();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the drag and clears the tracker history so the next gesture starts
                // fresh.
                beingDragged = false;
                if (velocityTracker != null) {
                    velocityTracker.clear();
                }
                break;
            default:
                break;
        }
        vev.recycle();
        // Every event is reported as handled, including actions this method ignores.
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "scrollTo: x = " + x + ", y = " + y);
        }
        // Horizontal position is always forced to 0, so every scroll routed through here is
        // vertical only.
        super.scrollTo(0, y);
    }

    /**
     * The current scroll is not re-clamped; the new bound applies from the next scroll step or
     * settle frame.
     */
    public void setBoundHeight(int boundHeight) {
        this.boundHeight = boundHeight;
    }

    /**
     * The provider is read only when the finger lifts, to choose between settling and flinging.
     */
    public void setSceneScrollAdapter(StatusProvider sceneScrollAdapter) {
        this.sceneScrollAdapter = sceneScrollAdapter;
    }

    /**
     * Animation used as a frame timer on this view: each frame scrolls by (scrollY - boundHeight)
     * times progress. While scrollY is below boundHeight the step is negative and moves content
     * back toward 0; for example, scrollY 300, boundHeight 500 and progress 0.5 give a step of
     * -100, scrolling to 200.
     */
    private final class ScrollSettleAnimation extends Animation {
        private float fromProgress = 0.0f;
        private float toProgress = 1.0f;

        private ScrollSettleAnimation() {
            isAnimating = true;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // With from 0 and to 1, offsetProgress equals the interpolated time.
            final float progress = toProgress - fromProgress;
            float offsetProgress = progress * interpolatedTime + fromProgress;
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "applyTransformation: progress = " + offsetProgress + ", getScrollY() = " + getScrollY());
                LogUtil.e(TAG, "applyTransformation: dy = " + (int) ((getScrollY() - boundHeight) * offsetProgress));
            }
            scrollByWithLimit2(0, (int) ((getScrollY() - boundHeight) * offsetProgress));
            // The last frame arrives at an interpolated time of exactly 1.0, which clears the
            // flag.
            if (offsetProgress == 1.0f) {
                isAnimating = false;
            }
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // Duration and interpolator are set when the animation starts on a view: 300 ms,
            // speeding up toward the end.
            setDuration(300);
            setInterpolator(new AccelerateInterpolator());
        }
    }
}
