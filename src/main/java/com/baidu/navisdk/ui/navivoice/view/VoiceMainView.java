/*
 * Drives the main voice page's loading, error and loaded states through controller callbacks. It
 * switches between a banner container and a user container, and hands fresh data to the banner
 * adapter and to the first user fragment. The static layout metrics are computed once in the
 * static initializer when the class loads, from a cloud-config switch, dimension resources and the
 * status bar height. Retrying from the error view reloads through the controller and posts a
 * VoiceChangedEvent, which VoiceUserGridFragment's subscribed receiver answers by reloading its
 * own data.
 */
package com.baidu.navisdk.ui.navivoice.view;

import android.view.View;
import android.widget.LinearLayout;

import com.baidu.navisdk.R;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.module.cloudconfig.CloudConfig;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseFragment;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseNormalPresenter;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceMainCallback;
import com.baidu.navisdk.ui.navivoice.adapter.BNVoiceMainBannerAdapter;
import com.baidu.navisdk.ui.navivoice.control.VoiceMainController;
import com.baidu.navisdk.ui.navivoice.model.VoiceChangedEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceUserBanner;
import com.baidu.navisdk.ui.navivoice.model.VoiceUserType;
import com.baidu.navisdk.ui.widget.BNLoadingView;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.List;

public class VoiceMainView extends VoiceBaseNormalPresenter
        implements View.OnClickListener, VoiceMainCallback {

    /**
     * Set in the static block from enabledFlag: mode 1 with 2 columns when the cloud switch is on,
     * mode 0 with 1 column when it is off.
     */
    public static int bannerMode;
    public static int bannerColumns;
    /**
     * Header height in pixels, built as 54dp plus the status bar height plus 40dp, and fixed once
     * at class load.
     */
    public static float headerHeight;
    public static float screenHeight; // 屏幕高度
    /**
     * The sliding margin dimension minus the status bar height minus 45dp; for example a margin of
     * 300px, a status bar of 60px and 45dp of 135px give 105px.
     */
    private static final float slidingMarginTop;

    /**
     * 云控开关
     */
    private static boolean enabledFlag;
    private LinearLayout bannerContainer;
    private LinearLayout userContainer;
    private BNLoadingView loadingView;

    private VoiceMainController controller;
    private List<VoiceBaseFragment> fragments;

    private BNVoiceMainBannerAdapter bannerAdapter;

    static {
        // Read once when the class loads, so later changes to the voice config are not reflected
        // in these statics.
        enabledFlag = CloudConfig.getInstance().getVoiceConfig().isEnabled();
        bannerMode = enabledFlag ? 1 : 0; // true 为 1，false 为 0
        bannerColumns = enabledFlag ? 2 : 1; // true 为 2,false 为 1

        int voiceRv = (int) JarUtils.getResources().getDimension(R.dimen.nsdk_voice_main_banner_margin_sliding);
        int statusBarWtf = ScreenUtil.getInstance().getStatusBarHeight(ActivityManagerHolder.getInstance().getContext());
        float navDim45 = JarUtils.getResources().getDimension(R.dimen.navi_dimens_45dp);
        slidingMarginTop = voiceRv - statusBarWtf - navDim45;

        screenHeight = ScreenUtil.getInstance().getHeightPixels();

        float dim54 = JarUtils.getResources().getDimension(R.dimen.navi_dimens_54dp);
        float status = ScreenUtil.getInstance().getStatusBarHeight(ActivityManagerHolder.getInstance().getContext());
        headerHeight = dim54 + status;
        float dming40 = JarUtils.getResources().getDimension(R.dimen.navi_dimens_40dp);
        headerHeight += dming40;
    }

    /**
     * controller确保非空
     */
    private void refreshVoice() {
        // Reload first, then post the event so that subscribers such as the grid fragment's
        // receiver fetch their data again.
        controller.reload();
        MessageCenter.getInstance().post(new VoiceChangedEvent());
    }

    /**
     * 加载失败，显示错误页并允许重试
     */
    @Override
    public void onLoadError() {
        // Tab state 3 is used for the error case here, alongside 1 in onLoading and 2 in
        // onLoadSuccess.
        loadingView.resetBottomLoadtab(3);
        bannerContainer.setVisibility(View.VISIBLE);
        userContainer.setVisibility(View.GONE);

        loadingView.setErrorViewText("加载失败", true);
        loadingView.setErrorRepeatBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshVoice();
            }
        });
    }

    /**
     * 更新banner列表，并把语音分组交给第一个VoiceUserFragment
     */
    @Override
    public void onDataChanged(List<VoiceUserBanner> bannerList, List<VoiceUserType> voiceList) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_pageBNVoiceMainView", "dataChanged()");
        }


        // The adapter may be absent; in that case only the voice list is passed on.
        if (bannerAdapter != null) {
            bannerAdapter.setBanners(bannerList);
            bannerAdapter.notifyDataSetChanged();
        }

        // Only the first fragment receives the voice groups, and only when it is a
        // VoiceUserFragment; the instanceof test already rejects null.
        VoiceBaseFragment fragment = fragments.get(0);
        if (fragment != null && fragment instanceof VoiceUserFragment) {
            ((VoiceUserFragment) fragment).setVoiceList(voiceList);
        }
    }

    @Override
    public void onLoading() {
        loadingView.resetBottomLoadtab(1);
        bannerContainer.setVisibility(View.VISIBLE);
        userContainer.setVisibility(View.GONE);
    }

    @Override
    public void onLoadSuccess() {
        loadingView.resetBottomLoadtab(2);
        bannerContainer.setVisibility(View.GONE);
        // The user container is shown only when the cloud switch was on at class load; otherwise
        // both containers stay hidden after a successful load.
        userContainer.setVisibility(enabledFlag ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
