/*
 * Process-wide static slot for the most recently stored list of voice user types. It stays null
 * until setUserTypes is called, and it is shared by every caller in the process.
 */
package com.baidu.navisdk.ui.navivoice.model;

import java.util.List;

public class UserTypeCache {

    private static List<VoiceUserType> userTypes;

    public static List<VoiceUserType> getUserTypes() {
        return userTypes;
    }

    public static void setUserTypes(List<VoiceUserType> userTypes) {
        UserTypeCache.userTypes = userTypes;
    }
}
