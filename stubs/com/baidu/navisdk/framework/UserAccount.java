/*
 * Stand-in for the Baidu Maps host's account and host-state bridge (plain stand-in: no sign-in
 * service here, so no user is logged in unless the host's own call says so; what the module hands
 * to the host is kept).
 */
package com.baidu.navisdk.framework;

import android.os.Bundle;

import org.json.JSONObject;

public class UserAccount {
    public static int[] navigationContextState = new int[0];
    public static Object[] home;
    public static Object[] company;

    public static boolean isLogin() {
        return login;
    }

    public static boolean userIsLogin() {
        return isLogin();
    }

    public static void refreshState() {
    }

    public static void dispatch(int what, Bundle data) {
    }

    public static JSONObject getDrivingModeConfig() {
        return null;
    }

    public static int[] getNavigationContextState() {
        return navigationContextState;
    }

    public static boolean isNonLocalDistrict(int districtId) {
        return false;
    }

    public static boolean isSampleRateEnabled() {
        return false;
    }

    public static void onVoiceSwitchSuccess() {
    }

    public static void setHome(Object name, int x, int y) {
        home = new Object[]{name, x, y};
    }

    public static void setCompany(Object name, int x, int y) {
        company = new Object[]{name, x, y};
    }

    /** No user is logged in unless the host's own call says so. */
    private static boolean login;

    public static void setLogin(boolean loggedIn) {
        login = loggedIn;
    }
}
