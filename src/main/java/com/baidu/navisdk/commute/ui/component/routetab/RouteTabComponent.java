/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to
 * CommuteBottomPanel.
 */
package com.baidu.navisdk.commute.ui.component.routetab;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 路线态底部TabUI组件
 */
public class RouteTabComponent extends UiComponent {
    public RouteTabComponent() {
    }

}
