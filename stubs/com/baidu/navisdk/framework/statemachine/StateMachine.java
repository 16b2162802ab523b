/*
 * Stand-in for the navigation module's page state machine: it moves to the state each command
 * names and announces each move as a StateMessage through the MessageCenter.
 */
package com.baidu.navisdk.framework.statemachine;

import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.StateMessage;

public abstract class StateMachine {

    private int state;

    public void sendCommand(int command) {
        if (command == state) {
            return;
        }
        state = command;
        MessageCenter.getInstance().post(new StateMessage(command));
    }

    protected void release() {
        state = 0;
    }
}
