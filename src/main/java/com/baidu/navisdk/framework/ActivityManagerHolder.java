/*
 * Lazily created singleton that holds the app Context passed to setContext and hands out the
 * current Activity from an optional ActivityProvider. getInstance uses double-checked locking on
 * the volatile instance. getActivity returns null when no provider is set or the provider has no
 * activity.
 */
package com.baidu.navisdk.framework;

import android.app.Activity;
import android.content.Context;

public class ActivityManagerHolder {
    public static ActivityManagerHolder getInstance() {
        if (instance == null) {
            synchronized (ActivityManagerHolder.class) {
                if (instance == null) {
                    instance = new ActivityManagerHolder();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private Context context = null;

    private ActivityProvider activityProvider;
    /**
     * 获取已经初始化好的AppContext.
     */
    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        if(activityProvider != null && activityProvider.getActivity() != null){
            return activityProvider.getActivity();
        }
        return null;
    }

    private static volatile ActivityManagerHolder instance;

    public interface ActivityProvider {
        Activity getActivity();
    }

}
