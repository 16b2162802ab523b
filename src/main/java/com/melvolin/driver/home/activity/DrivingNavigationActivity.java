/*
 * Puts a Baidu navigation guidance view inside this activity's layout and passes the activity
 * lifecycle on to the route guide manager. initData gets the manager, creates its view with
 * this::finish as the callback for when guidance ends, and inserts that view beneath the layout's
 * own controls. The exit button makes the manager quit guidance without a confirmation dialog.
 */
package com.melvolin.driver.home.activity;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;

/**
 * 驾车导航：百度导航算路成功后打开，结束导航时关闭
 */
public class DrivingNavigationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initData; onResume, onPause, onDestroy and onClick all call it, so it has to be
     * set before they run.
     */
    private IBNRouteGuideManager routeGuideManager;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_driving_navigation);
        findViewById(R.id.txt_exit_navigation).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        //导航诱导页面，显示算好的路线，导航结束时关闭
        routeGuideManager = BaiduNaviManagerFactory.getRouteGuideManager();
        // The view is added only if one is returned, and index 0 makes it the first child of
        // txt_navigation's parent, so the sibling controls draw above it; setContentView in
        // initView must already have run for this lookup.
        View guideView = routeGuideManager.onCreate(this, this::finish);
        if (guideView != null) {
            ((ViewGroup) findViewById(R.id.txt_navigation).getParent()).addView(guideView, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        routeGuideManager.onResume();
    }

    @Override
    protected void onPause() {
        // The manager is paused and destroyed before the activity's own super calls, and resumed
        // after super.onResume.
        routeGuideManager.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        routeGuideManager.onDestroy(true);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Quits without a dialog; closing this screen is left to the finish callback given to
        // onCreate in initData.
        if (v.getId() == R.id.txt_exit_navigation) {
            //结束导航
            routeGuideManager.forceQuitNaviWithoutDialog();
        }
    }
}
