/*
 * Mutable record of one component's name, enabled flag, the class to instantiate and its owning
 * panel. Its public fields are set directly by PageConfigManager.
 */
package com.baidu.navisdk.commute.ui.config;

import com.baidu.navisdk.commute.ui.component.UiComponent;

/**
 * UI组件配置信息
 */
public class ComponentConfig {
    public String name;
    public boolean enabled;
    /**
     * Null until PageConfigManager binds the component; toString reads panel.name.
     */
    public PanelConfig panel;
    public Class<? extends UiComponent> componentClass;

    public ComponentConfig(String name, Class<? extends UiComponent> componentClass, boolean enable) {
        this.name = name;
        this.enabled = enable;
        this.componentClass = componentClass;
    }

    @Override
    public String toString() {
        return "Component{" +
                "name='" + name + '\'' +
                ", isEnable=" + enabled +
                ", parentPanel=" + panel.name +
                '}';
    }
}
