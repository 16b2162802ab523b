/*
 * Empty UiComponent with a no-argument constructor, bound to CommuteCenterPanel.
 */
package com.baidu.navisdk.commute.ui.component.level;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * 等级UI组件
 */
public class LevelComponent extends UiComponent {
    public LevelComponent() {
    }

}
