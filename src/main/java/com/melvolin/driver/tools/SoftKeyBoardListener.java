/*
 * Detects the soft keyboard opening and closing by watching the visible height of an Activity's
 * decor view on each global layout pass. The first pass records a baseline height. After that, a
 * drop of more than 200 px reports a show with the height lost, and a rise of more than 200 px
 * reports a hide. The baseline moves only when an event fires, so smaller changes never shift it.
 */
package com.melvolin.driver.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * description：监听软键盘的弹出与收起（根据可见区域高度的变化判断）
 */
public class SoftKeyBoardListener {

    // 可见区域高度变化超过该值时视为软键盘弹出/收起
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // Zero means not measured yet, so the first layout pass only stores the baseline and
            // reports nothing.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // For example, baseline 2000 and visible 1200 differ by 800, which is more than 200,
            // so keyBoardShow(800) fires and the baseline becomes 1200.
            if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                // For example, baseline 1200 and visible 2000 give keyBoardHide(800), and the
                // baseline goes back to 2000.
                if (listener != null) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The new instance is reached only through the layout listener its constructor registered.
        // The listener is set just after construction, so the first layout pass, which only
        // records the baseline, has no need of it.
        new SoftKeyBoardListener(activity).listener = listener;
    }
}
