/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to
 * CommuteBottomPanel.
 */
package com.baidu.navisdk.commute.ui.component.routetab;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 底部引导TabUI组件
 */
public class GuideTabComponent extends UiComponent {
    public GuideTabComponent() {
    }

}
