/*
 * Stand-in for the Baidu navigation engine's TTS player (plain stand-in: no speech engine here;
 * texts are logged, nothing is spoken).
 */
package com.baidu.navisdk.comapi.tts;

import android.util.Log;

public class TTSPlayerControl {
    public static boolean hasInitialized() {
        return false;
    }

    public static void playXDTTSText(String text, int type) {
        Log.i("TTSPlayerControl", "speak(" + type + "): " + text);
    }

    public static void stopVoiceTTSOutput() {
    }
}
