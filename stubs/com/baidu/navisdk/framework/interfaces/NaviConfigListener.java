/*
 * Stand-in for the Baidu Maps host's navigation config listener contract (no members used).
 */
package com.baidu.navisdk.framework.interfaces;

public interface NaviConfigListener {
}
