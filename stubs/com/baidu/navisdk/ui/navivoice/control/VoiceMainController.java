// Stand-in for the voice main page's controller: reloads the banners and voice groups through the main
// presenter.
package com.baidu.navisdk.ui.navivoice.control;

public class VoiceMainController extends VoiceMainPresenter {
    public void reload() {
        requestNet2();
    }
}
