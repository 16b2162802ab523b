/*
 * Binds click handling and visual state for the voice list's audition, download and item views.
 * Audition clicks read the item's audition status, where 0 and 3 select and 2 deselects, and
 * updateAuditionButton draws the matching play, loading or stop image for the same codes. Download
 * clicks read the button's own state (1 to 4) and forward the item id to a DownloadActionListener,
 * while applyStatus maps the item's download state (0 to 8) onto the button's display. Listeners
 * are checked for null when a click happens, not when the handler is bound.
 */
package com.baidu.navisdk.ui.navivoice.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.ui.navivoice.control.VoiceController;
import com.baidu.navisdk.ui.navivoice.listener.DownloadActionListener;
import com.baidu.navisdk.ui.navivoice.listener.VoiceItemClickListener;
import com.baidu.navisdk.ui.navivoice.listener.VoiceStateListener;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.widget.BNDownloadProgressButton;
import com.baidu.navisdk.ui.navivoice.widget.DownloadButtonStates;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;

public class VoiceButtonUtils {
    /**
     * Returns "2" for any id not starting with "4-". For ids with that prefix, the published flag
     * picks "4" when it equals 1 and "5" otherwise; for example, id "4-17" with published 0 gives
     * "5". getId() must not return null, since startsWith is called on it.
     */
    public static String getVoiceType(VoiceItem voiceItem) {
        String type = "2";
        if (voiceItem.getId().startsWith("4-")) {
            type = voiceItem.getPublished() == 1 ? "4" : "5";
        }
        return type;
    }

    public void bindAuditionClick(View auditionBtn, final VoiceItem item, final VoiceStateListener listener) {
        if (auditionBtn == null || item == null) {
            return;
        }

        auditionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogUtil.e("BNVoiceButtonUtils", "auditionClick() : status is" + item.getAuditionStatus());

                if (listener == null){
                    return;
                }
                // With no audition URL there is nothing to play, so the click is ignored before
                // any listener call.
                if (TextUtils.isEmpty(item.getAudition().getUrl())){
                    return;
                }
                // Status 1 is drawn as the loading animation and matches neither branch, so clicks
                // while loading do nothing.
                if (item.getAuditionStatus() == 0 || item.getAuditionStatus() == 3){
                    listener.onSelected(item);
                } else if (item.getAuditionStatus() == 2){
                    listener.onDeselected(item);
                }
            }
        });
    }

    public void bindItemClick(View item, final VoiceItem voiceItem, final VoiceItemClickListener listener, int pos){
        if (item == null || voiceItem == null) {
            return;
        }

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // pos is the position captured at bind time; if the list changes without
                    // rebinding, the listener still receives the old value.
                    listener.onItemClick(voiceItem, pos);
                }

            }
        });
    }

    public void updateAuditionButton(VoiceItem item, ImageView auditionBtn, TextView durationPlaying, TextView durationIdle,
                                                int remainTextColorIdle,int remainTextColorPlaying, boolean updateColor) {
        if (item == null) {
            return;
        }

        Drawable btnBackground = null;
        int textColorInIdle = remainTextColorIdle;
        int textColorInPlaying = remainTextColorPlaying;

        // Status 0 keeps the caller's two colors, while statuses 1, 2 and 3 replace both with the
        // same playing text color, so both duration views then show one color. An unknown status
        // leaves btnBackground null, which clears the button image below.
        switch (item.getAuditionStatus()) {
            case 0:
                btnBackground = JarUtils.getResources().getDrawable(R.drawable.bnav_voice_audition_play);
                break;

            case 1:
                btnBackground = JarUtils.getResources().getDrawable(R.drawable.bnav_voice_audition_loading_anim);
                textColorInIdle = JarUtils.getResources().getColor(R.color.nsdk_voice_audition_playing_text_color);
                textColorInPlaying = textColorInIdle;
                break;

            case 2:
                btnBackground = JarUtils.getResources().getDrawable(R.drawable.bnav_voice_audition_stop);
                textColorInIdle = JarUtils.getResources().getColor(R.color.nsdk_voice_audition_playing_text_color);
                textColorInPlaying = textColorInIdle;
                break;

            case 3:
                btnBackground = JarUtils.getResources().getDrawable(R.drawable.bnav_voice_audition_play);
                textColorInIdle = JarUtils.getResources().getColor(R.color.nsdk_voice_audition_playing_text_color);
                textColorInPlaying = textColorInIdle;
                break;

            default:
                LogUtil.e("BNVoiceButtonUtils", "changeAuditionBtnStatus error");
                break;
        }
        //根据上层设置决定是否需要更改文字颜色。
        if (updateColor) {
            if (durationPlaying != null) {
                durationPlaying.setTextColor(textColorInIdle);
            }
            if (durationIdle != null) {
                durationIdle.setTextColor(textColorInPlaying);
            }
        }
        if (null != auditionBtn) {
            auditionBtn.setImageDrawable(btnBackground);
        }
    }

    public void updateDownloadButton(VoiceItem item, BNDownloadProgressButton button) {
        applyStatus(item, button);
    }

    public void applyStatus(VoiceItem item, DownloadButtonStates button) {
        // Several states share a display: 0 and 3 show the formatted size, 1 and 5 show paused
        // with the current progress, and 4 and 7 show completed. Unlisted states leave the button
        // unchanged. The item, its download info and the button must all be non-null.
        switch (item.getDownload().getState()) {
            case 0:
            case 3:
                button.showSize(VoiceController.getInstance().formatSize(item.getSize()));
                break;
            case 1:
            case 5:
                button.showPaused(item.getDownload().getProgress());
                break;
            case 2:
                button.showProgress(item.getDownload().getProgress());
                break;
            case 4:
            case 7:
                button.showCompleted();
                break;
            case 6:
                button.showInUse();
                break;
            case 8:
                button.showReplacing();
                break;
            default:
                break;
        }
    }

    public void bindDownloadClick(final BNDownloadProgressButton button,final VoiceItem item, final DownloadActionListener listener) {
        if (button == null) {
            return;
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    LogUtil.e("BNVoiceButtonUtils", "downloadBtnClick() : button state is" + button.getState());
                    if (listener == null){
                        return;
                    }
                    String voiceType = getVoiceType(item);
                    // The button's own state decides the action, not the item's download state.
                    // Only start (1) and fail (4) also log a statistics event with the voice type,
                    // id and extra info, and states other than 1 to 4 do nothing.
                    if (button.getState() == 1){
                        StatisticManager.getInstance().onEvent("3.12.3.1", voiceType,
                                item.getId(), item.getExtraInfo());
                        listener.onDownloadStartById(item.getId());
                    } else if (button.getState() == 2){
                        listener.onDownloadPauseById(item.getId());
                    } else if (button.getState() == 3){
                        listener.onDownloadCompleteById(item.getId());
                    } else if (button.getState() == 4){
                        StatisticManager.getInstance().onEvent("3.12.3.2", voiceType,
                                item.getId(), item.getExtraInfo());
                        listener.onDownloadFailById(item.getId());
                    }
            }
        });
    }
}
