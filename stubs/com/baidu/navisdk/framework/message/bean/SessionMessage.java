/*
 * Stand-in for the navigation module's session message: posted when a route session starts, with
 * the session's id.
 */
package com.baidu.navisdk.framework.message.bean;

public class SessionMessage {

    private final int sessionId;

    public SessionMessage(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getSessionId() {
        return sessionId;
    }
}
