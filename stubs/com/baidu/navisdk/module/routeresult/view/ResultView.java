/*
 * Stand-in for the navigation module's route result view: the page's context, shown in the host's
 * Activity; closing it leaves the page (the Activity finishes, back to where the user came from).
 */
package com.baidu.navisdk.module.routeresult.view;

import android.app.Activity;

import com.baidu.navisdk.module.routeresultbase.view.BaseRouteResultView;

public class ResultView extends BaseRouteResultView {

    private final Activity activity;

    public ResultView(Activity activity) {
        this.activity = activity;
    }

    public void close() {
        activity.finish();
    }
}
