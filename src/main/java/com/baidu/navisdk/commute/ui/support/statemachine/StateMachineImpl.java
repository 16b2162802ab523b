/*
 * Connects commute commands to the framework state machine: each onCommand call is passed straight
 * to sendCommand. Release runs the base cleanup first and then drops the UI contract reference.
 */
package com.baidu.navisdk.commute.ui.support.statemachine;

import android.os.Handler;
import android.os.Message;

import com.baidu.navisdk.commute.ui.interfaces.CommuteUiContract;
import com.baidu.navisdk.commute.ui.support.statemachine.interfaces.CommuteCommandListener;
import com.baidu.navisdk.framework.statemachine.StateMachine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StateMachineImpl extends StateMachine implements CommuteCommandListener {

    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that
     * initializes this class; handleMessage adds nothing to the base behavior.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Presenter 调 View 的中间者
     */
    private CommuteUiContract uiListener;

    @Override
    protected void release() {
        super.release();
        uiListener = null;
    }

    @Override
    public void onCommand(@CommuteCommandType int command) {
        sendCommand(command);
    }

    /**
     * Source retention means the annotation is dropped at compile time and only marks int command
     * parameters for source tools; it declares no allowed values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommuteCommandType {
    }
}
