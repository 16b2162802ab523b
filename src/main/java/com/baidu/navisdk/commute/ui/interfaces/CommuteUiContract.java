package com.baidu.navisdk.commute.ui.interfaces;

/**
 * 下班模式 UI 界面接口
 */
public interface CommuteUiContract {

}
