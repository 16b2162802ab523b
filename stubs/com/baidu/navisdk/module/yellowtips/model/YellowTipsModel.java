/*
 * Stand-in for the navigation module's yellow tips model: keeps the callback it reports to.
 */
package com.baidu.navisdk.module.yellowtips.model;

import com.baidu.navisdk.module.yellowtips.interfaces.YellowTipsCallback;

public class YellowTipsModel {

    private final YellowTipsCallback callback;

    public YellowTipsModel(YellowTipsCallback callback) {
        this.callback = callback;
    }
}
