// Stand-in for the light navigation's bottom panel contract and its view: a tab per route with its distance.
package com.baidu.navisdk.module.lightnav.contract;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.module.lightnav.model.LightNaviRouteModel;

public interface LightNaviBottomPanelContract {
    class BottomPanelView extends LinearLayout {
        private final TextView[] tabs = new TextView[3];

        public BottomPanelView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setBackgroundColor(Color.parseColor("#f2f2f2"));
            setPadding(16, 16, 16, 16);
            for (int i = 0; i < tabs.length; i++) {
                tabs[i] = new TextView(context);
                tabs[i].setTextSize(16);
                tabs[i].setTextColor(i == 0 ? Color.parseColor("#3385ff") : Color.DKGRAY);
                tabs[i].setPadding(16, 0, 16, 0);
                tabs[i].setVisibility(GONE);
                addView(tabs[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }

        public void updateRouteInfo(LightNaviRouteModel model, int routeCount) {
            int[] others = model.getOtherRouteDistances();
            int[] distances = {model.getCurrentRouteDistance(), others[0], others[1]};
            int shown = 0;
            for (int i = 0; i < tabs.length; i++) {
                boolean show = distances[i] > 0 && shown < routeCount;
                tabs[i].setText((i == 0 ? "当前路线 " : "路线" + (i + 1) + " ") + distances[i] / 1000.0 + "公里");
                tabs[i].setVisibility(show ? VISIBLE : GONE);
                shown += show ? 1 : 0;
            }
        }

        public void updateTabs(int hiddenBits) {
            for (int i = 0; i < tabs.length; i++) {
                if (((hiddenBits >> i) & 1) == 1) {
                    tabs[i].setVisibility(GONE);
                }
            }
        }

        public int getShownTabCount() {
            int count = 0;
            for (TextView tab : tabs) {
                count += tab.getVisibility() == VISIBLE ? 1 : 0;
            }
            return count;
        }

        public boolean shouldHideTabsOnCalIng() {
            return getShownTabCount() > 0;
        }

        public boolean shouldHideTabsOnYawing() {
            return getShownTabCount() > 0;
        }

        public boolean shouldHideTabsOnYawFail() {
            return getShownTabCount() > 0;
        }

        public boolean shouldShowTabsOnCalEnd() {
            return getShownTabCount() > 0;
        }
    }
}
