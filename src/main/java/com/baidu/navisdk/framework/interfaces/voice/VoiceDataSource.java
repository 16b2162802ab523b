/*
 * Data the voice module asks for: sample rates per domain string, whether voices exist, and paths.
 * It also has hooks that switch, load or free voice data for a VoiceBaseNormalPresenter, each
 * reporting success as a boolean.
 */
package com.baidu.navisdk.framework.interfaces.voice;

import com.baidu.navisdk.module.voice.VoiceBaseNormalPresenter;

/**
 * 提供语音需要的数据
 */
public interface VoiceDataSource {
    long getDomainSampleRate(String domain);

    long getSpeechSampleRate(String domain);

    boolean isGlobalVoiceExist();

    boolean onVoiceDataSwitch(VoiceBaseNormalPresenter voiceBaseNormalPresenter);

    boolean onVoiceDataSwitchSync(VoiceBaseNormalPresenter voiceBaseNormalPresenter);

    boolean onLoadCustom(VoiceBaseNormalPresenter voiceBaseNormalPresenter);

    boolean onFreeCustom(VoiceBaseNormalPresenter voiceBaseNormalPresenter);

    boolean isLoadedEnglish();

    String getNormalVoicePath();

    boolean isCanSwitchVoice();
}
