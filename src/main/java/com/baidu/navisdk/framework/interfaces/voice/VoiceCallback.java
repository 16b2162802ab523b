/*
 * Single-method callback that an implementer uses to react when an operation completes.
 */
package com.baidu.navisdk.framework.interfaces.voice;

/**
 * 完成时的回调
 */
public interface VoiceCallback {
    void onComplete();
}
