/*
 * Rejects null or empty text with IllegalArgumentException; otherwise it stores the text and
 * registers this task with AsrManager under that text.
 */
package com.baidu.navisdk.asr;

import android.text.TextUtils;

public abstract class AsrTask {
    private String text;

    public void start(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException();
        }
        this.text = text;
        AsrManager.getInstance().register(text, this);
    }
}
