package com.baidu.navisdk.commute.ui.support.statemachine.interfaces;

/**
 * 下班模式命令监听类
 *
 */
public interface CommuteCommandListener {

    /**
     * 对下班模式命令的响应处理
     *
     * @param command 命令类型
     */
    void onCommand(int command);

}
