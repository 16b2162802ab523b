// Stand-in for the host contract that shares voice packs.
package com.baidu.navisdk.framework.interfaces.voice;

import java.util.ArrayList;

public interface VoiceShareListener {
    void onShare(ArrayList<VoiceShareItem> items);
}
