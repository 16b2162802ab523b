/*
 * Abstract base for a navigation page that builds its view in createView and then answers
 * lifecycle calls from NaviPageLifecycle and configuration changes from NaviConfigListener. Every
 * method is abstract, so a subclass supplies all behaviour, and getOperator hands out the
 * ProNaviOperator that controls the page.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.framework.interfaces.NaviConfigListener;
import com.baidu.navisdk.framework.interfaces.NaviPageLifecycle;

public abstract class ProNaviInterface implements NaviPageLifecycle, NaviConfigListener {
    @Override
    public abstract View createView(Activity activity, Bundle bundle, View rootViewGroup);

    public abstract ProNaviOperator getOperator();

    @Override
    public abstract void onShow();

    @Override
    public abstract void onConfigurationChanged(Configuration newConfig);

    @Override
    public abstract void onHide();

    @Override
    public abstract void onDestroy();

    @Override
    public abstract void onResume();

    @Override
    public abstract void onPause();

    public abstract void refresh();

    public abstract boolean isShowing();
}
