/*
 * Stand-in for the Baidu Maps host's cloud feature switches (plain stand-in: no config server
 * here; each switch is kept as set, open until closed).
 */
package com.baidu.navisdk.function;

public enum FunctionSwitch {
    FUNC_DIY_NONLOCAL_GUIDE_TIPS;

    public boolean open = true;

    public boolean isOpen() {
        return open;
    }
}
