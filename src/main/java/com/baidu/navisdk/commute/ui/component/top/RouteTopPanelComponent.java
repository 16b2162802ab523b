/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to CommuteTopPanel.
 */
package com.baidu.navisdk.commute.ui.component.top;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 顶部路线面板组件
 */
public class RouteTopPanelComponent extends UiComponent {
    public RouteTopPanelComponent() {
    }
}
