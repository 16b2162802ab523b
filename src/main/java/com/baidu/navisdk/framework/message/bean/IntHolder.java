package com.baidu.navisdk.framework.message.bean;

/**
 * Mutable int box whose public value field callers may overwrite directly.
 */
public class IntHolder {
  public int value;

  public IntHolder(int value) {
    this.value = value;
  }
}
