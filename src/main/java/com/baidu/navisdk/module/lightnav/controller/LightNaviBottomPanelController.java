/*
 * Keeps the bottom route panel in step with route data. updateInfo stores the route model and
 * rebuilds a three-bit mask of routes whose distance is zero or less. updateTabsVisibility ORs
 * more hidden bits into that mask, then either shows the stored model as a single route or
 * refreshes the tabs. Route-planning and yaw events ask the view whether the tabs should show or
 * hide, and post message 10 through LightNavController. The mask, the stored model and the view
 * are state shared by these paths, and screen updates happen only while the view is non-null.
 */
package com.baidu.navisdk.module.lightnav.controller;

import android.os.Message;

import com.baidu.navisdk.module.lightnav.contract.LightNaviBottomPanelContract;
import com.baidu.navisdk.module.lightnav.model.LightNaviRouteModel;
import com.baidu.navisdk.util.common.LogUtil;

public class LightNaviBottomPanelController extends LightNaviBaseController {

    private LightNaviBottomPanelContract.BottomPanelView bottomPanelView;

    /**
     * Bit 0 is the current route and bits 1 and 2 the two others. updateInfo rebuilds it, and
     * updateTabsVisibility clears it when curCalEnd is true.
     */
    private int routeHideBits;

    /**
     * Last model passed to updateInfo, reused when only one route is left visible; null until
     * updateInfo runs.
     */
    private LightNaviRouteModel routeInfo;

    private void showTabsIfNeeded() {
        if (bottomPanelView != null && bottomPanelView.shouldShowTabsOnCalEnd()) {
            sendTabVisibilityMessage(true);
        }
    }

    // 每一位对应一条隐藏的路线：0x1 当前路线，0x2 和 0x4 为另外两条
    private int computeRouteHideBits(LightNaviRouteModel navRouteInfo) {
        // Indexes 0 and 1 are read, so the array must hold at least two entries. For example, a
        // current distance of 1200 with other distances 0 and 800 gives 0x2.
        int[] hideDistanceInfos = navRouteInfo.getOtherRouteDistances();
        int routeHideBits = 0;

        if (navRouteInfo.getCurrentRouteDistance() <= 0) {
            routeHideBits |= 0x1;
        }
        if (hideDistanceInfos[0] <= 0) {
            routeHideBits |= 0x2;
        }
        if (hideDistanceInfos[1] <= 0) {
            routeHideBits |= 0x4;
        }
        return routeHideBits;
    }

    private void hideTabsIfNeeded() {
        // Entry state 6 is sent before the view check, so it is sent even when the view is null or
        // the tabs stay visible.
        LightNavController.getInstance().updateEntryState(6);
        if (bottomPanelView != null && bottomPanelView.shouldHideTabsOnYawFail()) {
            sendTabVisibilityMessage(false);
        }
    }

    private int countHiddenRoutes(int bitNum) {
        LogUtil.e("LightNaviBottomPanelController", "getCurRouteHideCount bitNum = " + bitNum);
        int count = 0;
        // Only the low three bits count; for example, 0b1011 gives 2 because bit 3 is ignored.
        for (int i = 0; i < 3; i++) {
            if (((bitNum >> i) & 0x1) == 1) {
                count++;
            }
        }
        LogUtil.e("LightNaviBottomPanelController", "getCurRouteHideCount count = " + count);
        return count;
    }

    private void sendTabVisibilityMessage(boolean show) {
        Message message = Message.obtain();
        message.what = 10;
        // arg1 is inverted: 0 asks to show the tabs and 1 asks to hide them.
        message.arg1 = show ? 0 : 1;
        LightNavController.getInstance().sendMessage(message);
    }

    @Override
    void onStateChanged(int state) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LightNaviBottomPanelController", "");
        }
    }

    public void updateTabsVisibility(int hiddenRouteBitNum, boolean curCalEnd) {
        LogUtil.e("LightNaviBottomPanelController",
                " updateTabsVisibility,mRouteHideBitNum=" + routeHideBits + ",routeHideBitNum =" + hiddenRouteBitNum
                        + ",afterCal=" + curCalEnd);
        // Zero adds no hidden route, so the mask and the view stay as they are, even when
        // curCalEnd would have cleared the mask.
        if (hiddenRouteBitNum == 0) {
            return;
        }
        if (curCalEnd) {
            // After a completed calculation the old bits no longer apply, so they are cleared
            // before the new ones are merged.
            this.routeHideBits = 0;
        }
        routeHideBits |= hiddenRouteBitNum;
        if (bottomPanelView != null) {
            int hiddenRouteCount = countHiddenRoutes(routeHideBits);
            if (hiddenRouteCount == 3) {
                // 全部隐藏时不刷新
                return;
            }

            // With two of three hidden only one route is left, so the stored model is shown with a
            // count of 1; for example, mask 0x5 counts 2. Any other count, 0 or 1, refreshes the
            // tabs with the full mask.
            if (hiddenRouteCount == 2) {
                bottomPanelView.updateRouteInfo(routeInfo, 1);
            } else {
                bottomPanelView.updateTabs(routeHideBits);
            }
        }

    }

    public void updateInfo(LightNaviRouteModel navRouteInfo) {
        // The model is stored even without a view, but the mask is only rebuilt while a view is
        // present.
        this.routeInfo = navRouteInfo;
        if (bottomPanelView != null) {
            int routeCount = navRouteInfo.getRouteCount();
            LogUtil.e("LightNaviBottomPanelController", "updateInfo,routeCount = " + routeCount);
            LogUtil.e("LightNaviBottomPanelController", "updateInfo mRouteHideBitNum before = " + routeHideBits);
            // Rebuilding from distances drops any bits merged earlier through
            // updateTabsVisibility.
            routeHideBits = computeRouteHideBits(navRouteInfo);
            LogUtil.e("LightNaviBottomPanelController", "updateInfo mRouteHideBitNum after = " + routeHideBits);
            bottomPanelView.updateRouteInfo(navRouteInfo, routeCount);
        }

    }

    /**
     * isRpAfterCalEnd  算路结束？
     */
    public void updateInfoFlag(LightNaviRouteModel model, boolean isRpAfterCalEnd) {
        LogUtil.e("LightNaviBottomPanelController", "--updateInfo = " + isRpAfterCalEnd + ",mRouteHideBitNum=" + routeHideBits);
        updateInfo(model);
    }

    @Override
    public void onYawEnd(boolean yawSuccess) {
        super.onYawEnd(yawSuccess);
        // Only a failed yaw can hide the tabs; a successful one leaves them alone.
        if (!yawSuccess) {
            hideTabsIfNeeded();
        }
    }

    public void updateRouteHideBits(int hiddenRouteBitNum) {
        // Merges the bits without clearing the mask first, unlike the after-calculation path.
        updateTabsVisibility(hiddenRouteBitNum, false);
    }

    @Override
    public void onCalEnd(boolean success) {
        super.onCalEnd(success);
        // Runs whether or not the calculation succeeded; the view alone decides if the tabs
        // return.
        showTabsIfNeeded();
    }

    @Deprecated
    @Override
    public void onYawIng() {
        // Does not call super, so nothing is logged here.
        if (bottomPanelView != null && bottomPanelView.shouldHideTabsOnYawing()) {
            sendTabVisibilityMessage(false);
        }
    }

    @Override
    public void onCalIng() {
        super.onCalIng();
        if (bottomPanelView != null && bottomPanelView.shouldHideTabsOnCalIng()) {
            sendTabVisibilityMessage(false);
        }
    }

}
