/*
 * Loads the voice main page from two independent GET requests, one for banners and one for user
 * types, and shows them together only after both have succeeded. Each success callback stores its
 * list and sets its own flag, then calls notifyIfReady, so the responses may arrive in either
 * order. User types are also written into UserTypeCache. A failure of either request shows the
 * error view.
 */
package com.baidu.navisdk.ui.navivoice.control;

import java.util.List;

/**
 * 语音主页的逻辑处理
 */
public class VoiceMainPresenter extends com.baidu.navisdk.ui.navivoice.abstraction.BasePresenter {
    private com.baidu.navisdk.ui.navivoice.abstraction.VoiceMainCallback view;

    private List<com.baidu.navisdk.ui.navivoice.model.VoiceUserBanner> banners;
    private List<com.baidu.navisdk.ui.navivoice.model.VoiceUserType> userInfos;

    private boolean infoLoaded;
    private boolean bannerLoaded;

    /**
     * Only the second of the two successes passes this check. E.g. banners first: bannerLoaded
     * true, infoLoaded false, nothing shown; user info next: both true, view gets both lists.
     */
    private void notifyIfReady() {
        if (view != null && infoLoaded && bannerLoaded) {
            view.hideLoading();
            view.showData(banners, userInfos);
        }
    }

    /**
     * Clears both flags before sending, so a repeated call waits for two fresh responses instead
     * of reusing results from an earlier round.
     */
    public void requestNet2() {
        bannerLoaded = false;
        infoLoaded = false;
        view.showLoading();

        String url = com.baidu.navisdk.util.http.HttpUrlConfig.getInstance().getUrl("voiceUSerBanner");
        com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest.get2(url, new com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest.VoiceResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (com.baidu.navisdk.util.common.LogUtil.LOGGABLE) {
                    com.baidu.navisdk.util.common.LogUtil.e("voice_pageVoiceMainPresenter", "requestNet(), data = " + data);
                }
                banners = com.baidu.navisdk.ui.navivoice.model.VoiceUserBanner.listFromJson(data);
                bannerLoaded = true;
                notifyIfReady();
            }

            @Override
            public void onFailure(String failData) {
                view.showError();
            }
        });

        url = com.baidu.navisdk.util.http.HttpUrlConfig.getInstance().getUrl("voiceUserInfo");
        com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest.get2(url, new com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest.VoiceResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (com.baidu.navisdk.util.common.LogUtil.LOGGABLE) {
                    com.baidu.navisdk.util.common.LogUtil.e("voice_pageVoiceMainPresenter", "requestNet(), data = " + data);
                }

                userInfos = com.baidu.navisdk.ui.navivoice.model.VoiceUserType.listFromJson(data);
                com.baidu.navisdk.ui.navivoice.model.UserTypeCache.setUserTypes(userInfos);

                infoLoaded = true;
                notifyIfReady();
            }

            @Override
            public void onFailure(String failData) {
                view.showError();
            }
        });
    }

    /**
     * Passes null for both base arguments; this presenter only uses the view it keeps itself.
     */
    protected VoiceMainPresenter(com.baidu.navisdk.ui.navivoice.abstraction.VoiceMainCallback view) {
        super(null, null);
        this.view = view;
    }

}
