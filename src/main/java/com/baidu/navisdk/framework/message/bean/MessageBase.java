/*
 * Base for typed messages, where the default of -1 is always replaced by the constructor argument.
 */
package com.baidu.navisdk.framework.message.bean;

public abstract class MessageBase {
    private int type = -1;

    public MessageBase(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

}
