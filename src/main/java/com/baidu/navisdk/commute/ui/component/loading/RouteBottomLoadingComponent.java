/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to
 * CommuteBottomPanel.
 */
package com.baidu.navisdk.commute.ui.component.loading;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 路线态底部loading组件
 */
public class RouteBottomLoadingComponent extends UiComponent {
    public RouteBottomLoadingComponent() {
    }

}
