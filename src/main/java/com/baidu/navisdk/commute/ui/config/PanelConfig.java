/*
 * Named panel with an enabled flag, a back-reference to its page, and its components kept in
 * insertion order, keyed by component name.
 */
package com.baidu.navisdk.commute.ui.config;

import java.util.LinkedHashMap;

/**
 * Panel配置信息
 */
public class PanelConfig {
    public String name;
    public boolean enabled;
    public PageConfig page;
    private LinkedHashMap<String, ComponentConfig> componentMap;//保存关联的子component信息

    public PanelConfig(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        componentMap = new LinkedHashMap<>();
    }

    /**
     * Re-adding a name replaces the entry but keeps its original position in the map.
     */
    public void addComponent(ComponentConfig component) {
        componentMap.put(component.name, component);
    }

    @Override
    public String toString() {
        return "Panel{" +
                "name='" + name + '\'' +
                ", isEnable=" + enabled +
                ", parentPage=" + page.name +
                ", mComponentMap=" + componentMap +
                '}';
    }
}
