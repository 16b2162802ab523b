/*
 * Stand-in for the Baidu Navi SDK's com.baidu.navisdk.adapter.IBNTTSManager (no registry serves the
 * SDK): sets up the voice guidance of the navigation engine.
 */
package com.baidu.navisdk.adapter;

import android.content.Context;

public interface IBNTTSManager {

    void initTTS(Context context, String sdcardRootPath, String appFolderName, String appId);
}
