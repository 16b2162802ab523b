/*
 * Immutable pair of key and code, and the only constructor always sets extra to null.
 */
package com.baidu.navisdk.framework.message.bean;

public class KeyedMessage {
  public final String key;
  public final int code;
  public final Object extra;

  public KeyedMessage(String key, int code) {
    this.key = key;
    this.code = code;
    this.extra = null;
  }
}
