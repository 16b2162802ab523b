/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to
 * CommuteBottomPanel.
 */
package com.baidu.navisdk.commute.ui.component.loading;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 底部引导态loading组件
 */
public class GuideBottomLoadingComponent extends UiComponent {
    public GuideBottomLoadingComponent() {
    }

}
