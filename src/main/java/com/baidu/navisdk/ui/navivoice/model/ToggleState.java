/*
 * Mutable holder for a single on/off flag with direct field access.
 */
package com.baidu.navisdk.ui.navivoice.model;

public class ToggleState {

    public boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
