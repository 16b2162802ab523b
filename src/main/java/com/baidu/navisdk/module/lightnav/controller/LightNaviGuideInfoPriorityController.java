/*
 * Tracks the type and subtype of the guide panel on screen and decides whether a new one may show.
 * A type at or above the current one may show, except that type 100 with subtype 0 is only allowed
 * over itself or over types -100, -200 and -300. When the current panel is type 100 with subtype
 * 0, lower types are still allowed.
 */
package com.baidu.navisdk.module.lightnav.controller;

import com.baidu.navisdk.util.common.LogUtil;

/**
 * 引导面板条优先级控制
 */

public class LightNaviGuideInfoPriorityController {

    private int curType;
    private int curSubType;

    public void resetPriority() {
        // -300 is the reset value, and canShowSubType lets type 100 with subtype 0 through over
        // it.
        updateType(-300, -1);
    }

    public void setType(int type) {
        updateType(type, -1);
    }

    public void updateType(int type, int subType) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LightNaviGuideInfoPriorityController", "update type = " +
                    type + ", subType = " + subType + ", curType = " + curType + ", curSubType = " + curSubType);
        }
        this.curType = type;
        this.curSubType = subType;
    }

    public int getCurType() {
        LogUtil.e("LightNaviGuideInfoPriorityController", "curType = " + curType);
        return curType;
    }

    public boolean canShow(int showType) {
        return canShowSubType(showType, -1);
    }

    public boolean canShowSubType(int showType, int subType) {
        boolean canShow;
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LightNaviGuideInfoPriorityController", "canShow type = " +
                    showType + ", subType = " + subType + ", curType = " + this.curType + ", curSubType = " + this.curSubType);
        }
        // Example: with curType -100, showType -50 passes; with curType 100 and curSubType 1,
        // showType -50 is refused.
        canShow = showType >= curType;
        if (canShow) {
            if (showType == 100 && subType == 0) {
                if (curType == showType && curSubType == subType) {
                    return true;
                } else if (curType == -100) {
                    return true;
                } else if (curType == -200) {
                    return true;
                } else if (curType == -300) {
                    return true;
                } else {
                    return false;
                }
            }
        } else if (curType == 100 && curSubType == 0) {
            return true;
        }
        return canShow;
    }

    public boolean canShowWithSubType(int subType) {
        // Uses the fixed type -50, so this passes only when curType is -50 or lower, or when the
        // current panel is type 100 with subtype 0.
        return canShowSubType(-50, subType);
    }

}
