/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to
 * CommuteCenterPanel.
 */
package com.baidu.navisdk.commute.ui.component.top;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 顶部引导面板组件
 */
public class GuideTopPanelComponent extends UiComponent {
    public GuideTopPanelComponent() {
    }

}
