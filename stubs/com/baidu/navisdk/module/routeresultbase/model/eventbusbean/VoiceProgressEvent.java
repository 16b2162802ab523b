/*
 * Stand-in for the navigation module's voice progress event: posted as a voice prompt starts or ends.
 */
package com.baidu.navisdk.module.routeresultbase.model.eventbusbean;

public class VoiceProgressEvent {

    public enum State {
        START
    }

    public final State state;

    public VoiceProgressEvent(State state) {
        this.state = state;
    }
}
