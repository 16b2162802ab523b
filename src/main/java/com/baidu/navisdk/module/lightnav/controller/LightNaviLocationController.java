/*
 * Shows a dialog asking the user to turn on GPS, but only while the held Activity exists and is
 * not finishing. The dialog is built once and kept for later calls. Its first button opens the
 * system location settings, and its second shows a toast saying GPS is needed to navigate. The
 * method is synchronized on the controller, and any exception while building or showing the dialog
 * is caught and only logged.
 */
package com.baidu.navisdk.module.lightnav.controller;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.ui.widget.BNDialog;
import com.baidu.navisdk.util.common.LogUtil;

public class LightNaviLocationController {

    /**
     * Used to build the dialog, and read again by its listeners at click time to start the
     * settings screen and show toasts.
     */
    private Activity activity;

    private BNDialog gpsDialog;

    public synchronized void showGpsSettingDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            // Later calls skip the builder and just show the stored dialog again, so its texts and
            // listeners stay as first set.
            if (gpsDialog == null) {
                gpsDialog = new BNDialog(activity).setTitleText("提示")
                        .setContentMessage("GPS未开启，是否马上设置？")
                        .setFirstBtnText("设置")
                        .setFirstBtnTextColorHighLight().setOnFirstBtnClickListener(new BNDialog.OnNaviClickListener() {
                            @Override
                            public void onClick() {
                                try {
                                    // 打开手机设置
                                    Intent intent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // Request code 4099 tags the result that comes back to this
                                    // activity.
                                    activity.startActivityForResult(intent,
                                            4099);
                                } catch (Exception e) {  //如果没有这个Activity的话，就会有异常
                                    LogUtil.e("", e.toString());
                                    {
                                        TipTool.onCreateToastDialog(activity,
                                                "打开GPS设置失败，请确认你的手机是否支持GPS定位功能。");
                                    }
                                }
                            }
                        }).setSecondBtnText("取消")
                        .setOnSecondBtnClickListener(new BNDialog.OnNaviClickListener() {
                            @Override
                            public void onClick() {
                                TipTool.onCreateToastDialog(activity,
                                        "只有在开启GPS后才可以正常导航，请开启GPS!");
                            }
                        });
            }
            gpsDialog.show();

        } catch (Exception e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("LightNaviLocationController",
                        "showGPSSettingDialog Exception->" + e.toString());
                LogUtil.printException("LightNaviLocationController", e);
            }
        }

    }
}
