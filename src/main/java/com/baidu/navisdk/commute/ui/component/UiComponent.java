package com.baidu.navisdk.commute.ui.component;

/**
 * UI组件基类
 */
public abstract class UiComponent {
}
