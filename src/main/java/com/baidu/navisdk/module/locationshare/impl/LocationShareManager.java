/*
 * Runs one location-share session: it checks a cached setting to see whether the feature is on,
 * fetches the user's groups over HTTP, registers a long-link callback once a group is known, and
 * starts or stops the location provider and map layer. The state shared across calls is the lazily
 * read open flag, one long-link callback and one overlay listener. Order matters: queryGroupInfo2
 * fills GroupInfoManager first, because registerLongLinkListener2 does nothing until a created or
 * joined group exists. resumeLocationShare reuses a known group or queries for one first.
 * stopShare undoes both the location display and the long-link registration.
 */
package com.baidu.navisdk.module.locationshare.impl;

import android.text.TextUtils;

import com.baidu.baidunavis.maplayer.MapLayer;
import com.baidu.baidunavis.maplayer.MapLayerManager;
import com.baidu.mapframework.api2.ComLongLinkDataCallback;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.framework.UserAccount;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.LocationShareStateMessage;
import com.baidu.navisdk.module.locationshare.listener.GroupQueryCallback;
import com.baidu.navisdk.module.locationshare.listener.LocationShareDataListenerImpl;
import com.baidu.navisdk.module.locationshare.listener.LocationShareLongLinkCallback;
import com.baidu.navisdk.module.locationshare.model.GroupInfoManager;
import com.baidu.navisdk.module.locationshare.model.GroupMember;
import com.baidu.navisdk.module.locationshare.network.ErrorMessages;
import com.baidu.navisdk.module.locationshare.network.HttpRequestManager;
import com.baidu.navisdk.module.locationshare.network.LongLinkManager;
import com.baidu.navisdk.module.locationshare.view.LocationShareMemberListView;
import com.baidu.navisdk.module.routeresult.RouteResultManager;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.CommonUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.http.center.HttpCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton; callers reach it only through getInstance, since the constructor is private.
 */
public class LocationShareManager {

    /**
     * Together with isOpen, caches the setting on the first isLocationShareOpen2 call; nothing
     * here resets isInited, so later changes to the setting are not seen by this instance.
     */
    private boolean isInited = false;
    private boolean isOpen;
    /**
     * Non-null exactly while a callback is registered with LongLinkManager; this keeps
     * registration to at most one callback.
     */
    private LocationShareLongLinkCallback longLinkListener;
    private WeakReference<LocationShareViewManager> viewManagerRef;
    /**
     * Created lazily when sharing resumes and dropped to null in stopLocationShare.
     */
    private LocationShareDataListenerImpl overlayListener;

    private LocationShareManager() {
    }

    /**
     * The holder class is initialised by the JVM on first access, so creation is lazy and happens
     * once even with concurrent callers.
     */
    public static LocationShareManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns silently, without calling the callback, when the feature is off, the user is logged
     * out or the network is down; callers must not wait for a callback in those cases.
     */
    public void queryGroupInfo2(final GroupQueryCallback callback) {
        if (!getInstance().isLocationShareOpen2()) {
            return;
        }
        if (!UserAccount.userIsLogin()) {
            return;
        }

        if (!CommonUtils.isNetworkAvailable(ActivityManagerHolder.getInstance().getContext())) {
            return;
        }

        HttpRequestManager.getInstance().performHttpRequest("user/getmygroups/", null,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, String responseString) {
                        if (LogUtil.LOGGABLE) {
                            LogUtil.e("BNLocationShareManager", "queryGroupInfo, onSuccess(), statusCode = " +
                                    statusCode + ", responseString=" + responseString);
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(responseString);
                            JSONObject result = jsonObject.getJSONObject("result");
                            // A missing error or type field defaults to -1, and either default
                            // drops the response with no callback.
                            int errorCode = result.optInt("error", -1);
                            int type = result.optInt("type", -1);
                            if (LogUtil.LOGGABLE) {
                                LogUtil.e("BNLocationShareManager", "queryGroupInfo(), errorCode=" + errorCode + ", type=" + type);
                            }
                            if (errorCode == -1 || type == -1) {
                                return;
                            }
                            // Only type 3000 is handled; any other type is ignored and the
                            // callback is not invoked.
                            if (type == 3000) {
                                // A non-zero error skips parsing, but the code below still checks
                                // any previously parsed group and still reports errorCode to the
                                // callback.
                                if (errorCode == 0) {
                                    JSONObject dataObject = jsonObject.getJSONObject("my_group_list");
                                    JSONArray createdArrays = dataObject.getJSONArray("created_groups");
                                    JSONArray joinedArrays = dataObject.getJSONArray("joined_groups");
                                    // A created group wins over joined ones, and only the first
                                    // entry is parsed; with one created and two joined groups,
                                    // created_groups[0] is used.
                                    if (createdArrays != null && createdArrays.length() > 0) {
                                        // 有创建分组
                                        GroupInfoManager.getInstance().parseGroupInfo(createdArrays.getJSONObject(0));
                                        BNSettingManager.setLocationShareUsing(true);
                                        // Only the created-group branch refreshes the route result
                                        // view.
                                        RouteResultManager.getInstance().updateLocationShare(null);
                                    } else if (joinedArrays != null && joinedArrays.length() > 0) {
                                        // 只有加入分组
                                        GroupInfoManager.getInstance().parseGroupInfo(joinedArrays.getJSONObject(0));
                                        BNSettingManager.setLocationShareUsing(true);
                                    } else {
                                        BNSettingManager.setLocationShareUsing(false);
                                    }
                                }
                                // Runs after parsing because registerLongLinkListener2 needs
                                // hasCreatedOrJoinedGroup to be true before it registers.
                                if (GroupInfoManager.getInstance().hasCreatedOrJoinedGroup()) {
                                    LocationShareManager.this.registerLongLinkListener2();
                                    HttpRequestManager.getInstance().performMapEntryRequest(null, null);
                                }
                                if (callback != null) {
                                    callback.onQueryResult(errorCode);
                                }
                            }
                        } catch (JSONException e) {
                            LogUtil.printException("BNLocationShareManager, queryGroupInfo", e);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String responseString, Throwable throwable) {
                        if (LogUtil.LOGGABLE) {
                            LogUtil.e("BNLocationShareManager", "queryGroupInfo, onFailure(), statusCode = " +
                                    statusCode + ", responseString=" + responseString);
                        }
                        // HTTP failures report onQueryFailed with no error code.
                        if (callback != null) {
                            callback.onQueryFailed();
                        }
                    }
                });
    }

    /**
     * Reads the setting once, initialising the preferences with the app context if that has not
     * happened yet, so the first call works before the settings are set up elsewhere.
     */
    public boolean isLocationShareOpen2() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("BNLocationShareManager", "isLocationShareOpen() 111, mIsInited=" + isInited + "" +
                    isOpen + ", BNSettingManager.isPreferenceInited()=" + BNSettingManager.isPreferenceInited());
        }
        if (!isInited) {
            if (!BNSettingManager.isPreferenceInited()) {
                BNSettingManager.init(ActivityManagerHolder.getInstance().getContext());
            }
            isOpen = BNSettingManager.isLocationShareOpen();
            isInited = true;
        }
        if (LogUtil.LOGGABLE) {
            LogUtil.e("BNLocationShareManager", "isLocationShareOpen() 222, mIsInited=" + isInited +
                    "" + isOpen);
        }
        return isOpen;
    }

    public void registerLongLinkListener2() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("BNLocationShareManager", "registerLongLinkListener(), mLongLinkListener=" +
                    longLinkListener + ",  BNMapProxy.userIsLogin()=" + UserAccount.userIsLogin() + ", " +
                    "GroupInfoManager.getInstance().hasCreateOrAddGroup()=" + GroupInfoManager.getInstance().hasCreatedOrJoinedGroup());
        }
        // Needs no current callback, a logged-in user and a known group; otherwise the call is a
        // no-op, so repeated calls never register twice.
        if (longLinkListener == null && (UserAccount.userIsLogin() && GroupInfoManager
                .getInstance().hasCreatedOrJoinedGroup())) {
            longLinkListener = new LocationShareLongLinkCallback();
            LongLinkManager.getInstance().registerCallback(longLinkListener);
        }
    }

    public void unregisterLongLinkListener() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("BNLocationShareManager", "unRegisterLongLinkListener(), mLongLinkListener=" +
                    longLinkListener);
        }
        // Safe to call repeatedly: after the first call longLinkListener is null and nothing else
        // happens.
        if (longLinkListener != null) {
            LongLinkManager.getInstance().unregisterCallback(longLinkListener);
            longLinkListener = null;
        }
    }

    /**
     * Returns null when no callback is registered.
     */
    public ComLongLinkDataCallback getLongLinkListener() {
        return longLinkListener;
    }

    public WeakReference<LocationShareViewManager> getViewManagerRef() {
        return viewManagerRef;
    }

    public LocationShareDataListenerImpl getOverlayListener() {
        return overlayListener;
    }

    /**
     * The checks run in order: usage flag, open flag, login. A logged-out user gets the location
     * display stopped, but the long-link callback stays registered.
     */
    public void resumeLocationShare() {
        if (!BNSettingManager.isLocationShareUsing()) {
            return;
        }
        if (!getInstance().isLocationShareOpen2()) {
            return;
        }
        if (!UserAccount.userIsLogin()) {
            stopLocationShare();
            return;
        }
        // With a group already known, sharing restarts at once: the provider starts, the layer
        // refreshes, every head focus is cleared and icons reload for everyone except the current
        // user.
        if (GroupInfoManager.getInstance().hasCreatedOrJoinedGroup()) {
            LocationProvider.getInstance().start();
            // The cast to MapLayer picks the updateLayer overload that takes a layer.
            MapLayerManager.getInstance().updateLayer((MapLayer) null);
            if (overlayListener == null) {
                overlayListener = new LocationShareDataListenerImpl();
            }
            for (GroupMember member : GroupInfoManager.getInstance().getMembers()) {
                member.setHeadFocused(false);
                if (!GroupInfoManager.isCurrentUser(member.getUserId())) {
                    LocationShareMemberListView.loadHeadIcon(member.getHeadIcon(), member);
                }
            }
        } else {
            // With no known group, it queries first; sharing starts only if the query succeeds
            // with at least one member.
            queryGroupInfo2(new GroupQueryCallback() {

                @Override
                public void onQueryFailed() {
                }

                @Override
                public void onQueryResult(int errorCode) {
                    if (errorCode == 0) {
                        ArrayList<GroupMember> memberList = GroupInfoManager.getInstance().getMembers();
                        if (memberList != null && memberList.size() > 0) {
                            // This state message is posted only on the query path, not when the
                            // group was already known.
                            MessageCenter.getInstance().post(new LocationShareStateMessage(0));
                            LocationProvider.getInstance().start();
                            MapLayerManager.getInstance().updateLayer((MapLayer) null);
                            if (overlayListener == null) {
                                overlayListener = new LocationShareDataListenerImpl();
                            }
                            for (GroupMember member : memberList) {
                                if (!GroupInfoManager.isCurrentUser(member.getUserId())) {
                                    LocationShareMemberListView.loadHeadIcon(member.getHeadIcon(), member);
                                }
                            }
                        }
                    } else {
                        // Failure toasts appear only in loggable builds, with the mapped message
                        // when ErrorMessages has one for this code; otherwise the toast shows just
                        // the number.
                        if (LogUtil.LOGGABLE) {
                            String msg = ErrorMessages.errorMessages.get(errorCode);
                            if (!TextUtils.isEmpty(msg)) {
                                TipTool.onCreateToastDialog(ActivityManagerHolder.getInstance().getActivity(), "errorCode=" +
                                        errorCode + ", " + msg);
                            } else {
                                TipTool.onCreateToastDialog(ActivityManagerHolder.getInstance().getActivity(), "errorCode=" + errorCode);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Does not unregister the long-link callback; use stopShare for that. The simple-icon flag is
     * reset on every member, including the current user.
     */
    public void stopLocationShare() {
        LocationProvider.getInstance().stop();
        overlayListener = null;
        MapLayerManager.getInstance().clearLayers();
        ArrayList<GroupMember> memberList = GroupInfoManager.getInstance().getMembers();
        if (memberList != null && memberList.size() > 0) {
            for (GroupMember member : memberList) {
                member.setHeadiconSimple(false);
            }
        }
    }

    /**
     * Icons are reloaded only when the flag really changes, so a member already in simple mode is
     * not reloaded; the current user is skipped.
     */
    public void showSimpleHeadIcons() {
        ArrayList<GroupMember> memberList = GroupInfoManager.getInstance().getMembers();
        if (memberList != null && memberList.size() > 0) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("BNLocationShareManager", "simpleHeadIcon(), memberList=" + memberList);
            }
            for (GroupMember member : memberList) {
                if (!GroupInfoManager.isCurrentUser(member.getUserId())) {
                    boolean oldStatus = member.isHeadiconSimple();
                    member.setHeadiconSimple(true);
                    if (!oldStatus) {
                        LocationShareMemberListView.loadHeadIcon(member.getHeadIcon(), member);
                    }
                }
            }
        }
    }

    /**
     * Mirrors showSimpleHeadIcons: a reload happens only for members that were in simple mode
     * before this call.
     */
    public void showDetailHeadIcons() {
        ArrayList<GroupMember> memberList = GroupInfoManager.getInstance().getMembers();
        if (memberList != null && memberList.size() > 0) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("BNLocationShareManager", "detailHeadIcon(), memberList=" + memberList);
            }
            for (GroupMember member : memberList) {
                if (!GroupInfoManager.isCurrentUser(member.getUserId())) {
                    boolean oldStatus = member.isHeadiconSimple();
                    member.setHeadiconSimple(false);
                    if (oldStatus) {
                        LocationShareMemberListView.loadHeadIcon(member.getHeadIcon(), member);
                    }
                }
            }
        }
    }

    /**
     * Stops the display before dropping the long-link callback.
     */
    public void stopShare() {
        stopLocationShare();
        unregisterLongLinkListener();
    }

    private static class InstanceHolder {
        private static LocationShareManager instance = new LocationShareManager();
    }
}
