/*
 * Stand-in for the Baidu navigation module's speech recognition config: the options built.
 */
package com.baidu.navisdk.asr;

public class AsrConfig {
    public final String text;
    public final boolean scanVoice;
    public final boolean generalReflect;
    public final boolean tailNumberLimit;
    public final boolean limitResultPreprocess;

    AsrConfig(Builder b) {
        text = b.text;
        scanVoice = b.scanVoice;
        generalReflect = b.generalReflect;
        tailNumberLimit = b.tailNumberLimit;
        limitResultPreprocess = b.limitResultPreprocess;
    }

    public static class Builder {
        private String text;
        private boolean scanVoice;
        private boolean generalReflect;
        private boolean tailNumberLimit;
        private boolean limitResultPreprocess;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setScanVoice(boolean b) {
            scanVoice = b;
            return this;
        }

        public Builder setGeneralReflect(boolean b) {
            generalReflect = b;
            return this;
        }

        public Builder setTailNumberLimit(boolean b) {
            tailNumberLimit = b;
            return this;
        }

        public Builder setLimitResultPreprocess(boolean b) {
            limitResultPreprocess = b;
            return this;
        }

        public AsrConfig build() {
            return new AsrConfig(this);
        }
    }
}
