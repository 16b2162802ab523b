/*
 * Named page whose panels are kept in insertion order, keyed by panel name, so adding a second
 * panel with the same name replaces the first.
 */
package com.baidu.navisdk.commute.ui.config;

import java.util.LinkedHashMap;

/**
 * UI页面配置信息
 */
public class PageConfig {
    public String name;
    private LinkedHashMap<String, PanelConfig> panels;

    public PageConfig(String name) {
        this.name = name;
        panels = new LinkedHashMap<>();
    }

    public void addPanel(PanelConfig panel) {
        panels.put(panel.name, panel);
    }

    @Override
    public String toString() {
        return "Page{" +
                "name='" + name + '\'' +
                ", mPanelMaps=" + panels +
                '}';
    }
}
