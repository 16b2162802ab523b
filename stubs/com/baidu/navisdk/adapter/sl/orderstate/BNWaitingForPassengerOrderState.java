/*
 * Stand-in for the Baidu navigation module's order state "WaitingForPassenger" (see BNBaseOrderState).
 */
package com.baidu.navisdk.adapter.sl.orderstate;

public class BNWaitingForPassengerOrderState extends BNBaseOrderState {
}
