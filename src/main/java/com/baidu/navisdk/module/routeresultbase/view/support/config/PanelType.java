/*
 * Panel kinds as int bit flags; SCREEN_PANEL ORs bits 1, 2 and 4, giving 2 + 4 + 16 = 22.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.config;

/**
 * 页面定义。
 */
public enum PanelType {

    INVALID(0),

    HEAD_PANEL(1 << 0),
    CENTER_PANEL(1 << 2),
    BOTTOM_PANEL(1 << 3),

    SCREEN_PANEL((1 << 1) | (1 << 2) | (1 << 4)),

    ;

    PanelType(int type) {
        this.type = type;
    }

    private int type;

    /**
     * Prints, for example, Panel{name=CENTER_PANEL, type=4}.
     */
    @Override
    public String toString() {
        return "Panel{" +
                "name=" + this.name() +
                ", type=" + type +
                '}';
    }
}
