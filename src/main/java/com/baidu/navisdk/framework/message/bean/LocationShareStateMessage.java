/*
 * Location-share state message whose public constructor passes the caller's type through
 * unchanged.
 */
package com.baidu.navisdk.framework.message.bean;

public class LocationShareStateMessage extends MessageBase {
    public LocationShareStateMessage(int type) {
        super(type);
    }

}
