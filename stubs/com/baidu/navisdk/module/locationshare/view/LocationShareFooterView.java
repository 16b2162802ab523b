// Stand-in for the location-share module's footer: the group's destination.
package com.baidu.navisdk.module.locationshare.view;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.navisdk.module.locationshare.model.GroupDestination;
import com.baidu.navisdk.module.locationshare.model.GroupInfoManager;

public class LocationShareFooterView extends LocationSharePanel {
    public LocationShareFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void refresh() {
        removeAllViews();
        GroupDestination dest = GroupInfoManager.getInstance().getDestination();
        addLine(dest == null ? "未设置目的地" : "目的地：" + dest.getName());
    }
}
