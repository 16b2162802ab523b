/*
 * Stand-in for the Baidu Maps host's page constants contract (no members used).
 */
package com.baidu.navisdk.module.page;

public interface BNPageConst {
}
