/*
 * Keeps a voice button and two edge views for a center panel. A visibility request is first
 * checked against voice availability, and that check decides whether the button ends up enabled or
 * disabled. The map-mode bound query reports whichever edge views are on screen at that moment.
 */
package com.baidu.navisdk.commute.ui.panel.center;

import android.view.View;

import com.baidu.navisdk.ui.routeguide.asr.view.BNVoiceBtn;
import com.baidu.navisdk.ui.routeguide.mapmode.iview.MapModeUiBoundProvider;

import java.util.ArrayList;

/**
 * 下班模式中间面板视图
 */
public class CenterPanelView implements MapModeUiBoundProvider {

    private BNVoiceBtn voiceBtn;

    private View topView;
    private View bottomView;

    public void enableVoiceBtn() {
        if (voiceBtn != null) {
            voiceBtn.enableVoice();
        }
    }

    public void setVoiceBtnVisible(boolean visible) {
        int visibilityTemp = visible ? View.VISIBLE : View.GONE;
        // Returns true only when the button exists and voice is available; for example,
        // visible=true with voice unavailable leaves the button hidden and then disabled.
        boolean isEnable = applyVoiceBtnVisibility(visibilityTemp);
        if (visibilityTemp == View.VISIBLE && isEnable) {
            enableVoiceBtn();
        } else {
            disableVoiceBtn();
        }
    }

    /**
     * 设置语音按钮是否显示
     */
    public boolean applyVoiceBtnVisibility(int visibilityTemp) {
        boolean isEnable = false;
        if (voiceBtn != null) {
            // An unavailable voice service overrides the requested visibility: the button is
            // forced to GONE and false is returned.
            if (!voiceBtn.isVoiceAvailable()) {
                voiceBtn.setVisibility(View.GONE);
                return isEnable;
            } else {
                isEnable = true;
            }
            voiceBtn.setVisibility(visibilityTemp);
        }
        return isEnable;
    }

    @Override
    public View[] addUiBound() {
        ArrayList<View> views = new ArrayList<>();

        // isShown also needs every ancestor to be visible, so a visible view inside a hidden
        // parent is skipped; with neither view shown, the result is an empty array.
        if (topView != null) {
            if (topView.isShown()) {
                views.add(topView);
            }
        }
        if (bottomView != null) {
            if (bottomView.isShown()) {
                views.add(bottomView);
            }
        }
        View[] mapArray = new View[views.size()];
        return views.toArray(mapArray);
    }

    public void disableVoiceBtn() {
        if (voiceBtn != null) {
            voiceBtn.disableVoice();
        }
    }
}
