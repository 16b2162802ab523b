/*
 * A lazily created, process-wide singleton that forwards jump requests to one replaceable
 * callback. While no callback is set, every jump returns false.
 */
package com.baidu.navisdk.module.page;

import android.os.Bundle;

import com.baidu.navisdk.util.common.LogUtil;

public class PageJumpController {
    private static final String TAG = "a";

    private static volatile PageJumpController sInstance = null;

    /**
     * This is double-checked locking. Because the field is volatile, a thread that sees it
     * non-null outside the lock also sees a fully constructed instance.
     */
    public static PageJumpController getInstance() {
        if (sInstance == null) {
            synchronized (PageJumpController.class) {
                if (sInstance == null) {
                    sInstance = new PageJumpController();
                }
            }
        }
        return sInstance;
    }

    private int count = 0;
    private PageJumpCallback mCallback;

    private PageJumpController() {
        mCallback = null;
    }

    public void setCallback(PageJumpCallback callback) {
        mCallback = callback;
    }

    public boolean jumpTo(int pt, Bundle pp, Object... paramsExt) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e(TAG, "jumpTo: " + "cb=" + mCallback + "pt=" + pt + ", pp=" + pp);
        }
        // The field is read only once, so a concurrent setCallback(null) between the check and the
        // call cannot cause a null dereference.
        PageJumpCallback callback = mCallback;
        if (callback != null) {
            return callback.onJump(pt, pp, paramsExt);
        }
        return false;
    }

    public int getCount() {
        return count;
    }
}
