// Stand-in for the route guidance's speech reply factory: a reply that speaks the text.
package com.baidu.navisdk.ui.routeguide.asr;

import com.baidu.navisdk.asr.AsrResponse;

public class AsrResponseFactory {
    public static AsrResponse createResponse(String text) {
        return new AsrResponse.Builder().setText(text).setPlayTts(true).build();
    }
}
