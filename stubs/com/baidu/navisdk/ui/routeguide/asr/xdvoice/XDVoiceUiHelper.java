// Stand-in for the route-guidance voice panel's UI helper: shows a tip to the user as a toast.
package com.baidu.navisdk.ui.routeguide.asr.xdvoice;

import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.ui.util.TipTool;

public class XDVoiceUiHelper {
    public static void showTips(String tips) {
        TipTool.onCreateToastDialog(ActivityManagerHolder.getInstance().getContext(), tips);
    }
}
