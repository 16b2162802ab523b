// Stand-in for the voice pages' view-side host.
package com.baidu.navisdk.ui.navivoice.abstraction;

public class VoiceBaseView extends VoiceHost {
    public VoiceBaseView(IVoiceManager voiceManager) {
        super(voiceManager);
    }
}
