/*
 * Empty UiComponent with a no-argument constructor; PageConfigManager binds it to
 * CommuteCenterPanel.
 */
package com.baidu.navisdk.commute.ui.component.yellowtips;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 单条黄色提示组件
 */
public class SingleYellowTipsComponent extends UiComponent {

    public SingleYellowTipsComponent() {
    }

}
