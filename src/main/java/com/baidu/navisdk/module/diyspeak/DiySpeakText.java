/*
 * Builds the display strings for the custom voice-broadcast feature from the mode and enabled flag
 * of DiySpeakConfig.instance, reading text from JarUtils resources. The first two methods map that
 * config to a label. getDiyNonLocalGuideTip runs a fixed chain of gates in order: config enabled,
 * guide state, feature switch, shown-count limit, voice mode, broadcast mode, notification
 * permission and offline route. Only then does it check the start node, end node and remaining
 * distance of the route plan to choose a prompt or null.
 */
package com.baidu.navisdk.module.diyspeak;

import android.content.res.Resources;

import com.baidu.navisdk.R;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.framework.UserAccount;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideSettingController;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * 自定义语音播报文案
 */
public class DiySpeakText {

    /**
     * 根据播报模式获取自定义播报项名称，未知模式返回空串
     */
    public static String getDiySpeakItemName() {
        String diySpeakItems = "";
        // Mode 0 depends on the enabled flag: enabled gives the standard label, disabled gives the
        // detail label, the same one as mode 7. Any mode not listed, such as 2, returns the empty
        // string.
        int mode = DiySpeakConfig.instance.getMode();
        switch (mode) {
            case 0:
                if (DiySpeakConfig.instance.isEnabled()) {
                    diySpeakItems = JarUtils.getResources().getString(R.string.nsdk_diy_speak_items_standard);
                } else {
                    diySpeakItems = JarUtils.getResources().getString(R.string.nsdk_diy_speak_items_detail);
                }
                break;
            case 1:
                diySpeakItems = JarUtils.getResources().getString(R.string.nsdk_diy_speak_items_simple);
                break;
            case 6:
                diySpeakItems = JarUtils.getResources().getString(R.string.nsdk_diy_speak_items_user_define);
                break;
            case 7:
                diySpeakItems = JarUtils.getResources().getString(R.string.nsdk_diy_speak_items_detail);
                break;
            default:
                break;
        }
        return diySpeakItems;
    }

    /**
     * 获取自定义播报字幕开关文案
     */
    public static String getDiySubtitleSwitchText() {
        // A null instance falls through to the disabled label.
        if (DiySpeakConfig.instance != null && DiySpeakConfig.instance.isEnabled()) {
            return JarUtils.getResources().getString(R.string.nsdk_string_diy_speak_subtitle_enabled);
        }
        return JarUtils.getResources().getString(R.string.nsdk_string_diy_speak_subtitle_disabled);
    }

    /**
     * 获取切换到标准模式播报的引导提示，无需提示时返回null
     */
    public static String getDiyNonLocalGuideTip() {
        if (DiySpeakConfig.instance == null
                || !DiySpeakConfig.instance.isEnabled()) {
            return null;
        }
        // A route-guide state of 2 suppresses the tip.
        if (com.baidu.navisdk.ui.routeguide.RouteGuideStatus.currentState == 2) {
            return null;
        }
        if (!com.baidu.navisdk.function.FunctionSwitch.FUNC_DIY_NONLOCAL_GUIDE_TIPS.isOpen()) {
            return null;
        }
        //引导已显示次数达到上限
        if (BNSettingManager.getDiySwitchGuideShowTimes() >= 2) {
            return null;
        }

        int voiceMode = BNCommSettingManager.getInstance().getVoiceMode();
        // Voice modes 2 and 3 suppress the tip.
        if (2 == voiceMode || 3 == voiceMode) {
            return null;
        }
        int mode = DiySpeakConfig.instance.getMode();
        boolean needTip;
        // Only modes 6 and 1 reach the route checks. Every other mode returns null in the else
        // branch.
        if (mode == 6 || DiySpeakConfig.instance.getMode() == 1) {
            // The tip is shown only when the notification check for 119 allows it.
            if (!RouteGuideSettingController.getInstance().allowCommonNotificationShow(119)) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("DiySpeak", "diy allowCommonNotificationShow false");
                }
                return null;
            }
            if (BNRoutePlaner.getInstance().isOfflineRoute()) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("DiySpeak", "diy guide is offline");
                }
                return null;
            } else {
                RoutePlanModel routeplanModel = (RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel");
                RoutePlanNode endNode = routeplanModel.getEndNode();
                RoutePlanNode startNode = routeplanModel.getStartNode();
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("DiySpeak", "diy guide," + "endNode:" + endNode);
                    LogUtil.e("DiySpeak", "diy guide," + "startNode:" + startNode);
                }
                // The start node is checked first and returns its own message immediately. A
                // district ID of 0 or below skips the non-local check for that node.
                if (startNode != null && startNode.mDistrictID > 0 && UserAccount.isNonLocalDistrict(startNode.mDistrictID)) {
                    return "当前不在常驻地，需要切换到标准模式播报吗？";
                } else if (endNode != null && endNode.mDistrictID > 0 && UserAccount.isNonLocalDistrict(endNode.mDistrictID)) {
                    needTip = true;
                } else if (com.baidu.navisdk.ui.routeguide.control.RouteGuideProgressController.getInstance().getRemainDistance() > 100000) {
                    needTip = true;
                } else {
                    needTip = false;
                }
            }
        } else {
            return null;
        }
        // A non-local end node and a long remaining distance both lead to the same unfamiliar-road
        // prompt.
        if (needTip) {
            return "行驶陌生路段，需要切换到标准模式播报吗？";
        }
        if (LogUtil.LOGGABLE) {
            LogUtil.e("DiySpeak", "diy guide is offline");
        }
        return null;
    }
}
