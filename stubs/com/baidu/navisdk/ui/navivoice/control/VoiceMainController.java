// Stand-in for the voice main page's controller: reloads the banners and voice groups through the main
// presenter, for the page it reports to.
package com.baidu.navisdk.ui.navivoice.control;

import com.baidu.navisdk.ui.navivoice.abstraction.VoiceMainCallback;

public class VoiceMainController extends VoiceMainPresenter {
    public VoiceMainController(VoiceMainCallback view) {
        super(view);
    }

    public void reload() {
        requestNet2();
    }
}
