/*
 * Stand-in for the navigation module's yellow tips of the route result logic: the callback its
 * route calculation model's yellow tips report to.
 */
package com.baidu.navisdk.module.yellowtips;

import com.baidu.navisdk.module.yellowtips.interfaces.YellowTipsCallback;

public class YellowTips implements YellowTipsCallback {
}
