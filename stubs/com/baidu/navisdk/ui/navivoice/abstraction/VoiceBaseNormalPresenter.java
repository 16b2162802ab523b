// Stand-in for the base of the voice main page: answers the main presenter's view contract by calling
// the page's hooks.
package com.baidu.navisdk.ui.navivoice.abstraction;

import com.baidu.navisdk.ui.navivoice.model.VoiceUserBanner;
import com.baidu.navisdk.ui.navivoice.model.VoiceUserType;

import java.util.List;

public abstract class VoiceBaseNormalPresenter implements VoiceMainCallback {
    public abstract void onLoading();

    public abstract void onLoadSuccess();

    public abstract void onLoadError();

    public abstract void onDataChanged(List<VoiceUserBanner> banners, List<VoiceUserType> userTypes);

    @Override
    public void showLoading() {
        onLoading();
    }

    @Override
    public void hideLoading() {
        onLoadSuccess();
    }

    @Override
    public void showError() {
        onLoadError();
    }

    @Override
    public void showData(List banners, List userTypes) {
        onDataChanged(banners, userTypes);
    }
}
