// Stand-in for the light navigation's map panel contract: what the map panel view asks of its presenter.
package com.baidu.navisdk.module.lightnav.contract;

public interface LightNaviMapContract {
    interface LightNaviMapPresenter {
        void onPreviewClicked();

        void onMoreClicked();

        void onModeChanged();

        void onSecondaryAction();

        void retryRouteRequest();

        void sendRefreshMessage();

        void onMapPanelShown();

        void onNaviPanelShown();

        void onNaviPanelHidden();

        void onTrafficPanelShown();

        void onTrafficPanelHidden();
    }
}
