/*
 * Stand-in for the Baidu navigation module's route-guidance tip controller (the route guidance
 * page is not in the slice): the debug container is a layer added over the content of the
 * host's activity (ActivityManagerHolder's activity, or its context when that is one).
 */
package com.baidu.navisdk.ui.routeguide.control;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.navisdk.framework.ActivityManagerHolder;

public class RouteGuideTipController {
    private static final RouteGuideTipController instance = new RouteGuideTipController();
    private ViewGroup debugContainer;

    public static RouteGuideTipController getInstance() {
        return instance;
    }

    public ViewGroup getDebugContainer() {
        Activity activity = ActivityManagerHolder.getInstance().getActivity();
        Context context = ActivityManagerHolder.getInstance().getContext();
        if (activity == null && context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (debugContainer == null || debugContainer.getParent() != content) {
            debugContainer = new LinearLayout(activity);
            content.addView(debugContainer);
        }
        return debugContainer;
    }

    public void onVoiceRecommendShow() {
    }

    public CommonNotification newCommonNotification(int type) {
        return new CommonNotification(type);
    }

    /** A common notification of route guidance; without the route-guidance page it is not shown. */
    public static class CommonNotification {
        public final int type;
        public int priority;
        public Object icon;
        public String mainTitle;

        CommonNotification(int type) {
            this.type = type;
        }

        public CommonNotification setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public CommonNotification setIcon(Object icon) {
            this.icon = icon;
            return this;
        }

        public CommonNotification setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
            return this;
        }

        public boolean show() {
            return false;
        }
    }
}
