/*
 * Stand-in for the Baidu navigation module's order state "Invalid" (see BNBaseOrderState).
 */
package com.baidu.navisdk.adapter.sl.orderstate;

public class BNInvalidOrderState extends BNBaseOrderState {
}
