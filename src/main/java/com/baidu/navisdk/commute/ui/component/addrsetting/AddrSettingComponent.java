/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to
 * CommuteScreenPanel.
 */
package com.baidu.navisdk.commute.ui.component.addrsetting;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 地点设置界面UI组件
 */
public class AddrSettingComponent extends UiComponent {
    public AddrSettingComponent() {
    }

}
