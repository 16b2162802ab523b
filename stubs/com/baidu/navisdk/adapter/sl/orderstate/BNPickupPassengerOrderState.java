/*
 * Stand-in for the Baidu navigation module's order state "PickupPassenger" (see BNBaseOrderState).
 */
package com.baidu.navisdk.adapter.sl.orderstate;

public class BNPickupPassengerOrderState extends BNBaseOrderState {
}
