/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to
 * CommuteScreenPanel.
 */
package com.baidu.navisdk.commute.ui.component.addrselect;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 地点选择器UI组件
 */
public class AddrSelectorComponent extends UiComponent {
    public AddrSelectorComponent() {
    }

}
