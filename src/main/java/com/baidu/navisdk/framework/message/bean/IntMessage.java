/*
 * Public message that carries a type chosen by the caller and no other data.
 */
package com.baidu.navisdk.framework.message.bean;

/**
 *
 * int type message
 */
public class IntMessage extends MessageBase {
    public IntMessage(int type) {
        super(type);
    }
}
