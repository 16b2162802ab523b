// Stand-in for the voice pages' constants: the voice kept out of the square's merged list.
package com.baidu.navisdk.ui.navivoice;

public class VoiceConstants {
    public static final CharSequence EXCLUDED_VOICE_NAME = "英文语音包";
}
