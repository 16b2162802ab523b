/*
 * Stand-in for the navigation module's callback of the yellow tips model (the slice calls none of
 * its methods).
 */
package com.baidu.navisdk.module.yellowtips.interfaces;

public interface YellowTipsCallback {
}
