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

    private Object shownTip;

    public OperableTip obtainOperableTip(int type) {
        return new OperableTip(type);
    }

    public NotificationTip obtainNotificationTip(int type) {
        return new NotificationTip(type);
    }

    /** The last tip shown over the route guidance. */
    public Object getShownTip() {
        return shownTip;
    }

    /** A tip with a title, an icon and, for an operable one, confirm and cancel buttons. */
    public class NotificationTip {
        public final int type;
        public CharSequence title;
        public android.graphics.drawable.Drawable icon;
        public int priority;

        NotificationTip(int type) {
            this.type = type;
        }

        public NotificationTip setTitleText(String text) {
            title = text;
            return this;
        }

        public NotificationTip setIcon(android.graphics.drawable.Drawable drawable) {
            icon = drawable;
            return this;
        }

        public NotificationTip setShowPriority(int value) {
            priority = value;
            return this;
        }

        public void show() {
            shownTip = this;
        }
    }

    public class OperableTip {
        public final int type;
        public CharSequence title;
        public android.graphics.drawable.Drawable icon;
        public int priority;
        public int buttonStyle;
        public String confirmText;
        public String cancelText;
        public com.baidu.navisdk.ui.routeguide.mapmode.subview.RouteGuideSubviewTip.RouteGuideSubviewTipListener listener;

        OperableTip(int type) {
            this.type = type;
        }

        public OperableTip setTitle(CharSequence text) {
            title = text;
            return this;
        }

        public OperableTip setIcon(android.graphics.drawable.Drawable drawable) {
            icon = drawable;
            return this;
        }

        public OperableTip setPriority(int value) {
            priority = value;
            return this;
        }

        public OperableTip setButtonStyle(int style) {
            buttonStyle = style;
            return this;
        }

        public OperableTip setConfirmText(String text) {
            confirmText = text;
            return this;
        }

        public OperableTip setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public OperableTip setTipListener(
                com.baidu.navisdk.ui.routeguide.mapmode.subview.RouteGuideSubviewTip.RouteGuideSubviewTipListener l) {
            listener = l;
            return this;
        }

        public void show() {
            shownTip = this;
        }
    }
}
