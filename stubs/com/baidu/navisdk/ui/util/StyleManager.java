/*
 * Stand-in for the navigation module's style manager: a drawable of the module's resources.
 */
package com.baidu.navisdk.ui.util;

import android.graphics.drawable.Drawable;

import com.baidu.navisdk.framework.ActivityManagerHolder;

public class StyleManager {

    public static Drawable getDrawable(int id) {
        return ActivityManagerHolder.getInstance().getContext().getResources().getDrawable(id, null);
    }
}
