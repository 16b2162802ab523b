// Stand-in for the voice main page's view contract.
package com.baidu.navisdk.ui.navivoice.abstraction;

import java.util.List;

public interface VoiceMainCallback {
    void showLoading();

    void hideLoading();

    void showError();

    void showData(List banners, List userTypes);
}
