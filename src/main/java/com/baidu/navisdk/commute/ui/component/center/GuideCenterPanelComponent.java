/*
 * Component with the (CommuteContext, ComponentConfig) constructor that ComponentCenter looks up
 * by reflection. PageConfigManager binds it to CommuteCenterPanel, and getPanel returns the panel
 * field.
 */
package com.baidu.navisdk.commute.ui.component.center;

import com.baidu.navisdk.commute.context.CommuteContext;
import com.baidu.navisdk.commute.ui.component.UiComponent;
import com.baidu.navisdk.commute.ui.config.ComponentConfig;
import com.baidu.navisdk.commute.ui.panel.center.CenterPanelView;

/**
 * 中心引导面板组件
 */
public class GuideCenterPanelComponent extends UiComponent {

    private CenterPanelView panel;

    public GuideCenterPanelComponent(CommuteContext context, ComponentConfig config) {
    }

    public CenterPanelView getPanel() {
        return panel;
    }
}
