// Stand-in for the location-share module's loading panel.
package com.baidu.navisdk.module.locationshare.view;

import android.content.Context;
import android.util.AttributeSet;

public class LocationShareLoadingView extends LocationSharePanel {
    public LocationShareLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void refresh() {
        removeAllViews();
        addLine("加载中…");
    }
}
