// Stand-in for the host contract a voice presenter registers.
package com.baidu.navisdk.framework.interfaces.voice;

public interface VoiceListener {
}
