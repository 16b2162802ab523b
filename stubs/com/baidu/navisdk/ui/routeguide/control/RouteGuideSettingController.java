/*
 * Stand-in for the Baidu navigation module's route-guidance settings controller (the route
 * guidance page is not in the slice): which tips may show. No guidance page runs here, so tips
 * are allowed; the voice recommendation asked for is kept.
 */
package com.baidu.navisdk.ui.routeguide.control;

public class RouteGuideSettingController {
    private static final RouteGuideSettingController instance = new RouteGuideSettingController();
    public String[] voiceRecommendNotification;

    public static RouteGuideSettingController getInstance() {
        return instance;
    }

    public boolean allowCommonNotificationShow(int type) {
        return true;
    }

    public boolean allowOperableNotificationShow(int type) {
        return true;
    }

    public boolean isTipAllowShow(int type) {
        return true;
    }

    public void showVoiceRecommendNotification(int type, String id, String title, String subtitle, String icon, String extra) {
        voiceRecommendNotification = new String[]{id, title, subtitle, icon, extra};
    }
}
