/*
 * Stand-in for the navigation module's route tab holder: one route's tab in the multi-tab bar
 * (its label, clicked through the bar with its index as tag) and the view of that route's items,
 * shown only while the tab is selected.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.routetab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabItemHolder {

    private final TextView tabView;
    private final View itemsView;

    public TabItemHolder(BNRRMultiTabsBar bar, int index, String label, View itemsView) {
        this.itemsView = itemsView;
        tabView = new TextView(bar.getContext());
        tabView.setText(label);
        tabView.setPadding(24, 16, 24, 16);
        tabView.setTag(index);
        tabView.setOnClickListener(bar);
        bar.addView(tabView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        setSelected(false);
    }

    public void setSelected(boolean selected) {
        tabView.setSelected(selected);
        tabView.setBackgroundColor(selected ? 0xFF3385FF : 0xFFFFFFFF);
        tabView.setTextColor(selected ? 0xFFFFFFFF : 0xFF333333);
        itemsView.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
