/*
 * Stand-in for the Baidu navigation module's order state "WaitingForService" (see BNBaseOrderState).
 */
package com.baidu.navisdk.adapter.sl.orderstate;

public class BNWaitingForServiceOrderState extends BNBaseOrderState {
}
