// Stand-in for the module's storage helpers: the app's files folder and whether it has room (0 yes, 1 no).
package com.baidu.navisdk.util.common;

import com.baidu.navisdk.framework.ActivityManagerHolder;

import java.io.File;

public class StorageUtils {
    public static String getStoragePath() {
        return ActivityManagerHolder.getInstance().getContext().getFilesDir().getAbsolutePath();
    }

    public static int checkSpace(int needBytes, boolean external) {
        return new File(getStoragePath()).getUsableSpace() >= needBytes ? 0 : 1;
    }
}
