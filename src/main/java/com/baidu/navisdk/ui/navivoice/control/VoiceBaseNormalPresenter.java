/*
 * Drives the voice-package grid page. Button and dialog callbacks become VoiceHost download,
 * pause, delete and switch calls, network requests for publishing and reporting, and statistic
 * events. Download and toggle messages arrive through MessageCenter, and onDownloadStateChanged
 * maps them onto VoiceGridView; switch results close the loading indicator. Preview audio is
 * fetched by VoiceVideoDownloader and played by VoiceMediaPlayer. The selection, download and
 * completion callbacks share currentPlayUrl to decide what plays. The expected order is
 * construction, registerListeners, then onPause to stop previews and onDestroy to release
 * resources and unregister.
 */
package com.baidu.navisdk.ui.navivoice.control;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.navisdk.R;
import com.baidu.navisdk.framework.UserAccount;
import com.baidu.navisdk.framework.interfaces.voice.VoiceEvent;
import com.baidu.navisdk.framework.message.MessageBus;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.ui.navivoice.abstraction.BasePresenter;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceGridView;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceHost;
import com.baidu.navisdk.ui.navivoice.listener.DownloadActionListener;
import com.baidu.navisdk.ui.navivoice.listener.ItemNameListener;
import com.baidu.navisdk.ui.navivoice.listener.ItemProgressListener;
import com.baidu.navisdk.ui.navivoice.listener.VoiceItemClickListener;
import com.baidu.navisdk.ui.navivoice.listener.VoiceStateListener;
import com.baidu.navisdk.ui.navivoice.model.DownloadEvent;
import com.baidu.navisdk.ui.navivoice.model.DownloadStatus;
import com.baidu.navisdk.ui.navivoice.model.ToggleState;
import com.baidu.navisdk.ui.navivoice.model.UserTypeCache;
import com.baidu.navisdk.ui.navivoice.model.VoiceDownloadEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.utils.VoiceButtonUtils;
import com.baidu.navisdk.ui.navivoice.utils.VoiceFileUtils;
import com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest;
import com.baidu.navisdk.ui.navivoice.utils.VoiceVideoDownloader;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.ui.widget.BNBaseDialog;
import com.baidu.navisdk.ui.widget.BNMessageDialog;
import com.baidu.navisdk.util.common.CommonUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.StringUtils2;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;
import com.baidu.navisdk.widget.media.VoiceMediaPlayer;

/**
 * Uses getContext, getVoiceHost and the stateListener field from BasePresenter; download state
 * lives in the VoiceHost and display in VoiceGridView.
 */
public class VoiceBaseNormalPresenter extends BasePresenter {
    private static final String TAG = "voice_pageVoiceBaseNormalPresenter";

    /**
     * Updated by every callback here; onDownloadStateChanged and onSwitchResult check it for null,
     * while the other paths call it directly.
     */
    private VoiceGridView voiceView;
    /**
     * Created lazily by initMediaPlayer on the first preview selection and stays null when no
     * Context is available. onDestroy releases it and sets it back to null.
     */
    private VoiceMediaPlayer mediaPlayer;
    /**
     * Replaced by a new downloader each time a preview with a new URL starts; onDestroy detaches
     * downloadListener from the one held last.
     */
    private VoiceVideoDownloader downloader;
    /**
     * Builds the category, action and more-options dialogs; onDestroy dismisses the action and
     * category dialogs.
     */
    private VoiceTipDialogHelper tipDialogHelper = new VoiceTipDialogHelper();
    /**
     * Set when a state 4 event arrives and read by onSwitchResult, which then calls
     * notifyDownloadFinished on the view.
     */
    private boolean downloadFinished =false;
    public VoiceBaseNormalPresenter(Context context, VoiceHost callback, VoiceGridView voiceView) {
        super(context, callback);
        this.voiceView = voiceView;
        // Hands the preview play/pause listener to the base-class field, so anything reading
        // stateListener reaches voiceStateListener below.
        stateListener = voiceStateListener;
    }

    /**
     * Callbacks handed to the action dialog through onActionClick; they route actions to
     * share-info loading, deletion, download, reporting, publishing, pausing and voice switching.
     */
    public DownloadActionListener downloadActionListener = new DownloadActionListener() {
        // Records a statistic with source "3" from a secondary entry and "1" otherwise. It stops
        // with a toast when offline, records the item's voice type, then calls checkShareInfo with
        // the item id.
        @Override
        public void onDownloadStart(VoiceItem item) {
            LogUtil.e(TAG, "clickShared()");
            StatisticManager.getInstance().addEvent("3.12.1.3", voiceView.isSecondaryEntry() ? "3" : "1", "4", null);
            if (!CommonUtils.isNetworkAvailable(getContext())) {
                voiceView.showToast(JarUtils.getResources().getString(R.string.nsdk_voice_not_network));
                return;
            }
            String voiceType = VoiceButtonUtils.getVoiceType(item);
            StatisticManager.getInstance().addEvent("3.12.3.3", voiceType, item.getId(), item.getExtraInfo());
            checkShareInfo(item.getId());
        }

        // Deletes the item through the view, passing 3 from a secondary entry and 1 otherwise;
        // configPublishFlag is not consulted.
        @Override
        public void onDownloadStartOrResume(VoiceItem item, boolean configPublishFlag) {
            LogUtil.e(TAG, "clickDel() : taskId =  " + item.getId());
            voiceView.deleteVoice(item.getId(), voiceView.isSecondaryEntry() ? 3 : 1);
        }

        // Records the entry statistic, then goes through requestDownload, so the network and
        // non-Wi-Fi checks in downloadVoice apply.
        @Override
        public void onDownloadStartById(String taskId) {
            LogUtil.e(TAG, "clickDownload() : taskId =  " + taskId);
            StatisticManager.getInstance().addEvent("3.12.1.3", voiceView.isSecondaryEntry() ? "3" : "1", "1", null);
            requestDownload(taskId);
        }

        // Records a statistic and opens the more-options dialog, whose itemNameListener files a
        // report for the item.
        @Override
        public void onDownloadPause(VoiceItem item) {
            StatisticManager.getInstance().addEvent("3.12.3.4", item.getId(), "", "");
            itemClickListener.onMoreClick(item);
        }

        // With configDelFlag true the category dialog opens, and publishing goes through
        // itemProgressListener.onPublish. With false, the cancel-publish confirmation is shown
        // instead.
        @Override
        public void onDownloadPauseOrCancel(VoiceItem item, boolean configDelFlag) {
            LogUtil.e(TAG, "clickPublish");
            if (configDelFlag) {
                itemClickListener.onPublishClick(item);
            } else {
                itemProgressListener.onCancelPublish(item);
            }
        }

        // Pauses the task directly in the host, without the network check that downloads get.
        @Override
        public void onDownloadPauseById(String taskId) {
            LogUtil.e(TAG, "clickPause() : taskId =  " + taskId);
            getVoiceHost().pauseDownload(taskId);
        }

        // Packs the voice id, name and image URL under keys voice_id, voice_name and
        // voice_image_url, and dispatches them to UserAccount with code 22.
        @Override
        public void onDownloadComplete(VoiceItem item) {
            StatisticManager.getInstance().addEvent("3.12.2.4.6", item.getId(), "", "");
            Bundle bundle = new Bundle();
            bundle.putString("voice_id", item.getId());
            bundle.putString("voice_name", item.getName());
            bundle.putString("voice_image_url", item.getImageUrl());
            UserAccount.dispatch(22, bundle);
        }

        // Resumes exactly like a new download, through requestDownload and downloadVoice's checks.
        @Override
        public void onDownloadCompleteById(String taskId) {
            LogUtil.e(TAG, "clickResume() : taskId =  " + taskId);
            requestDownload(taskId);
        }

        // Shows the switching indicator before asking the host to switch. onSwitchResult dismisses
        // it when a state 6 or 7 event arrives, and toggleListener dismisses it on any ToggleState
        // message.
        @Override
        public void onDownloadFailById(String taskId) {
            LogUtil.e(TAG, "clickSwitchVoice() : taskId =  " + taskId);
            StatisticManager.getInstance().addEvent("3.12.1.3", voiceView.isSecondaryEntry() ? "3" : "1", "2", null);
            voiceView.showLoading("切换中...");
            getVoiceHost().switchVoice(taskId);
        }
    };


    /**
     * Receives ToggleState messages once registerListeners has run. Every such message clears the
     * loading indicator; a disabled toggle also refreshes the view and shows the configuration
     * error toast.
     */
    private MessageCenter.MessageListener toggleListener = new MessageCenter.MessageListener() {

        @Override
        public void onMessage(final Object message) {
            if (message != null && message instanceof ToggleState) {
                ToggleState toggle = (ToggleState) message;
                voiceView.dismissLoading();
                if (!toggle.enabled) {
                    showConfigError();
                }
            }
        }
    };

    /**
     * Opens each VoiceTipDialogHelper dialog with the listener that handles its result: categories
     * go to itemProgressListener, actions to downloadActionListener and more options to
     * itemNameListener.
     */
    public VoiceItemClickListener itemClickListener = new VoiceItemClickListener() {
        @Override
        public void onPublishClick(VoiceItem item) {
            if (tipDialogHelper != null) {
                tipDialogHelper.showCategoryDialog(voiceView.getActivity(), UserTypeCache.getUserTypes(), itemProgressListener, item);
            }
        }

        @Override
        public void onActionClick(VoiceItem item, int position) {
            if (tipDialogHelper != null) {
                tipDialogHelper.showActionDialog(voiceView.getActivity(), item, downloadActionListener, position);
            }
        }

        @Override
        public void onMoreClick(VoiceItem item) {
            if (tipDialogHelper != null) {
                tipDialogHelper.showMoreOptionsDialog(voiceView.getActivity(), itemNameListener, item);
            }
        }
    };

    private ItemProgressListener itemProgressListener = new ItemProgressListener() {
        @Override
        public void onPublish(final String taskId, int progress) {
            VoiceNetRequest.publishVoice2(taskId, progress);
        }

        // Builds a confirmation that quotes the item's download count. Only the second button
        // sends the cancel-publish request for the item's id.
        @Override
        public void onCancelPublish(final VoiceItem item) {
            BNMessageDialog bnMessageDialog = new BNMessageDialog(voiceView.getActivity());
            bnMessageDialog.setTitleText(null)
                    .setMessage("您的语音包已被" + item.getDownloadNum() + "人下载，确认撤销打榜功能吗?")
                    .setFirstBtnText("取消")
                    .setSecondBtnText("确认")
                    .setOnSecondBtnClickListener(new BNBaseDialog.OnNaviClickListener() {
                        @Override
                        public void onClick() {
                            VoiceNetRequest.cancelPublish(item.getId());
                        }
                    })
                    .setOnFirstBtnClickListener(new BNBaseDialog.OnNaviClickListener() {
                        @Override
                        public void onClick() {
                            StatisticManager.getInstance().addEvent("3.12.2.4.5", item.getId(), "2", "");
                        }
                    }).setOnFirstBtnClickListener(null);
            bnMessageDialog.show();
        }
    };

    /**
     * Sends the report text together with the item. The loading indicator shown first is dismissed
     * on both success and failure, each recording statistic result "1" or "2" with a matching
     * toast.
     */
    private ItemNameListener itemNameListener = new ItemNameListener() {
        @Override
        public void onItemNamed(final VoiceItem item, String txt) {
            voiceView.showLoading("举报中");
            VoiceNetRequest.reportVoice(item, txt, new VoiceNetRequest.VoiceResponseCallback() {
                @Override
                public void onSuccess(String sourceMsg) {
                    StatisticManager.getInstance().addEvent("3.12.3.5", item.getId(), "1", "");
                    voiceView.showToast("举报成功");
                    voiceView.dismissLoading();
                }

                @Override
                public void onFailure(String sourceMsg) {
                    StatisticManager.getInstance().addEvent("3.12.3.5", item.getId(), "2", "");
                    voiceView.showToast("举报失败");
                    voiceView.dismissLoading();
                }
            });
        }
    };

    /**
     * Preview control shared with the base class through stateListener; currentPlayUrl decides
     * whether a selection resumes, restarts or starts a fresh download.
     */
    public VoiceStateListener voiceStateListener = new VoiceStateListener() {

        // Pauses without clearing currentPlayUrl, so selecting the same item again resumes it. The
        // view gets play state 3 even when no player exists yet.
        @Override
        public void onDeselected(VoiceItem item) {
            if (mediaPlayer != null) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "clickStop- " + "暂停试听！mCurrentPlayVoiceUrl= " + currentPlayUrl);
                }
                mediaPlayer.pause();
            }
            voiceView.updatePlayState(3, currentPlayUrl);
        }

        @Override
        public void onSelected(VoiceItem item) {
            // A second null check follows because initMediaPlayer leaves the field null when there
            // is no Context.
            if (mediaPlayer == null) {
                initMediaPlayer();
            }
            if (mediaPlayer == null) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "clickStart- " + "initMediaPlayer初始化失败！");
                }
                return;
            }
            if (!CommonUtils.isNetworkAvailable(getContext())) {
                voiceView.showToast(JarUtils.getResources().getString(R.string.nsdk_voice_not_network));
                return;
            }
            // Example: while URL A plays, the user selects an item with URL B. The first check
            // stops A, the second fails, and because B is non-empty currentPlayUrl becomes B and a
            // download starts. Selecting A while A is paused skips the stop and resumes.
            String videoUrl = item.getPreview().getUrl();
            if (!StringUtils2.isEmpty(currentPlayUrl) && !videoUrl.equals(currentPlayUrl)) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "clickStart- " + "停止正在播放的试听文件！");
                }
                mediaPlayer.stop();
            }
            if (!StringUtils2.isEmpty(currentPlayUrl) && videoUrl.equals(currentPlayUrl)) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "clickStart- " + "恢复试听！mCurrentPlayVoiceUrl= " + currentPlayUrl);
                }
                currentVoice = item;
                voiceView.updatePlayState(2, videoUrl);
                mediaPlayer.resume();
            } else if (!StringUtils2.isEmpty(videoUrl)) {
                currentPlayUrl = videoUrl;
                currentVoice = item;
                downloader = new VoiceVideoDownloader();
                downloader.download(videoUrl, downloadListener);
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "clickStart- " + "开始下载试听文件！mCurrentPlayVoiceUrl= " + currentPlayUrl);
                }
            }
        }
    };

    /**
     * Every download and resume from the action dialog passes through here with source "navi".
     */
    private void requestDownload(String taskId) {
        downloadVoice(taskId, "navi");
    }

    /**
     * Reached from toggleListener when a ToggleState reports disabled.
     */
    private void showConfigError() {
        voiceView.refreshView();
        TipTool.onCreateToastDialog(getContext(), "获取配置信息失败");
    }

    /**
     * Item whose preview was last started or resumed in onSelected; stopPlayback and playback
     * completion leave it unchanged.
     */
    private VoiceItem currentVoice;

    public VoiceItem getCurrentVoice() {
        return currentVoice;
    }

    /**
     * Callbacks for the preview file download; the view gets play state 1 at start, 2 when
     * playback begins and 0 on failure.
     */
    public VoiceVideoDownloader.DownloadListener downloadListener = new VoiceVideoDownloader.DownloadListener() {

        @Override
        public void onStart(String videoUrl) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "MediaDownload.DownloadState- " + "onStartDownload，" + " url= " + videoUrl);
            }
            voiceView.updatePlayState(1, videoUrl);
        }

        @Override
        public void onSuccess(String videoUrl, String audioFileLocalPath) {
            // Drops the file when another preview has since been selected, so currentPlayUrl
            // differs, or when onDestroy has released the player.
            if (mediaPlayer != null && videoUrl.equals(currentPlayUrl)) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "MediaDownload.DownloadState- " + "onSucceed！开始播放");
                }
                voiceView.updatePlayState(2, videoUrl);
                mediaPlayer.play(audioFileLocalPath);
            } else {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e(TAG, "MediaDownload.DownloadState- " + "onSucceed！不是当前点击试听，抛弃播放");
                }
            }
        }

        @Override
        public void onFailure(String videoUrl, String message) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e(TAG, "MediaDownload.DownloadState- " + "onFailed，" + " url= " + videoUrl);
            }
            voiceView.showToast(JarUtils.getResources().getString(R.string.nsdk_string_rg_voice_load_url_fail));
            voiceView.updatePlayState(0, videoUrl);
            // Clearing the URL makes the next selection of the same item download again instead of
            // trying to resume.
            currentPlayUrl = null;
        }
    };

    /**
     * Forwards DownloadEvent messages, registered with VoiceDownloadEvent as an extra class, to
     * onDownloadStateChanged.
     */
    private MessageCenter.MessageListener downloadEventListener = new MessageCenter.MessageListener() {

        @Override
        public void onMessage(final Object message) {
            if (message != null && message instanceof DownloadEvent) {
                DownloadEvent event = (DownloadEvent) message;
                onDownloadStateChanged(event.taskId, event.state, event.arg);
            }
        }
    };

    /**
     * The completion listener clears currentPlayUrl only when VoiceFileUtils.isTargetFile matches
     * the finished file to it. A completion from an earlier file therefore leaves the current URL
     * alone, while the view is reset to state 0 either way.
     */
    private void initMediaPlayer() {
        if (getContext() != null) {
            mediaPlayer = new VoiceMediaPlayer(getContext(), false, true);
            mediaPlayer.setCompletionListener(new VoiceMediaPlayer.CompletionListener() {
                @Override
                public void onCompletion(String filePath) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e(TAG, "onCompletion, " + "filePath= " + filePath + ", mCurrentPlayVoiceUrl= " + currentPlayUrl);
                    }
                    if (currentPlayUrl != null && VoiceFileUtils.isTargetFile(currentPlayUrl, filePath)) {
                        currentPlayUrl = null;
                    }
                    voiceView.updatePlayState(0, null);
                }
            });
        }
    }

    /**
     * Fills an item's download status from the host before display; null items and empty ids are
     * left untouched.
     */
    public void applyDownloadStatus(VoiceItem data) {
        if (data != null && !TextUtils.isEmpty(data.getId())) {
            data.setDownload(getVoiceHost().getDownloadStatus(data.getId()));
            // For a task the host lists as downloading, a cached progress of 0 sets status 8, the
            // code onDownloadStateChanged logs as waiting. Example: a task at 0% becomes 8, while
            // one at 40% keeps the host status.
            for (String task : getVoiceHost().getDownloadingTaskIds()) {
                if (TextUtils.equals(task, data.getId())) {
                    DownloadStatus cache = getVoiceHost().getDownloadStatus(task);
                    data.getDownload().setStatus(cache.getProgress() == 0 ? 8 : data.getDownload().getStatus());
                    data.getDownload().setProgress(data.getDownload().getProgress());
                }
            }
            // The voice in use (or the built-in one when none is set) is shown as fully downloaded
            String voiceId = VoiceController.getInstance().getCurrentVoiceId();
            if (TextUtils.equals(voiceId == null ? "putonghua99" : voiceId, data.getId())) {
                data.getDownload().setStatus(6);
                data.getDownload().setProgress(100);
            }
        }
    }

    public void addVoice(VoiceEvent voiceEvent) {
        getVoiceHost().addVoiceEvent(voiceEvent);
    }

    /**
     * Shows the loading indicator only when the host returns null share info for the id.
     */
    public void checkShareInfo(String taskId) {
        if (getVoiceHost().getShareInfo(taskId) == null) {
            voiceView.showLoading("正在获取分享信息...");
        }
    }

    /**
     * Codes 16, 6 and 7 are handled first and return: 16 shows the switching indicator, and 6 and
     * 7 report a successful or failed switch. The remaining codes go through the switch, and
     * unknown codes are ignored.
     */
    public void onDownloadStateChanged(String taskId, int state, int arg) {
        if (state == 16) {
            voiceView.showLoading("切换中...");
            return;
        } else if (state == 6) {
            onSwitchResult(taskId, true);
            return;
        } else if (state == 7) {
            onSwitchResult(taskId, false);
            return;
        }
        switch (state) {
            case 5:
                LogUtil.e(TAG, "handleVoiceDownStart taskId :" + taskId + " startType :" + arg);
                if (voiceView != null) {
                    voiceView.updateDownloadState(taskId, state, arg);
                }
                break;
            case 1:
                LogUtil.e(TAG, "handleVoiceDownUpdate taskId :" + taskId + " progress :" + arg);
                if (voiceView != null) {
                    voiceView.updateDownloadState(taskId, state, arg);
                }
                break;
            // Progress for this state comes from the host's cached status, not from arg.
            case 8:
                LogUtil.e(TAG, "handleVoiceDownWaiting taskId : " + taskId);
                if (voiceView != null) {
                    DownloadStatus cache = getVoiceHost().getDownloadStatus(taskId);
                    voiceView.updateDownloadState(taskId, state, cache.getProgress());
                }
                break;
            // An arg of 261 or 262 shows the not-on-Wi-Fi toast and 263 the failure toast. A task
            // whose cached progress is 0 is shown with state 0 instead of 2. Example: paused at 0%
            // looks idle, while paused at 35% shows as paused with 35.
            case 2:
                LogUtil.e(TAG, "handleVoiceDownPause taskId :" + taskId + " pauseCause :" + arg);
                if (voiceView != null) {
                    if (arg == 262 || arg == 261) {
                        voiceView.showToast(JarUtils.getResources().getString(R.string.nsdk_string_voice_downloading_not_wifi));
                    }
                    if (arg == 263) {
                        voiceView.showToast(JarUtils.getResources().getString(R.string.nsdk_string_voice_downloading_failed));
                    }
                    DownloadStatus cache = getVoiceHost().getDownloadStatus(taskId);
                    if (cache.getProgress() == 0) {
                        voiceView.updateDownloadState(taskId, 0, cache.getProgress());
                    } else {
                        voiceView.updateDownloadState(taskId, state, cache.getProgress());
                    }
                }
                break;
            // Refreshes the view and sets downloadFinished; the view's finish notification waits
            // until onSwitchResult runs.
            case 4:
                LogUtil.e(TAG, "handleVoiceDownFinish taskId : " + taskId + " progress :" + arg);
                if(voiceView != null) {
                    voiceView.refreshView();
                }
                downloadFinished =true;
                break;
            case 3:
                LogUtil.e(TAG, "handleVoiceDownError taskId :" + taskId + " errorType :" + arg);
                if (voiceView != null) {
                    voiceView.showToast("下载错误");
                    voiceView.updateDownloadState(taskId, state, arg);
                }
                break;
            case 0:
                LogUtil.e(TAG, "handleVoiceDownIdel taskId :" + taskId);
                if (voiceView != null) {
                    voiceView.refreshView();
                }
                break;
            case 9:
                if (voiceView != null) {
                    voiceView.showToast(JarUtils.getResources().getString(R.string.nsdk_voice_listener_load_fail));
                    voiceView.refreshView();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Offline requests stop with a toast before any other check. Requests that pass both checks
     * are started by the host, tagged with from.
     */
    public void downloadVoice(String taskId, String from) {
        if (!CommonUtils.isNetworkAvailable(getContext())) {
            voiceView.showToast(JarUtils.getResources().getString(R.string.nsdk_voice_not_network));
            return;
        }
        // Voice "9999" and "2-" voices ask before downloading unless network type 1 is connected
        if (("9999".equals(taskId) || "2-".equals(taskId.substring(0, 2))) && !CommonUtils.isNetworkType(getContext(), 1)) {
            voiceView.showNonWifiDialog(taskId);
            return;
        }
        getVoiceHost().startDownload(taskId, from);
    }

    /**
     * Called for state 6 with isComple true and state 7 with false. A successful switch stops any
     * preview. Both cases refresh the view and dismiss the indicator shown by onDownloadFailById
     * or state 16.
     */
    public void onSwitchResult(String taskId, boolean isComple) {
        LogUtil.e(TAG, "handleSwitchEvent taskId= " + taskId + ", succeed= " + isComple);
        if (isComple) {
            stopPlayback();
        }
        if (voiceView != null) {
            voiceView.refreshView();
            voiceView.dismissLoading();
            // Fires on this and every later switch result once a state 4 event has been seen,
            // because nothing in this class clears the flag.
            if(downloadFinished){
                voiceView.notifyDownloadFinished();
            }
        }
    }

    public void removeVoice(VoiceEvent voiceEvent) {
        getVoiceHost().removeVoiceEvent(voiceEvent);
    }

    /**
     * Must run before download or toggle messages can reach this presenter; onDestroy unregisters
     * both listeners.
     */
    public void registerListeners() {
        MessageCenter.getInstance().register(downloadEventListener, DownloadEvent.class, new Class[]{VoiceDownloadEvent.class});
        MessageCenter.getInstance().register(toggleListener, ToggleState.class);
    }

    public void onResume() {

    }

    /**
     * Leaving the page ends any preview, so returning and selecting the same item downloads it
     * again.
     */
    public void onPause() {
        stopPlayback();
    }

    /**
     * Clearing currentPlayUrl means the next onSelected starts a fresh download instead of
     * resuming.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        currentPlayUrl = null;
        voiceView.updatePlayState(0, null);
    }

    /**
     * Releases the host and the player, and calls clearListener with downloadListener on the last
     * downloader. It then dismisses the action and category dialogs and unregisters both listeners
     * through the MessageBus cast. Afterwards mediaPlayer and downloader are null.
     */
    public void onDestroy() {
        getVoiceHost().release();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (downloader != null) {
            downloader.clearListener(downloadListener);
            downloader = null;
        }
        if (tipDialogHelper != null) {
            tipDialogHelper.dismissActionDialog();
            tipDialogHelper.dismissCategoryDialog();
        }
        ((MessageBus) MessageCenter.getInstance()).unregister(toggleListener);
        ((MessageBus) MessageCenter.getInstance()).unregister(downloadEventListener);
    }

    /**
     * Delegates cancelling pending tasks to the host.
     */
    public void cancelPending() {
        getVoiceHost().cancelPendingTasks();
    }

    /**
     * URL of the preview being downloaded, played or paused, or null when there is none. Written
     * by onSelected, downloadListener.onFailure, the completion listener and stopPlayback.
     */
    private String currentPlayUrl;
}
