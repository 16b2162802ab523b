package com.baidu.navisdk.tts;

public final class R {
    private R() {
    }
}
