/*
 * Reacts to location-share group events and picks a response for each one. Most callbacks first
 * check whether navigation is running and whether location sharing is active. Depending on that,
 * the response is a non-cancelable dialog, a route-guide tip, a toast, a member list or map
 * update, or simply stopping sharing. Outside navigation, several paths also post
 * LocationShareStateMessage(0) through MessageCenter. A destination-change tip can lead to
 * setRouteDestination, which asks the voice route handler to change the destination. The four
 * public methods at the end only forward to the core callbacks.
 */
package com.baidu.navisdk.module.locationshare.listener;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.baidu.baidunavis.maplayer.MapLayerManager;
import com.baidu.navisdk.R;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.framework.interfaces.ComponentProvider;
import com.baidu.navisdk.framework.interfaces.locationshare.LocationShareInterface;
import com.baidu.navisdk.framework.interfaces.pronavi.ProNaviInterface;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.LocationShareStateMessage;
import com.baidu.navisdk.module.locationshare.impl.LocationShareManager;
import com.baidu.navisdk.module.locationshare.impl.LocationShareViewManager;
import com.baidu.navisdk.module.locationshare.model.GroupDestination;
import com.baidu.navisdk.module.locationshare.model.GroupInfoManager;
import com.baidu.navisdk.module.locationshare.model.GroupMember;
import com.baidu.navisdk.module.locationshare.view.LocationShareMemberListView;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.VoiceBusinessManager;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideSettingController;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideTipController;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.RouteGuideSubviewTip;
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModelHelper;
import com.baidu.navisdk.ui.search.model.SearchPoiModel;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.ui.widget.BNDialog;
import com.baidu.navisdk.util.common.CoordinateUtil;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

/**
 * 车队长时间链接有数据传到的时候，通过该类分发，让对应的模块才显示
 */
public class LocationShareDataListenerImpl implements LocationShareListener {

    /**
     * 切换目的地位置的处理
     */
    private void setRouteDestination(GroupDestination destination) {
        // Builds a SearchPoiModel from the group destination's name and uid. It then asks the
        // voice route handler to make that POI the new destination.
        SearchPoiModel groupDestinationPoi = new SearchPoiModel();
        groupDestinationPoi.name = destination.getName();
        groupDestinationPoi.uid = destination.getUid();
        // (0,0) stays as the point when the location is empty or malformed, for example "1,2,3"
        // (three parts) or ",5" (empty first part).
        groupDestinationPoi.geoPoint = new GeoPoint(0, 0);
        String groupDestinationLocation = destination.getLocation();
        if (!TextUtils.isEmpty(groupDestinationLocation)) {
            // String.split drops trailing empty parts, so "5," yields one element and is rejected
            // by the length check below.
            String[] destinationLocation = groupDestinationLocation.split(",");
            if (destinationLocation != null && destinationLocation.length == 2
                    && !TextUtils.isEmpty(destinationLocation[0]) && !TextUtils.isEmpty(destinationLocation[1])
            ) {
                // Double.valueOf throws NumberFormatException on text such as "a,b", and nothing
                // in this method catches it.
                double poiLat = Double.valueOf(destinationLocation[0]);
                double poiLong = Double.valueOf(destinationLocation[1]);
                // The casts truncate toward zero, so "12.7,34.2" passes 12 and 34. The converted
                // values come back in the Bundle under "LLx" and "LLy".
                Bundle bundle = CoordinateUtil.convertCoordinate((int) poiLat, (int) poiLong);
                groupDestinationPoi.geoPoint = new GeoPoint(bundle.getInt("LLx"), bundle.getInt("LLy"));
            }
        }
        // The from-location-share flag is set only around the changeDestination call, so the
        // handler sees this change as coming from location sharing; 1 is passed as given.
        VoiceBusinessManager.getInstance().getRouteHandler().setFromLocationShare(true);
        VoiceBusinessManager.getInstance().getRouteHandler().changeDestination(groupDestinationPoi, 1);
        VoiceBusinessManager.getInstance().getRouteHandler().setFromLocationShare(false);
    }

    /**
     * Handles the account having joined a group on another device. While navigating with sharing
     * active, a dialog is shown whose button stops sharing and quits the group. While navigating
     * without active sharing, sharing just stops. Outside navigation, sharing stops and state 0 is
     * posted.
     */
    @Override
    public void onMultiDevice() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("BNLocationShareLongLinkDataArrivedImpl", "onMultiDeviceListener()");
        }
        final ProNaviInterface proNaviInterface = ComponentProvider.getInstance().getProNaviInterface();
        final LocationShareInterface locationShareInterface = ComponentProvider.getInstance()
                .getLocationShareInterface();
        if (proNaviInterface.isNavigating()) {
            if (locationShareInterface.isLocationShareActive()) {
                SpannableString btnSpan = new SpannableString("知道了");
                // The span runs from 0 to 3, which covers all three characters of the button text.
                btnSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#3385ff")),
                        0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Any dialog already held by LocationShareViewManager is dismissed before the new
                // one is created. The new one is handed over afterwards, so a later event can
                // close it the same way.
                LocationShareViewManager.dismissDialog();
                final BNDialog dialog = new BNDialog(ActivityManagerHolder.getInstance().getActivity());
                // The dialog is not cancelable, so the stop-and-quit step runs only through its
                // button.
                dialog.setCancelable(false);
                dialog.setContentMessage("该账号已在其他设备组队")
                        .setContentCenter().setFirstBtnText(btnSpan).setOnFirstBtnClickListener(
                        new BNDialog.OnNaviClickListener() {
                            @Override
                            public void onClick() {
                                dialog.dismiss();
                                // Sharing is stopped before quitGroup is called with "-1" and "0".
                                LocationShareManager.getInstance().stopLocationShare();
                                //退出组队
                                locationShareInterface.quitGroup("-1", "0");
                            }
                        }).show();
                LocationShareViewManager.setDialog(dialog);
            } else {
                LocationShareManager.getInstance().stopLocationShare();
            }
        } else {
            LocationShareManager.getInstance().stopLocationShare();
            MessageCenter.getInstance().post(new LocationShareStateMessage(0));
        }
    }

    /**
     * Acts only while navigating, when tip 118 is allowed and the destination name is non-empty.
     * In every other case it does nothing.
     */
    @Override
    public void onDestinationChanged(final GroupDestination destination) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("BNLocationShareLongLinkDataArrivedImpl", "onDestinationChangedListener(), destination=" + destination);
        }
        final ProNaviInterface proNaviInterface = ComponentProvider.getInstance().getProNaviInterface();
        if (proNaviInterface.isNavigating()) {
            boolean isAllowShow = RouteGuideSettingController.getInstance().isTipAllowShow(118);
            if (LogUtil.LOGGABLE) {
                LogUtil.e("BNLocationShareLongLinkDataArrivedImpl", "onDestinationChangedListener(), destination=" + destination + "isAllowShow="+isAllowShow);
            }
            String destinationName = destination.getName();
            if (isAllowShow && !TextUtils.isEmpty(destinationName)) {
                // Newlines become two spaces so the tip title stays on one line, for example
                // "A\nB" becomes "A  B".
                if (destinationName.contains("\n")) {
                    destinationName = destinationName.replace("\n", "  ");
                }
                final String nickName = destinationName;
                // Confirming switches the route to the destination object as received, not the
                // cleaned name. Cancel and auto-hide only log.
                RouteGuideTipController.getInstance().obtainOperableTip(118)
                        .setIcon(JarUtils.getResources().getDrawable(R.drawable.nsdk_drawable_location_share_notification))
                        .setPriority(100)
                        .setTitle((CharSequence) ("队长已更换终点为" + nickName))
                        .setButtonStyle(2)
                        .setConfirmText("切换终点")
                        .setCancelText("取消")
                        .setTipListener(new RouteGuideSubviewTip.RouteGuideSubviewTipListener() {
                                @Override
                                public void onConfirmBtnClick() {
                                    if (LogUtil.LOGGABLE) {
                                        LogUtil.e("BNLocationShareLongLinkDataArrivedImpl", "onDestinationChangedListener()，"
                                                + " onConfirmBtnClick, destination=" + destination);
                                    }
                                    setRouteDestination(destination);
                                }

                                @Override
                                public void onCancelBtnClick() {
                                    if (LogUtil.LOGGABLE) {
                                        LogUtil.e("BNLocationShareLongLinkDataArrivedImpl", "onDestinationChangedListener()，"
                                                + " onCancelBtnClick, destination=" + destination);
                                    }
                                }

                                @Override
                                public void onAutoHideWithoutClick() {
                                    if (LogUtil.LOGGABLE) {
                                        LogUtil.e("BNLocationShareLongLinkDataArrivedImpl", "onDestinationChangedListener()，"
                                                + " onAutoHideWithoutClick, destination=" + destination);
                                    }
                                }
                            }).show();
            }
        }
    }

    /**
     * Dispatches on the event string, and events with no matching case are ignored. A null event
     * throws NullPointerException at the switch.
     */
    @Override
    public void onMemberChanged(final GroupMember member, final String event) {
        final ProNaviInterface proNaviInterface = ComponentProvider.getInstance().getProNaviInterface();
        final LocationShareInterface locationShareInterface = ComponentProvider.getInstance()
                .getLocationShareInterface();
        switch (event) {
            // Location updates about the current user are dropped. Those about other members fall
            // through into the member list update below.
            case "location_changed":
                if (GroupInfoManager.isMyself(member.getUserId())) {
                    return;
                }
            case "offline_state_changed":
            case "nick_name_changed":
                LocationShareMemberListView.updateMember(member.getHeadIcon(), member);
                break;
            // A kicked current user gets the dialog when sharing is active, or a plain stop
            // otherwise. A kicked teammate is only removed from the map layer.
            case "kicked":
                //处理彻底退出队伍
                if (GroupInfoManager.isMyself(member.getUserId())) {
                    //被移除队伍
                    if (locationShareInterface != null && locationShareInterface.isLocationShareActive()) {
                        SpannableString btnSpan = new SpannableString("我知道了");
                        // The span runs from 0 to 4, which covers all four characters of this
                        // longer button text.
                        btnSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#3385ff")),
                                0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        LocationShareViewManager.dismissDialog();
                        final BNDialog dialog = new BNDialog(ActivityManagerHolder.getInstance().getActivity());
                        dialog.setCancelable(false);
                        dialog.setContentMessage("你已被移出队伍")
                                .setContentCenter().setFirstBtnText(btnSpan).setOnFirstBtnClickListener(
                                new BNDialog.OnNaviClickListener() {
                                    @Override
                                    public void onClick() {
                                        dialog.dismiss();
                                        LocationShareManager.getInstance().stopLocationShare();
                                        //退出组队
                                        if (locationShareInterface != null && locationShareInterface.isLocationShareActive()) {
                                            locationShareInterface.quitGroup("-1", "0");
                                        }
                                    }
                                }).show();
                        LocationShareViewManager.setDialog(dialog);
                    } else {
                        LocationShareManager.getInstance().stopLocationShare();
                    }
                } else {
                    MapLayerManager.getInstance().removeMember(member.getUserId());
                }
                // Runs for both self and teammate kicks, once the branch above has finished.
                if (!proNaviInterface.isNavigating()) {
                    MessageCenter.getInstance().post(new LocationShareStateMessage(0));
                }
                break;
            // While navigating with sharing inactive, tip 119 shows the member's name. Otherwise
            // state 0 is posted and a toast is shown. In every branch, the member is then removed
            // from the map layer.
            case "quit":
                //处理彻底退出队伍
                if (proNaviInterface.isNavigating()) {
                    if (locationShareInterface == null || !locationShareInterface.isLocationShareActive()) {
                        RouteGuideTipController.getInstance().obtainNotificationTip(119)
                                .setIcon(JarUtils.getResources().getDrawable(R.drawable.nsdk_drawable_location_share_notification))
                                .setShowPriority(100)
                                .setTitleText(member.getNickName() + "已退出队伍").show();
                    } else {
                        MessageCenter.getInstance().post(new LocationShareStateMessage(0));
                        TipTool.onCreateToastDialog(ActivityManagerHolder.getInstance().getActivity(), member.getNickName() + "已退出队伍");
                    }
                } else {
                    MessageCenter.getInstance().post(new LocationShareStateMessage(0));
                    TipTool.onCreateToastDialog(ActivityManagerHolder.getInstance().getActivity(), member.getNickName() + "已退出队伍");
                }
                MapLayerManager.getInstance().removeMember(member.getUserId());
                break;
            // Outside navigation, state 0 is posted. In simple guide mode, the member is marked
            // for the simple head icon before the list update uses it.
            case "add":
                //有队友加入队伍
                if (!proNaviInterface.isNavigating()) {
                    MessageCenter.getInstance().post(new LocationShareStateMessage(0));
                } else {
                    if (RouteGuideModelHelper.getInstance().isSimpleGuideMode()) {
                        member.setHeadiconSimple(true);
                    }
                }
                LocationShareMemberListView.updateMember(member.getHeadIcon(), member);
                break;
        }
    }

    /**
     * Only logs the new name; nothing else changes.
     */
    @Override
    public void onGroupNameChanged(final String groupName) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("BNLocationShareLongLinkDataArrivedImpl", "onGroupNameChangedListener(), groupName=" + groupName);
        }
    }

    /**
     * Handles the group being deleted, in three cases. While navigating with sharing active, a
     * dialog stops sharing and quits the group. While navigating without active sharing, a tip
     * asks whether to keep navigating. Outside navigation, a toast is shown, sharing stops and
     * offline group info is cleared.
     */
    @Override
    public void onGroupDeleted(final String groupId, final String groupName) {
        final ProNaviInterface proNaviInterface = ComponentProvider.getInstance().getProNaviInterface();
        final LocationShareInterface locationShareInterface = ComponentProvider.getInstance().getLocationShareInterface();
        if (proNaviInterface.isNavigating()) {
            if (locationShareInterface.isLocationShareActive()) {
                SpannableString btnSpan = new SpannableString("知道了");
                btnSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#3385ff")),
                        0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                LocationShareViewManager.dismissDialog();
                final BNDialog dialog = new BNDialog(ActivityManagerHolder.getInstance().getActivity());
                dialog.setCancelable(false);
                dialog.setContentMessage("队伍" + groupName + "已被解散")
                        .setContentCenter().setFirstBtnText(btnSpan).setOnFirstBtnClickListener(
                        new BNDialog.OnNaviClickListener() {
                            @Override
                            public void onClick() {
                                dialog.dismiss();
                                LocationShareManager.getInstance().stopLocationShare();
                                //退出组队
                                if (locationShareInterface != null && locationShareInterface.isLocationShareActive()) {
                                    locationShareInterface.quitGroup("-1", "0");
                                }
                            }
                        }).show();
                LocationShareViewManager.setDialog(dialog);
            } else {
                // When tip 118 is not allowed, sharing stops at once and no tip is shown.
                boolean isAllowShow = RouteGuideSettingController.getInstance().isTipAllowShow(118);
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("BNLocationShareLongLinkDataArrivedImpl", "onGroupDeletedListener(), "
                            + "groupId=" + groupId + ", groupName=" + groupName + ", isAllowShow=" + isAllowShow);
                }
                if (!isAllowShow) {
                    LocationShareManager.getInstance().stopLocationShare();
                    return;
                }

                // Confirm and auto-hide both stop sharing and keep navigating. Cancel ends
                // navigation and does not stop sharing here.
                RouteGuideTipController.getInstance().obtainOperableTip(118)
                        .setIcon(JarUtils.getResources().getDrawable(R.drawable.nsdk_drawable_location_share_modify_destination))
                        .setPriority(100)
                        .setTitle((CharSequence) ("队伍" + groupName + "已被解散，是否继续当前导航？"))
                        .setButtonStyle(2)
                        .setConfirmText("继续导航")
                        .setCancelText("结束导航")
                        .setTipListener(new RouteGuideSubviewTip.RouteGuideSubviewTipListener() {
                            @Override
                            public void onConfirmBtnClick() {
                                LocationShareManager.getInstance().stopLocationShare();
                            }

                            @Override
                            public void onCancelBtnClick() {
                                proNaviInterface.getNaviControl().quitNavi();
                            }

                            @Override
                            public void onAutoHideWithoutClick() {
                                LocationShareManager.getInstance().stopLocationShare();
                            }
                        }).show();
            }
        } else {
            // Besides stopping sharing, this branch also clears the stored offline group info
            // before posting state 0.
            TipTool.onCreateToastDialog(ActivityManagerHolder.getInstance().getActivity(), "队伍" + groupName + "已被解散");
            LocationShareManager.getInstance().stopLocationShare();
            //解散队伍,离线组队信息也清除
            GroupInfoManager.getInstance().clearOfflineGroupInfo();
            MessageCenter.getInstance().post(new LocationShareStateMessage(0));
        }
    }

    /**
     * Sharing stops before the navigation check, so it stops in both cases. State 0 is posted only
     * outside navigation.
     */
    @Override
    public void onGroupExpired(String groupId, String groupName) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("BNLocationShareLongLinkDataArrivedImpl", "onGroupExpiredListener(), " + "groupId="
                    + groupId + ", groupName=" + groupName);
        }
        LocationShareManager.getInstance().stopLocationShare();
        final ProNaviInterface proNaviInterface = ComponentProvider.getInstance().getProNaviInterface();
        if (!proNaviInterface.isNavigating()) {
            MessageCenter.getInstance().post(new LocationShareStateMessage(0));
        }
    }

    /**
     * This and the next three methods are aliases: each forwards its arguments unchanged to one
     * core callback.
     */
    public void onDestinationAdded(GroupDestination destination) {
        onDestinationChanged(destination);
    }

    public void onGroupDismissed(String groupId, String groupName) {
        onGroupDeleted(groupId, groupName);
    }

    public void onGroupClosed(String groupId, String groupName) {
        onGroupExpired(groupId, groupName);
    }

    /**
     * Handled exactly like a multi-device event, with the same dialog or stop.
     */
    public void onShareStopped() {
        onMultiDevice();
    }
}
