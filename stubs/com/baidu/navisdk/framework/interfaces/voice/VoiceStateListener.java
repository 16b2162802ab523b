// Stand-in for the host contract told when the voice manager is released.
package com.baidu.navisdk.framework.interfaces.voice;

public interface VoiceStateListener {
    default void onRelease() {
    }
}
