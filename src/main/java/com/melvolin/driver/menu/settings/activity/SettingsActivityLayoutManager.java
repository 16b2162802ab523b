/*
 * Grid layout manager for the settings screen's list; it passes the span count on and always
 * answers false for vertical scrolling, so the list does not scroll vertically.
 */
package com.melvolin.driver.menu.settings.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * @description 重写GridLayoutManager不让RecyclerView滚动
 */
class SettingsActivityLayoutManager extends GridLayoutManager {
    final SettingsActivity activity;

    SettingsActivityLayoutManager(SettingsActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        //重写不让recyclerView滑动
        return false;
    }
}
