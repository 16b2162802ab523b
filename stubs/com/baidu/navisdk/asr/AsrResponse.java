// Stand-in for the navigation engine's speech-recognition reply: the text to say and how to say it.
package com.baidu.navisdk.asr;

public class AsrResponse {
    public String text;
    public boolean playTts;
    public boolean needResponse;

    public static class Builder {
        private final AsrResponse response = new AsrResponse();

        public Builder setText(String text) {
            response.text = text;
            return this;
        }

        public Builder setPlayTts(boolean playTts) {
            response.playTts = playTts;
            return this;
        }

        public Builder setNeedResponse(boolean needResponse) {
            response.needResponse = needResponse;
            return this;
        }

        public AsrResponse build() {
            return response;
        }
    }
}
