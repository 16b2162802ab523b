/*
 * Stand-in for the Baidu Maps host's professional-navigation listener contract (no members used).
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

public interface ProNaviListener {
}
