// Stand-in for the host's TTS functions that the voice manager switches voice data through; the same
// contract as the slice's VoiceDataSource.
package com.baidu.navisdk.framework.interfaces.voice;

public interface TTSFuncListener extends VoiceDataSource {
}
