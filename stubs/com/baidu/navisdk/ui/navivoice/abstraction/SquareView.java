// Stand-in for the voice square's view contract.
package com.baidu.navisdk.ui.navivoice.abstraction;

import com.baidu.navisdk.ui.navivoice.model.VoiceListResult;

public interface SquareView {
    void showLoading();

    void hideLoading();

    void showError();

    void showSquare(VoiceListResult result, Object localVoices);
}
