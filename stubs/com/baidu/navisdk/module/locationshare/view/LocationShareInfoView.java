// Stand-in for the location-share module's group info panel: the group's name and code.
package com.baidu.navisdk.module.locationshare.view;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.module.locationshare.model.GroupInfoManager;

public class LocationShareInfoView extends LocationSharePanel {
    public LocationShareInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void refresh() {
        removeAllViews();
        addLine("队伍口令：" + GroupInfoManager.getInstance().getGroupCode());
    }
}
