/*
 * Paired callbacks fired when a voice item becomes selected and when it stops being selected.
 */
package com.baidu.navisdk.ui.navivoice.listener;

import com.baidu.navisdk.ui.navivoice.model.VoiceItem;

public interface VoiceStateListener {

    void onSelected(VoiceItem voiceItem);

    void onDeselected(VoiceItem voiceItem);
}
