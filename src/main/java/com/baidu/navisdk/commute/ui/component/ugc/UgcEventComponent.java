/*
 * Empty UiComponent with a no-argument constructor, bound to CommuteScreenPanel.
 */
package com.baidu.navisdk.commute.ui.component.ugc;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * UGC事件UI组件
 */
public class UgcEventComponent extends UiComponent {
    public UgcEventComponent() {
    }

}
