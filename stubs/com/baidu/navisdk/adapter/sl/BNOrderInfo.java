/*
 * Stand-in for the Baidu navigation module's ride order (driver side): its id, state (0 invalid,
 * 1 waiting for service, 2 picking up, 3 waiting for the passenger, 4 sending, 5 finished) and
 * destination node.
 */
package com.baidu.navisdk.adapter.sl;

import com.baidu.navisdk.model.datastruct.RoutePlanNode;

public class BNOrderInfo {
    public String orderId;
    public int orderState;
    public RoutePlanNode endNode;
}
