/*
 * Presenter for the light-navigation map panel. It takes clicks and navigation events from the
 * panel view and turns them into calls on LightNavController, BNRouteGuider and the statistics
 * managers. It also pushes page states, interval-camera data and route labels back to the view.
 * changePageState moves the panel between the idle (0), preview (1) and route-plan (2) states,
 * setting the guider's browse status and updating the settings controller each time.
 * requestOtherRoute checks for alternatives, then dispatches message 7, starts calcOtherRoute and
 * records the plan. Yaw and calculation-in-progress events refresh the route label and close the
 * interval-camera display.
 */
package com.baidu.navisdk.module.lightnav.controller;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.module.lightnav.contract.LightNaviMapContract;
import com.baidu.navisdk.module.lightnav.listener.LightNaviNaviListener;
import com.baidu.navisdk.module.lightnav.msg.LightNaviMsgBuilder;
import com.baidu.navisdk.module.lightnav.view.LightNaviMapPanelView;
import com.baidu.navisdk.module.routepreference.RoutePreferenceConfig;
import com.baidu.navisdk.module.routepreference.RoutePreferenceManager;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.statistic.core.StatisticCollector;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;

public class LightNaviMapPanelController extends LightNaviBaseController implements LightNaviMapContract.LightNaviMapPresenter, LightNaviNaviListener {

    /**
     * Each use of the view is guarded by a null check, so the controller can take events before a
     * view is attached.
     */
    private LightNaviMapPanelView mapPanelView;

    private LightNaviAutoHideController autoHideController;

    /**
     * changePageState calls this without a null check, so it must be set before a state change
     * arrives while the view exists.
     */
    private LightNaviSettingsController settingsController;


    private void updateRouteSortEntrance() {

        if (LogUtil.LOGGABLE) {
            LogUtil.e("LightNaviMapPanelController",
                    "updateRouteSortEntrance  " + RoutePreferenceManager.getInstance().getPreferenceText());
        }
        if (mapPanelView != null) {
            // Bit 0 of the route preference picks sort mode 1, otherwise mode 2; for example,
            // preference 3 gives 1 and preference 2 gives 2.
            mapPanelView.setRouteSortMode((RoutePreferenceConfig.getInstance().getPreference()
                    & 1) != 0 ? 1 : 2);
        }
    }


    @Override
    public void onPreviewClicked() {
        StatisticManager.getInstance().onEvent("4.i");
        Message msg = new Message();
        // Message 0 is sent through LightNavController's message path, the same one that
        // sendRefreshMessage uses with 1.
        msg.what = 0;
        LightNavController.getInstance().sendMessage(msg);
    }

    @Override
    public void onStateChanged(int state) {
        changePageState(state, null);
    }

    /**
     * @param state 页面状态
     * @param arg 页面参数
     */
    @Override
    public void changePageState(int state, Object arg) {
        if (mapPanelView != null) {
            if (state == 0 || state == 1) {
                mapPanelView.showPanel(true);
                // Bit 0 of the preference marks multi-route use, which turns browse off in the
                // preview state.
                boolean isUsingMulityRoute = (RoutePreferenceConfig.getInstance().getPreference()
                        & 1) != 0;

                boolean browse;
                if (state == 0) {
                    BNRouteGuider.getInstance().setBrowseStatus(true);
                    browse = true;
                } else { //非闲态必是预览
                    // Preview browses only when no route search is running and multi-route is off.
                    // The guider's browse status is still set to false here, whatever the view is
                    // told.
                    browse = !LightNavController.getInstance().isSearchRoute()
                            && !isUsingMulityRoute;
                    BNRouteGuider.getInstance().setBrowseStatus(false);
                }
                boolean enableNetSearch = !LightNaviFlagUtil.isNetSearchDisabled();

                if (state == 0) {
                    mapPanelView.showIdleState(enableNetSearch);
                } else {
                    mapPanelView.showPreviewState(browse);
                }
                // The idle and preview states both pass false; only the route-plan state can pass
                // true.
                settingsController.update(false);
            } else if (state == 2) {

                boolean openNewOverlay = true;
                boolean fromVoiceOrEta = false;

                if (arg != null) {
                    // arg must be a Bundle in state 2; any other non-null type makes this cast
                    // throw.
                    Bundle bundle = (Bundle) arg;
                    if (bundle != null) {
                        if (bundle.containsKey("poiSize")) {
                            bundle.getInt("poiSize", 0);
                        }
                        // A missing "success" key counts as success, so a new overlay is opened by
                        // default.
                        openNewOverlay = bundle != null && bundle.containsKey("success")
                                ? bundle.getBoolean("success", true) : true;

                    }
                    // A bundle from the voice modify-destination source or the ETA query source
                    // forces update(false), whatever "success" says.
                    fromVoiceOrEta = bundle.containsKey("from")
                            && "LightNavVoiceModifyDestination".equalsIgnoreCase(bundle.getString("from", ""));
                    if (bundle.containsKey("from")
                            && "LightNaviETAQuery".equalsIgnoreCase(bundle.getString("from", ""))) {
                        fromVoiceOrEta = true;
                    }
                }
                if (fromVoiceOrEta) {
                    settingsController.update(false);
                } else if (openNewOverlay) {
                    settingsController.update(true);
                } else {
                    settingsController.update(false);
                }

                mapPanelView.showRoutePlanState();
                if (autoHideController != null) {
                    // The route-plan state stops any pending auto-hide so the panel stays up.
                    autoHideController.cancel();
                }
                BNRouteGuider.getInstance().setBrowseStatus(true);
            }
        }
    }

    public void updateMapView(int type, boolean isCustomColor, boolean autoZoomMap) {
        if (mapPanelView != null) {
            mapPanelView.updateMapView(type, isCustomColor, autoZoomMap);
        }
    }

    public void updateIntervalCamera(Message message) {
        if (mapPanelView != null) {
            // The message's arg1 and arg2 are copied into a bundle under the keys the view reads.
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_TYPE", 4384);
            bundle.putInt("KEY_INTERVAL_CAMERA_REMAIN_AVERAGE_SPEED", message.arg1);  //平均速度
            bundle.putInt("KEY_INTERVAL_CAMERA_REMAIN_DIST", message.arg2);  //剩余测速距离
            mapPanelView.updateIntervalCamera(bundle);
        }
    }

    public void showIntervalCameraOutMap(Message message, boolean fromEngine) {
        if (mapPanelView != null) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("LightNaviMapPanelController", "onIntervalCameraOutMapShow ->fromEngine:" + fromEngine);
            }
            // Only engine-driven calls set the outside flag and build a full bundle; other callers
            // just pass null to the view. The average speed comes from LightNaviStatus rather than
            // from the message.
            if (fromEngine) {
                LightNaviStatus.getInstance().setIntervalCameraOutside(true);
                Bundle extPnlData = new Bundle();
                extPnlData.putInt("KEY_TYPE",
                        4383);
                extPnlData.putInt("KEY_INTERVAL_CAMERA_SPEED_LIMIT",
                        message.arg1); //限速
                extPnlData.putInt("KEY_INTERVAL_CAMERA_LENGTH",
                        message.arg2); //距离
                extPnlData.putInt("KEY_INTERVAL_CAMERA_REMAIN_AVERAGE_SPEED",
                        LightNaviStatus.getInstance().getIntervalCameraAverageSpeed()); //平均速度
                mapPanelView.showIntervalCameraOutMap(extPnlData);
                // The same bundle goes first to show and then to update, so the view gets the
                // limit, length and speed in one pass.
                mapPanelView.updateIntervalCamera(extPnlData);
            } else {
                mapPanelView.showIntervalCameraOutMap((Bundle) null);
            }
        }
    }

    @Override
    public void sendRefreshMessage() {
        Message msg = new Message();
        msg.what = 1;
        LightNavController.getInstance().sendMessage(msg);
    }

    public void scheduleAutoHide(int delay) {
        if (autoHideController != null) {
            autoHideController.schedule(delay);
        }
    }

    @Override
    public void onCalEnd(boolean success) {
        super.onCalEnd(success);
        refreshRouteLabel();
    }

    @Override
    public void onMoreClicked() {
        StatisticManager.getInstance().onEventWithArgs("4.7.5.6", null, null, null);
        LightNavController.getInstance().showMorePanel();
    }

    public void hideIntervalCameraOutMap(boolean fromEngine) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LightNaviMapPanelController", "onIntervalCameraOutMapHide ->fromEngine:" + fromEngine);
        }
        if (fromEngine) {
            // The outside flag is cleared even when the view is null, so the status stays right
            // without a view.
            LightNaviStatus.getInstance().setIntervalCameraOutside(false);
            if (mapPanelView != null) {
                Bundle extPnlData = new Bundle();
                extPnlData.putInt("KEY_TYPE", 4385);
                mapPanelView.hideIntervalCameraOutMap(extPnlData);
                mapPanelView.updateIntervalCamera(extPnlData);
            }
        } else {
            if (mapPanelView != null) {
                mapPanelView.hideIntervalCameraOutMap(null);
            }
        }
    }

    public boolean requestOtherRoute(int fromWherePoi) {
        // With no alternative the user only gets a toast and the method returns false. Nothing is
        // dispatched, prepared or calculated.
        if (LightNavController.getInstance().hasNoAlternativeRoute()) {
            TipTool.onCreateToastDialog(mContext, "抱歉,小度没有找到其他替代路线");
            return false;
        } else {
            // The interval-camera display is closed before the new route is requested.
            dismissIntervalCamera();

            messageSender
                    .dispatch(new LightNaviMsgBuilder().setTag("LightNaviMapPanelController").setFlag(true)
                            .setWhat(7));
            LightNavController.getInstance().prepareOtherRoute();
            // 请求其他路线
            StatisticManager.getInstance()
                    .onEvent("4.9");
            // The source is stored in LightNaviStatus before the calculation starts;
            // retryRouteRequest passes -1.
            LightNaviStatus.getInstance().setRouteRequestSource(fromWherePoi);

            BNRouteGuider.getInstance().calcOtherRoute(1, 0);
            RoutePlanModel rpModel = (RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel");
            // Without a RoutePlanModel, start and end are recorded as null and the net mode as
            // "online".
            StatisticCollector.getInstance().recordRoutePlan(rpModel != null ? rpModel.getStartInfo() : null,
                                         rpModel != null ? rpModel.getEndInfo() : null,
                                         "route_plan",
                                         rpModel != null ? rpModel.getNetMode() : "online",
                                         "");
            return true;
        }
    }

    @Override
    public void retryRouteRequest() {
        // Retries with source -1; the returned flag is ignored.
        requestOtherRoute(-1);
    }

    @Override
    public void onSecondaryAction() {
        LightNavController.getInstance().handleSecondaryAction();
    }

    @Override
    public void onModeChanged() {
        StatisticManager.getInstance().onEvent("4.5");
        LightNavController.getInstance().performAction(9);
    }

    @Override
    public void onYawIng() {
        super.onYawIng();
        // Yawing cancels the auto-hide timer, whereas onCalIng shows the map panel instead.
        if (autoHideController != null) {
            autoHideController.cancel();
        }
        refreshRouteLabel();
        dismissIntervalCamera();
    }

    @Override
    public void onCalIng() {
        super.onCalIng();
        onMapPanelShown();
        refreshRouteLabel();
        dismissIntervalCamera();
    }

    public void refreshRouteLabel() {
        String routeLabel = RoutePreferenceManager.getInstance().getPreferenceText();
        // An empty or null label leaves both the label and the sort mode as they are.
        if (TextUtils.isEmpty(routeLabel)) {
            return;
        }
        if (mapPanelView != null) {
            mapPanelView.setRouteLabel(routeLabel);
        }
        updateRouteSortEntrance();
    }

    public void hideMapPanel() {
        if (mapPanelView != null) {
            mapPanelView.hidePanel();
        }
    }

    @Override
    public void onMapPanelShown() {
        if (mapPanelView != null) {
            mapPanelView.showMapPanel();
        }
    }

    @Override
    public void onNaviPanelShown() {
        if (mapPanelView != null) {
            mapPanelView.showNaviPanel();
        }
    }

    @Override
    public void onNaviPanelHidden() {
        if (mapPanelView != null) {
            mapPanelView.hideNaviPanel();
        }
    }

    @Override
    public void onTrafficPanelShown() {
        if (mapPanelView != null) {
            mapPanelView.showTrafficPanel();
        }
    }

    @Override
    public void onTrafficPanelHidden() {
        if (mapPanelView != null) {
            mapPanelView.hideTrafficPanel();
        }
    }

    public void dismissIntervalCamera() {
        // Passing false only hides the view and leaves the LightNaviStatus outside flag unchanged.
        hideIntervalCameraOutMap(false);
    }

}
