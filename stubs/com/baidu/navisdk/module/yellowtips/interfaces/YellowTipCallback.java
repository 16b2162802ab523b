/*
 * Stand-in for the navigation module's callback of one yellow tip (handed in with the tip; the
 * slice calls none of its methods).
 */
package com.baidu.navisdk.module.yellowtips.interfaces;

public interface YellowTipCallback {
}
