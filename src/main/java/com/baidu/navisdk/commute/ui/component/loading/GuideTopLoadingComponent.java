/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to CommuteTopPanel.
 */
package com.baidu.navisdk.commute.ui.component.loading;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 顶部引导态loading组件
 */
public class GuideTopLoadingComponent extends UiComponent {

    public GuideTopLoadingComponent() {
    }

}
