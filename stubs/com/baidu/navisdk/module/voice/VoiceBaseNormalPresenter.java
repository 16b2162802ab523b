// Stand-in for the module's voice data record under the name the slice's VoiceDataSource gives it.
package com.baidu.navisdk.module.voice;

public class VoiceBaseNormalPresenter {
}
