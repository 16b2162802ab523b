// Stand-in for the navigation module's resource util: strings from the module's resources.
package com.baidu.navisdk.ui.util;

import com.baidu.navisdk.util.jar.JarUtils;

public class ResourceUtils {
    public static String getString(int id) {
        return JarUtils.getResources().getString(id);
    }
}
