// Stand-in for the module's UI resources: drawables from the plug-in's resources.
package com.baidu.navisdk.ui.util;

import android.graphics.drawable.Drawable;

import com.baidu.navisdk.util.jar.JarUtils;

public class UiResources {
    public static Drawable getDrawable(int id) {
        return JarUtils.getResources().getDrawable(id);
    }
}
