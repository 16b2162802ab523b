// Stand-in for the light navigation's auto-hide: hides the given view once the scheduled delay passes.
package com.baidu.navisdk.module.lightnav.controller;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class LightNaviAutoHideController {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            view.setVisibility(View.GONE);
        }
    };

    public LightNaviAutoHideController(View view) {
        this.view = view;
    }

    public void schedule(int delayMs) {
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, delayMs);
    }

    public void cancel() {
        handler.removeCallbacks(hide);
    }
}
