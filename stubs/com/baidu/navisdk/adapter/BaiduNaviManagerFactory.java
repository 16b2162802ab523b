/*
 * Stand-in for the Baidu Navi SDK's com.baidu.navisdk.adapter.BaiduNaviManagerFactory (no registry
 * serves the SDK). The navigation engine is not there; this plain one:
 *  - init: needs a storage folder (sdcardRootPath/appFolderName is made if missing); it answers the
 *    listener on the main thread: initStart, onAuthResult(0, ...) and initSuccess, or initFailed(1)
 *    when there is no folder to work in;
 *  - initTTS: keeps the voice settings once the engine is up;
 *  - routeplanToNavi: with the engine up and at least a start and an end, sends the handler
 *    MSG_NAVI_ROUTE_PLAN_TO_NAVI; otherwise MSG_NAVI_ROUTE_PLAN_FAILED.
 */
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.List;

public final class BaiduNaviManagerFactory {

    private static final Engine ENGINE = new Engine();

    private BaiduNaviManagerFactory() {
    }

    public static IBaiduNaviManager getBaiduNaviManager() {
        return ENGINE;
    }

    public static IBNTTSManager getTTSManager() {
        return ENGINE;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ENGINE;
    }

    private static final class Engine implements IBaiduNaviManager, IBNTTSManager, IBNRoutePlanManager {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private volatile boolean inited;
        private String ttsAppId;

        @Override
        public void init(Context context, String sdcardRootPath, String appFolderName, INaviInitListener listener) {
            mainHandler.post(() -> {
                if (listener != null) listener.initStart();
                File folder = sdcardRootPath == null ? null : new File(sdcardRootPath, appFolderName);
                boolean ready = folder != null && (folder.isDirectory() || folder.mkdirs());
                if (!ready) {
                    if (listener != null) listener.initFailed(1);
                    return;
                }
                inited = true;
                if (listener != null) {
                    listener.onAuthResult(0, "success");
                    listener.initSuccess();
                }
            });
        }

        @Override
        public void initTTS(Context context, String sdcardRootPath, String appFolderName, String appId) {
            if (inited) ttsAppId = appId;
        }

        @Override
        public boolean routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            boolean ok = inited && nodes != null && nodes.size() >= 2;
            if (handler != null) handler.sendEmptyMessage(ok ? MSG_NAVI_ROUTE_PLAN_TO_NAVI : MSG_NAVI_ROUTE_PLAN_FAILED);
            return ok;
        }
    }
}
