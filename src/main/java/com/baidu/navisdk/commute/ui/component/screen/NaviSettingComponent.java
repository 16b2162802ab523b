/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to
 * CommuteScreenPanel.
 */
package com.baidu.navisdk.commute.ui.component.screen;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 导航设置UI组件
 */
public class NaviSettingComponent extends UiComponent {
    public NaviSettingComponent() {
    }

}
