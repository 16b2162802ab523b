/*
 * Reset message fixed at type 0 that only subclasses or this package can construct.
 */
package com.baidu.navisdk.framework.message.bean;

/**
 *
 * reset message
 */
public class ResetMessage extends MessageBase {
    protected ResetMessage() {
        super(0);
    }
}
