/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to
 * CommuteScreenPanel.
 */
package com.baidu.navisdk.commute.ui.component.notify;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 引导Notify组件
 */
public class GuideNotifyComponent extends UiComponent {
    public GuideNotifyComponent() {
    }

}
