/*
 * Stand-in for the navigation module's scroll edge: where a sliding page rests.
 */
package com.baidu.navisdk.model.datastruct;

public enum ScrollEdge {
    TOP, BOTTOM, NULL
}
