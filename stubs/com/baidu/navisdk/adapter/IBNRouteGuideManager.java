/*
 * Stand-in for the Baidu Navi SDK's com.baidu.navisdk.adapter.IBNRouteGuideManager (no registry
 * serves the SDK): the guidance along the route that routeplanToNavi planned last. onCreate gives
 * the guidance view for the hosting activity (null when no route is planned), the activity hands on
 * its lifecycle, and the listener hears when the guidance ends.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.view.View;

public interface IBNRouteGuideManager {

    interface OnNavigationListener {
        void onNaviGuideEnd();
    }

    View onCreate(Activity activity, OnNavigationListener listener);

    void onResume();

    void onPause();

    void onDestroy(boolean isNeedQuitNavi);

    void forceQuitNaviWithoutDialog();
}
