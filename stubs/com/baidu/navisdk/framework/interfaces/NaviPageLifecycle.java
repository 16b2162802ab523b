/*
 * Stand-in for the Baidu Maps host's navigation page lifecycle contract, which the module's
 * pages implement.
 */
package com.baidu.navisdk.framework.interfaces;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public interface NaviPageLifecycle {
    View createView(Activity activity, Bundle bundle, View rootViewGroup);

    void onShow();

    void onHide();

    void onResume();

    void onPause();

    void onDestroy();

    void onConfigurationChanged(Configuration newConfig);

    boolean isNavigating();

    /** The running navigation's control (none when the page doesn't navigate). */
    default NaviControl getNaviControl() {
        return null;
    }

    interface NaviControl {
        void quitNavi();
    }
}
