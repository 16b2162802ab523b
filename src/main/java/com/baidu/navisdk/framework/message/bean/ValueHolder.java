/*
 * Single public int field with no constructor, so it starts at 0.
 */
package com.baidu.navisdk.framework.message.bean;

/**
 * 包装一些value类型
 */
public class ValueHolder {
  public int value;
}
