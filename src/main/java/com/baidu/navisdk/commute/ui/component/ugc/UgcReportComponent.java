/*
 * Empty UiComponent with a no-argument constructor, bound to CommuteScreenPanel.
 */
package com.baidu.navisdk.commute.ui.component.ugc;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * UGC上报UI组件
 */
public class UgcReportComponent extends UiComponent {
    public UgcReportComponent() {
    }

}
