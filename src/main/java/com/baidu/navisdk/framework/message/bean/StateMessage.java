/*
 * State message whose type the caller sets through the public constructor.
 */
package com.baidu.navisdk.framework.message.bean;

/**
 *
 * 状态messages
 */
public class StateMessage extends MessageBase {

    public StateMessage(int type) {
        super(type);
    }

}
