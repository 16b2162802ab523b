/*
 * Opens per-route performance log files named navi_perf_log_ plus the index, under a fixed
 * directory on external storage.
 */
package com.baidu.navisdk.module.perform;

import android.os.Environment;

import com.baidu.navisdk.debug.SDKDebugFileUtil;

public class PerfLogStore {

    /**
     * The path is resolved once, when the class loads.
     */
    private static final String LOG_DIR = Environment.getExternalStorageDirectory().getPath() + "/BaiduMap/bnav/PerformLog";

    public static SDKDebugFileUtil forRoute(int idx) {
        return SDKDebugFileUtil.get(LOG_DIR, "navi_perf_log_" + idx, false, false);
    }

}
