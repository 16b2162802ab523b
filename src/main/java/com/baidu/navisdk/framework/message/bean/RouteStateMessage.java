/*
 * Route-state message fixed at type 0, and its protected constructor limits who creates it.
 */
package com.baidu.navisdk.framework.message.bean;

public class RouteStateMessage extends MessageBase {
    protected RouteStateMessage() {
        super(0);
    }
}
