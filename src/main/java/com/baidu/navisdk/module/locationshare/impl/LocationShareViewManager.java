/*
 * Drives the location-share panel as a state machine keyed by strings, starting at "-1" and moving
 * through "0" to "4". showContentView2 picks a handler by the target state and passes it the state
 * being left, and that handler shows or hides the sub-views for the pair. It also fans events out
 * to registered listeners. The notify methods run on the caller's thread, while the on methods
 * post the same fan-out to the main thread through runOnMain. The dialog is static, so all
 * instances share it.
 */
package com.baidu.navisdk.module.locationshare.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.framework.interfaces.ComponentProvider;
import com.baidu.navisdk.module.locationshare.listener.LocationShareListener;
import com.baidu.navisdk.module.locationshare.model.GroupDestination;
import com.baidu.navisdk.module.locationshare.model.GroupInfoManager;
import com.baidu.navisdk.module.locationshare.model.GroupMember;
import com.baidu.navisdk.module.locationshare.view.LocationShareFooterView;
import com.baidu.navisdk.module.locationshare.view.LocationShareInfoView;
import com.baidu.navisdk.module.locationshare.view.LocationShareLoadingView;
import com.baidu.navisdk.module.locationshare.view.LocationShareMemberListView;
import com.baidu.navisdk.module.locationshare.view.LocationShareTopBar;
import com.baidu.navisdk.module.routeresultbase.framework.utils.MainThreadUtils;
import com.baidu.navisdk.ui.widget.BNDialog;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;

public class LocationShareViewManager {
    /**
     * Static, so setDialog and dismissDialog act on one dialog shared by every instance.
     */
    private static BNDialog dialog;
    /**
     * Invoked by performStateClick in states "0", "2" and "3".
     */
    private View.OnClickListener clickListener;
    private View rootView;
    private TextView countText;
    private LocationShareLoadingView loadingView;
    private LocationShareFooterView footerView;
    private LocationShareTopBar topBar;
    private LocationShareInfoView infoView;
    private LocationShareMemberListView memberListView;
    private String state = "-1"; // 初始状态
    /**
     * Kept in insertion order; duplicates are allowed, and removeListener drops only the first
     * match.
     */
    private ArrayList<LocationShareListener> listeners = new ArrayList<LocationShareListener>();

    public static void setDialog(BNDialog dialog) {
        LocationShareViewManager.dialog = dialog;
    }

    /**
     * Handles entry into "0"; tag is the state being left. The top bar always gets show(tag).
     * Leaving "-1" hides the member list, footer and info view; leaving "3" hides the footer and
     * member list.
     */
    private void applyMainState(String tag) {
        if (topBar != null) {
            topBar.show(tag);
        }
        if (("-1").equals(tag)) {
            if (memberListView != null) {
                memberListView.hide();
            }
            if (footerView != null) {
                footerView.hide();
            }
            if (infoView != null) {
                infoView.hide();
            }
        }
        // This chain is separate from the "-1" check above; "-1" matches none of its branches.
        if (("1").equals(tag)) {
            if (loadingView != null) {
                loadingView.hide();
            }
        } else if (("3").equals(tag)) {
            if (footerView != null) {
                footerView.hide();
            }
            if (memberListView != null) {
                memberListView.hide();
            }
        } else if (("2").equals(tag)) {
            if (memberListView != null) {
                memberListView.hide();
            }
        }
    }

    /**
     * Handles entry into "1": leaving "0" hides the top bar, and the loading view is always shown
     * with the previous state.
     */
    private void applyRouteState(String tag) {
        if (("0").equals(tag)) {
            if (topBar != null) {
                topBar.hide();
            }
        }
        if (loadingView != null) {
            loadingView.show(tag);
        }
    }

    /**
     * Handles entry into "2": the member list is shown first; leaving "0" resets and hides the top
     * bar, and leaving "3" hides the footer.
     */
    private void applyMemberState(String tag) {
        if (memberListView != null) {
            memberListView.show(tag);
        }
        if (("0").equals(tag)) {
            if (topBar != null) {
                topBar.resetState();
                topBar.hide();
            }
        } else if (("3").equals(tag)) {
            if (footerView != null) {
                footerView.hide();
            }
        }
    }

    /**
     * Handles entry into "3": for example, coming from "2" shows the footer with tag "2" and hides
     * the member list, and coming from "4" hides the info view.
     */
    private void applyDetailState(String tag) {
        if (footerView != null) {
            footerView.show(tag);
        }

        if (("0").equals(tag)) {
            if (topBar != null) {
                topBar.resetState();
                topBar.hide();
            }
        } else if (("2").equals(tag)) {
            if (memberListView != null) {
                memberListView.hide();
            }
        } else if (("4").equals(tag)) {
            if (infoView != null) {
                infoView.hide();
            }
        }
    }

    /**
     * Handles entry into "4": shows the info view, and hides the footer when coming from "3".
     */
    private void applyInfoState(String tag) {
        if (infoView != null) {
            infoView.show(tag);
        }
        if (("3").equals(tag)) {
            if (footerView != null) {
                footerView.hide();
            }
        }
    }

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public String getState() {
        return state;
    }

    /**
     * No-op when no activity is attached.
     */
    public void setSoftInputMode2(int mode) {
        Activity activity = ActivityManagerHolder.getInstance().getActivity();
        if (activity != null) {
            activity.getWindow().setSoftInputMode(mode);
        }
    }

    /**
     * Dispatches on the current state; an unmatched state such as the initial "-1" does nothing.
     */
    public void performStateClick(View view) {
        switch (state) {
            case "0":
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            case "1":
                showContentView2("", "");
                break;
            case "2":
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                break;
            case "3":
                // In "3" the keyboard is hidden before the click goes through, but only while the
                // component is available.
                if (ComponentProvider.getInstance().getComponent().isAvailable()) {
                    hideSoftInput();
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                } else {
                    showContentView2("", "");
                }
                break;
            case "4":
                showContentView2("", "");
                break;
        }
    }

    /**
     * No duplicate check; adding the same listener twice gets it notified twice.
     */
    public void addListener(LocationShareListener listener) {
        listeners.add(listener);
    }

    /**
     * Runs on the caller's thread; a listener that adds or removes listeners during this loop
     * causes a ConcurrentModificationException.
     */
    public void notifyEvent(GroupDestination info) {
        for (LocationShareListener listener : listeners) {
            listener.onDestinationChanged(info);
        }
    }

    public void notifyMemberChanged(GroupMember member, String mode) {
        for (LocationShareListener listener : listeners) {
            listener.onMemberChanged(member, mode);
        }
    }

    public void notifyStateChanged(String state) {
        for (LocationShareListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }

    /**
     * Equal states return early and leave state unchanged. An unmatched nextState changes no
     * views, but state is still set to it. A null nextState with a non-null lastState throws in
     * the string switch.
     */
    public void showContentView2(String lastState, String nextState) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("BNLocationShareViewManager", "showContentView(), source = " +
                    lastState + ", dest=" + nextState);
        }
        if (TextUtils.equals(lastState, nextState)) {
            return;
        }
        switch (nextState) {
            case "0":
                applyMainState(lastState);
                break;
            case "1":
                applyRouteState(lastState);
                break;
            case "2":
                applyMemberState(lastState);
                break;
            case "3":
                applyDetailState(lastState);
                break;
            case "4":
                applyInfoState(lastState);
                break;
        }
        state = nextState;
    }

    /**
     * Does nothing until rootView exists; countText must be non-null whenever rootView is. The
     * text shown is the group code from GroupInfoManager.
     */
    public void refreshMemberCount() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
            String text = "" + GroupInfoManager.getInstance().getGroupCode()
                    + "";
            countText.setText(text);
        }
    }

    public void removeListener(LocationShareListener listener) {
        listeners.remove(listener);
    }

    /**
     * Gives listeners both ends of a transition; like the other notify methods, it runs on the
     * caller's thread.
     */
    public void notifyStateEntered(String source, String dest) {
        for (LocationShareListener listener : listeners) {
            listener.onStateEntered(source, dest);
        }
    }

    public LocationShareTopBar getTopBar() {
        return topBar;
    }

    public void notifyStateExited(String source, String dest) {
        for (LocationShareListener listener : listeners) {
            listener.onStateExited(source, dest);
        }
    }

    public LocationShareMemberListView getMemberListView() {
        return memberListView;
    }

    public LocationShareInfoView getInfoView() {
        return infoView;
    }

    public void hideSoftInput() {
        Activity activity = ActivityManagerHolder.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * With no activity, reports SOFT_INPUT_ADJUST_PAN as the fallback mode.
     */
    public int getSoftInputMode() {
        Activity activity = ActivityManagerHolder.getInstance().getActivity();
        if (activity != null) {
            return activity.getWindow().getAttributes().softInputMode;
        }
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
    }

    public void notifyRefresh() {
        for (LocationShareListener listener : listeners) {
            listener.onRefresh();
        }
    }

    /**
     * Reads state when the task runs, not when it is posted. If state is already "0", the list
     * view is still hidden but showContentView2 returns early.
     */
    public void applyMainState(final LocationShareMemberListView listView) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listView != null) {
                    listView.hide();
                }
                showContentView2(state, "0");
            }
        });
    }

    /**
     * Posts to the main thread so listeners can touch views; the member and mode are captured at
     * call time.
     */
    public void onMemberChanged(final GroupMember member, final String mode) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                notifyMemberChanged(member, mode);
            }
        });
    }

    public void onDestinationAdded(final GroupDestination destination) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                notifyEvent(destination);
            }
        });
    }

    public void onGroupNameChanged(final String groupName) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (LocationShareListener listener : listeners) {
                    listener.onGroupNameChanged(groupName);
                }
            }
        });
    }

    /**
     * Listeners receive this as onGroupDeleted.
     */
    public void onGroupDismissed(final String groupId, final String groupName) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (LocationShareListener listener : listeners) {
                    listener.onGroupDeleted(groupId, groupName);
                }
            }
        });
    }

    /**
     * Listeners receive this as onGroupExpired.
     */
    public void onGroupClosed(final String groupId, final String groupName) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (LocationShareListener listener : listeners) {
                    listener.onGroupExpired(groupId, groupName);
                }
            }
        });
    }

    /**
     * Listeners receive this as onMultiDevice.
     */
    public void onShareStopped() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (LocationShareListener listener : listeners) {
                    listener.onMultiDevice();
                }
            }
        });
    }

    /**
     * Every on method routes through here, so listener callbacks from those methods always run on
     * the main thread.
     */
    private void runOnMain(Runnable task) {
        MainThreadUtils.runOnMainThread("LocationShareViewManager", task);
    }
}
