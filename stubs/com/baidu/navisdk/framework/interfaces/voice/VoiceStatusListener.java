// Stand-in for the host contract registered for voice status.
package com.baidu.navisdk.framework.interfaces.voice;

public interface VoiceStatusListener {
}
