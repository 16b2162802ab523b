/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to
 * CommuteScreenPanel.
 */
package com.baidu.navisdk.commute.ui.component.distance;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 距离误差UI组件
 */
public class DistanceErrorComponent extends UiComponent {

    public DistanceErrorComponent() {
    }

}
