package com.baidu.navisdk.framework.message.bean;

/**
 * Message fixed at type 0, and its protected constructor limits creation to subclasses and this
 * package.
 */
public class ContentUpdateMessage extends MessageBase{
    protected ContentUpdateMessage() {
        super(0);
    }
}
