/*
 * Handles voice-command requests to download a voice package and switch to it. startDownload
 * announces the request, skips a task that is already downloading, registers one progress listener
 * and one switch listener, starts the download-and-switch, and records a start statistic. The
 * listeners filter events by task id, speak failures through TTS, record outcome statistics, and
 * remove themselves from the handler. showDownloadDialog asks the user, through an ASR response,
 * whether to download a package of a given size.
 */
package com.baidu.navisdk.ui.navivoice;

import android.text.TextUtils;

import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.asr.AsrResponse;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.framework.interfaces.ComponentProvider;
import com.baidu.navisdk.framework.interfaces.voice.OnSwitchVoiceListener;
import com.baidu.navisdk.framework.interfaces.voice.VoiceProgressListener;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceTaskHandler;
import com.baidu.navisdk.ui.routeguide.asr.AsrResponseFactory;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;

import java.text.DecimalFormat;

/**
 * 小度设置有关的逻辑
 */
public class VoiceXDInstructionsController {
    /**
     * May be null, in which case startDownload does nothing.
     */
    private VoiceTaskHandler taskHandler;

    public VoiceXDInstructionsController(VoiceTaskHandler handler) {
        taskHandler = handler;
    }

    //是否有网络
    private static boolean isNetworkAvailable() {
        return ComponentProvider.getInstance().getBaseComponent().isNetworkAvailable();
    }

    /**
     * Divides bytes by 1024*1024 and keeps one decimal digit, for example 5000000 bytes gives
     * 4.768... and the output "4.8兆".
     */
    public String formatSize(int sizeByte){
        DecimalFormat sizeFormat = new DecimalFormat();
        sizeFormat.applyPattern("0.0");
        double files = (double) sizeByte / (1024 * 1024);
        return sizeFormat.format(files) + "兆";
    }

    /**
     * Listeners are registered for each call that gets past the downloading check.
     */
    public void startDownload(final String taskId,final String taskName) {
        LogUtil.e("voice_pageVoiceXDInstructionsController", "startDownload : taskId = " + taskId +" taskName =" + taskName);
        if (taskHandler == null) {
            return;
        }

        // This announcement is sent before the status check, so it is spoken even when an already
        // downloading task makes the method return.
        AsrManager.getInstance().sendResponse(AsrResponseFactory.createResponse("正在为您下载并替换" + taskName));

        // 如果下载中了 就不允许做其他操作
        if (taskHandler.getTask(taskId).getStatus() == 1) {
            LogUtil.e("voice_pageVoiceXDInstructionsController", "startDownload : isDownloading");
            return;
        }

        // 注册监听器
        taskHandler.addProgressListener(new VoiceXDInstructionsController.VoiceStatusListener(taskId, taskName, taskHandler));

        // Both listeners are registered before the download starts, so callbacks raised by that
        // call can reach them.
        taskHandler.addSwitchListener(new VoiceXDInstructionsController.SwitchVoiceListener(taskId, taskName ,taskHandler));

        // 开启下载和切换音色逻辑
        taskHandler.startDownloadAndSwitch(taskId,"xiaodu");

        // Start event, with second value "0". The failure and completion events in
        // VoiceStatusListener use "2" and "1" with the same network flag ("0" when online) and ASR
        // flag ("1" when enabled).
        String netStatus = isNetworkAvailable() ? "0" : "1";
        String enable =  AsrManager.getInstance().isEnable() ? "1" : "0";
        StatisticManager.getInstance().addOpEvent("3.c.m.1", "0", netStatus, enable);
    }

    /**
     * 显示下载对话框
     */
    public void showDownloadDialog(String taskId,String taskName,int sizeByte) {
        // For example, a task named X with 1572864 bytes gives "X共1.5兆,需要下载吗?".
        String clickTitle = taskName + "共" + formatSize(sizeByte) + ",需要下载吗?";
        // needResponse is set so the assistant waits for the user's reply, and playTts speaks the
        // question.
        AsrResponse dialog = new AsrResponse.Builder().setNeedResponse(true).setPlayTts(true).setText(clickTitle).build();
        AsrManager.getInstance().sendResponse(dialog);
    }

    /**
     * Tracks one task's download. It stays registered through intermediate statuses and removes
     * itself only on failure or completion.
     */
    public static class VoiceStatusListener implements VoiceProgressListener {
        private String taskId;
        private String taskName;
        private VoiceTaskHandler taskHandler;
        public VoiceStatusListener(String taskId, String taskName,VoiceTaskHandler handler) {
            this.taskId = taskId;
            this.taskName = taskName;
            this.taskHandler = handler;
        }

        @Override
        public void onProgress(String id, int status, int errCode) {

            // Progress events for other task ids are ignored.
            if (!TextUtils.equals(id, taskId)) {
                return;
            }

            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_pageVoiceXDInstructionsController", "onStatusChanged : taskId = " + id +" status = " + status);
            }

            // 下载失败
            if (status == 3 || (status == 2 && errCode == 261)) {
                // Status 3, or status 2 with error code 261, is treated as failure. Both record
                // the "2" statistic and speak a network error message.
                String netStatus = isNetworkAvailable() ? "0" : "1";
                String enable =  AsrManager.getInstance().isEnable()  ? "1" : "0";
                StatisticManager.getInstance().addOpEvent("3.c.m.1", "2", netStatus, enable);
                TTSPlayerControl.playXDTTSText("网络异常," + taskName + "设置失败", 1);
                // 移除监听器
                if (null != taskHandler) {
                    taskHandler.removeProgressListener(this);
                }
                return;
            }

            // 下载完成
            if (status == 4) {
                // Status 4 is completion. It records the "1" statistic and unregisters without any
                // spoken message.
                String netStatus = isNetworkAvailable() ? "0" : "1";
                String enable =  AsrManager.getInstance().isEnable()  ? "1" : "0";
                StatisticManager.getInstance().addOpEvent("3.c.m.1", "1", netStatus, enable);
                if (null != taskHandler) {
                    taskHandler.removeProgressListener(this);
                }
            }
        }
    }

    /**
     * Reports a failed voice switch for its own task by TTS.
     */
    public static class SwitchVoiceListener implements OnSwitchVoiceListener {

        private String taskId;
        private String taskName;
        private VoiceTaskHandler taskHandler;

        public SwitchVoiceListener(String taskId, String taskName, VoiceTaskHandler handler) {
            this.taskId = taskId;
            this.taskName = taskName;
            this.taskHandler = handler;
        }

        /**
         * The switch start needs no handling.
         */
        @Override
        public void onSwitchVoiceStarted(String taskId) {

        }

        @Override
        public void onSwitchVoiceCompleted(String taskId, boolean success) {
            LogUtil.e("voice_pageVoiceXDInstructionsController", "onSwitchVoiceCompleted : taskId =" + taskId );
            // The failure message is spoken only for this listener's task id. A successful switch
            // stays silent.
            if (TextUtils.equals(taskId, this.taskId) && !success) {
                TTSPlayerControl.playXDTTSText(taskName + "设置失败，请稍后重试", 1);
            }

            // Unregisters after any completion callback, including one for a different task id.
            if (null != taskHandler) {
                taskHandler.removeSwitchListener(this);
            }
        }
    }
}
