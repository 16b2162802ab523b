/*
 * Stand-in for the Baidu navigation module's order state "Finish" (see BNBaseOrderState).
 */
package com.baidu.navisdk.adapter.sl.orderstate;

public class BNFinishOrderState extends BNBaseOrderState {
}
