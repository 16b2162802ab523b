/*
 * Stand-in for the Baidu Navi SDK's com.baidu.navisdk.adapter.IBaiduNaviManager (no registry serves
 * the SDK): starts the navigation engine and tells the listener how it went.
 */
package com.baidu.navisdk.adapter;

import android.content.Context;

public interface IBaiduNaviManager {

    interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int errCode);
    }

    void init(Context context, String sdcardRootPath, String appFolderName, INaviInitListener listener);
}
