// Stand-in for the location-share module's member list: a row per group member, with the head icons loaded
// for them and their online state.
package com.baidu.navisdk.module.locationshare.view;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.module.locationshare.model.GroupInfoManager;
import com.baidu.navisdk.module.locationshare.model.GroupMember;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public class LocationShareMemberListView extends LocationSharePanel {
    private static final Map<String, Object> headIcons = new LinkedHashMap<>();
    private static WeakReference<LocationShareMemberListView> shown;

    public LocationShareMemberListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static synchronized void loadHeadIcon(Object icon, GroupMember member) {
        headIcons.put(member.getUserId(), icon);
    }

    public static synchronized void updateMember(Object icon, GroupMember member) {
        loadHeadIcon(icon, member);
        final LocationShareMemberListView view = shown == null ? null : shown.get();
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.refresh();
                }
            });
        }
    }

    public static synchronized Object getHeadIcon(String userId) {
        return headIcons.get(userId);
    }

    @Override
    public void show(String state) {
        shown = new WeakReference<>(this);
        super.show(state);
    }

    @Override
    protected void refresh() {
        removeAllViews();
        for (GroupMember member : GroupInfoManager.getInstance().getMembers()) {
            addLine(member.getNickName() + (member.isOffline() ? "  离线" : "  在线") + "  " + member.getLocation());
        }
    }
}
