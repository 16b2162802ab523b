/*
 * Stand-in for the navigation module's route result page (the page itself is not in the slice),
 * on the slice's panel host: its layout in the host's Activity holds a yellow tip bar, the center
 * panel with an item's info, the routes' item lists and the bar of the routes' tabs.
 */
package com.baidu.navisdk.module.routeresult.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.module.routeresultbase.model.RouteInfoModel;
import com.baidu.navisdk.module.routeresultbase.model.eventbusbean.SceneSwitchEvent;
import com.baidu.navisdk.module.routeresultbase.view.RouteResultPanelHost;
import com.baidu.navisdk.module.routeresultbase.view.panel.bottom.BottomPanel;
import com.baidu.navisdk.module.routeresultbase.view.panel.center.CenterPanel;
import com.baidu.navisdk.module.routeresultbase.view.support.module.routetab.BNRRMultiTabsBar;
import com.baidu.navisdk.module.routeresultbase.view.support.module.toolbox.model.ItemInfo;
import com.baidu.navisdk.module.yellowtips.interfaces.YellowTipCallback;

public class RouteResultPage extends RouteResultPanelHost<ResultView, RouteInfoModel> {

    public RouteResultPage(Activity activity, ResultView resultView, BNRRMultiTabsBar tabsBar, View routeItems) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF2F2F2);
        TextView tipView = new TextView(activity);
        tipView.setBackgroundColor(0xFFFFF3C4);
        tipView.setPadding(24, 16, 24, 16);
        TextView infoView = new TextView(activity);
        infoView.setPadding(24, 16, 24, 16);
        root.addView(tipView);
        root.addView(infoView);
        root.addView(routeItems);
        root.addView(tabsBar);
        centerPanel = new InfoPanel(resultView, tipView, infoView);
        bottomPanel = new BottomPanel<>(resultView, tabsBar);
        refresh();
        centerPanel.onHide();
        activity.setContentView(root);
        MessageCenter.getInstance().register(this, SceneSwitchEvent.class);
    }

    public void refresh() {
        resetBottomPanel();
        updateCenterPanel(null);
    }

    public void showItemInfo(ItemInfo itemInfo) {
        updateCenterPanel(itemInfo);
    }

    public boolean addYellowTip(int dstResidLeft, String strMain, int msgType, String subMsg, YellowTipCallback callback) {
        return centerPanel.showTip(dstResidLeft, strMain, msgType, subMsg, callback);
    }

    /** The center panel: the yellow tip on top and the info of the item the user picked. */
    private static class InfoPanel extends CenterPanel<ResultView> {

        private final TextView tipView;
        private final TextView infoView;
        private YellowTipCallback tipCallback;

        InfoPanel(ResultView context, TextView tipView, TextView infoView) {
            this.context = context;
            this.view = infoView;
            this.tipView = tipView;
            this.infoView = infoView;
        }

        @Override
        public void bindItem(ItemInfo itemInfo) {
            infoView.setText(itemInfo == null ? "" : itemInfo.title + ": " + itemInfo.detail);
            infoView.setVisibility(itemInfo == null ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onHide() {
            tipView.setVisibility(View.GONE);
            infoView.setVisibility(View.GONE);
        }

        @Override
        public boolean showTip(int iconRes, String content, int type, String subContent, YellowTipCallback callback) {
            if (TextUtils.isEmpty(content)) {
                return false;
            }
            tipView.setText(TextUtils.isEmpty(subContent) ? content : content + "\n" + subContent);
            tipView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            tipView.setVisibility(View.VISIBLE);
            tipCallback = callback;
            return true;
        }
    }
}
