// Stand-in for the location-share module's top bar: the group's name and member count.
package com.baidu.navisdk.module.locationshare.view;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.module.locationshare.model.GroupInfoManager;

public class LocationShareTopBar extends LocationSharePanel {
    public LocationShareTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void refresh() {
        removeAllViews();
        GroupInfoManager group = GroupInfoManager.getInstance();
        addLine(group.getGroupName() + " (" + group.getMemberCount() + "人)");
    }

    public void resetState() {
        shownState = null;
        removeAllViews();
    }
}
