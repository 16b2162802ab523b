/*
 * Message carrying a voice interaction state; its protected constructor limits creation to
 * subclasses and this package.
 */
package com.baidu.navisdk.module.routeresultbase.model.eventbusbean;

import com.baidu.navisdk.framework.message.bean.MessageBase;

public class VoiceStateEvent extends MessageBase {

    public static enum VoiceState {
        START, LISTEN, RELISTEN, RECOGNIZE, PLAY, STOP, CANCEL, FINISH, TOGETHER, WAKEUPPLAY
    }

    public VoiceState state;

    protected VoiceStateEvent() {
        super(0);
    }
}
