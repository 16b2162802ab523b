// Stand-in for the route-guidance page's operable tip view type and its button listener.
package com.baidu.navisdk.ui.routeguide.mapmode.subview;

public class RouteGuideSubviewTip {
    public interface RouteGuideSubviewTipListener {
        void onConfirmBtnClick();

        void onCancelBtnClick();

        void onAutoHideWithoutClick();
    }
}
