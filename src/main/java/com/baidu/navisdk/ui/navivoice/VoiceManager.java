/*
 * Manages voice packages for navigation speech: it prepares which package to load, hands the
 * switch to the TTS listener, records the result and reacts to download, network and cloud-config
 * events. A switch starts in switchVoice, goes through switchVoiceTask (or switchGlobalVoice) to
 * fill the one shared voiceData, then switchVoiceData passes it to ttsFuncListener.
 * handleVoiceDataSwitchResult then stores the outcome in BNSettingManager, configures
 * BNRouteGuider through setSpecVoiceTask, shows tips on the main thread and drains the
 * mWaitingSwitchIdList queue. Native download messages arrive in downloadHandler and are forwarded
 * to voiceControl, while handleVoiceDownEvent turns download states into VoiceDownloadEvent posts
 * and may trigger an automatic switch. State shared across these paths includes voiceData, the
 * waiting queue, switchingGlobalVoice, switchDefaultForMemory, sharedVoiceTaskId and
 * VoiceGlobalState.cloudDefaultTaskId.
 */
package com.baidu.navisdk.ui.navivoice;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.navisdk.R;
import com.baidu.navisdk.asr.sceneguide.event.SceneGuideEvent;
import com.baidu.navisdk.comapi.base.MsgHandler;
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.comapi.setting.BNCommSettingManager;
import com.baidu.navisdk.comapi.setting.BNSettingManager;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.framework.UserAccount;
import com.baidu.navisdk.framework.interfaces.voice.TTSFuncListener;
import com.baidu.navisdk.framework.interfaces.voice.VoiceDownloadListener;
import com.baidu.navisdk.framework.interfaces.voice.VoiceShareItem;
import com.baidu.navisdk.framework.interfaces.voice.VoiceShareListener;
import com.baidu.navisdk.framework.interfaces.voice.VoiceStateListener;
import com.baidu.navisdk.framework.interfaces.voice.VoiceStatusListener;
import com.baidu.navisdk.framework.interfaces.voice.VoiceSwitchListener;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.CustomVoiceMessageBean;
import com.baidu.navisdk.framework.message.bean.NetworkChangeEvent;
import com.baidu.navisdk.jni.nativeif.JNIVoicePersonalityControl;
import com.baidu.navisdk.model.modelfactory.ModelFactory;
import com.baidu.navisdk.model.modelfactory.RoutePlanModel;
import com.baidu.navisdk.module.cloudconfig.CloudConfig;
import com.baidu.navisdk.module.performance.memory.MemoryOptimizeConfig;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;
import com.baidu.navisdk.module.voice.VoiceData;
import com.baidu.navisdk.ui.navivoice.abstraction.IVoiceManager;
import com.baidu.navisdk.ui.navivoice.control.NewVoiceChecker;
import com.baidu.navisdk.ui.navivoice.control.VoiceController;
import com.baidu.navisdk.ui.navivoice.control.VoiceDownloadControl;
import com.baidu.navisdk.ui.navivoice.model.DownloadStatus;
import com.baidu.navisdk.ui.navivoice.model.ToggleState;
import com.baidu.navisdk.ui.navivoice.model.VoiceConfig;
import com.baidu.navisdk.ui.navivoice.model.VoiceDownloadEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.routeguide.BNavigator;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideSettingController;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideTipController;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.ui.util.UiResources;
import com.baidu.navisdk.ui.voice.model.VoiceDataStatus;
import com.baidu.navisdk.ui.voice.model.VoiceInfo;
import com.baidu.navisdk.ui.voice.model.YueChineseTTs;
import com.baidu.navisdk.util.common.CommonUtils;
import com.baidu.navisdk.util.common.FileUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.StorageUtils;
import com.baidu.navisdk.util.common.StringUtils2;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.core.CoreStatistics;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;
import com.baidu.navisdk.util.worker.CallbackTask;
import com.baidu.navisdk.util.worker.NamedTask;
import com.baidu.navisdk.util.worker.TaskManager;
import com.baidu.navisdk.util.worker.TaskOptions;
import com.baidu.navisdk.util.worker.loop.LooperMsgHandler;
import com.baidu.navisdk.vi.MsgDispatcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every switch path writes into the same voiceData instance, so the object handed to the TTS
 * listener is whatever was prepared last.
 */
public final class VoiceManager implements IVoiceManager {

    //语音请求信息后要分享的id
    private String sharedVoiceTaskId;
    // 语音模块的MVC结构中的Model数据层
    private VoiceData voiceData = new VoiceData();
    /**
     * All real switching and capability checks go through this listener; while it is null,
     * switchVoiceData and hasGlobalVoice return false and switchVoiceTask fails before queuing
     * anything.
     */
    private TTSFuncListener ttsFuncListener = null;
    /**
     * Receives the share items built in shareVoice; when null, sharing stops after the statistics
     * event is recorded.
     */
    private VoiceShareListener voiceShareListener = null;
    /**
     * Only read in release(), which forwards onRelease to it.
     */
    private VoiceStateListener stateListener = null;
    /**
     * Kept free of duplicates by addVoiceStatusListener.
     */
    private List<VoiceStatusListener> voiceStatusListeners = new ArrayList<>();
    /**
     * Each entry hears onVoiceSwitching before a switch is handed off and onVoiceSwitched with the
     * result from handleVoiceDataSwitchResult.
     */
    private List<VoiceSwitchListener> switchListeners = new ArrayList<>();
    private String scene = "navi";

    /**
     * Builds the toast and spoken text for a switch result. The state suffix is picked from
     * result, then the prefix comes from the persisted current voice: on success the settings were
     * already written by handleVoiceDataSwitchResult, so the new voice decides. Example: id
     * "4-10", not default, result true gives "定制语音包，设置成功". For other ids the name comes from
     * VoiceController; if the info or its name is missing, null is returned.
     */
    private String getSwitchTip(boolean result, String id) {

        String tip = null;
        String state = null;
        if (result) {
            state = "，设置成功";
        } else {
            state = "，设置失败";
        }
        if (isDefaultVoice()) {
            tip = "默认语音包" + state;
        } else if (id != null && id.startsWith("4-")) {
            tip = "定制语音包" + state;
        } else {
            VoiceInfo realData = VoiceController.getInstance().getVoiceInfo(id);
            boolean isNull = realData == null || StringUtils2.isEmpty(realData.name);
            if (!isNull) {
                tip = realData.name + state;
            }
        }
        return tip;
    }

    /**
     * 分享语音包
     */
    private void shareVoice(VoiceInfo data) {


        if (LogUtil.LOGGABLE) {

            StringBuilder builder = new StringBuilder();
            builder.append("shareVoice-> voiceInfo: ").append(data == null ? "null" : data.toString());
            LogUtil.e("voice_page-BNVoiceManager", builder.toString());
        }
        // 打点
        recordVoiceUsage("voice_share");

        // Both the item list and the listener must be non-null for onShare to run.
        ArrayList<VoiceShareItem> selectList = VoiceController.getInstance().getShareItems(data);
        if (selectList != null && voiceShareListener != null) {
            voiceShareListener.onShare(selectList);
        }
    }

    /**
     * Called with the id read from voiceData at the start of handleVoiceDataSwitchResult, once for
     * success and once for failure.
     */
    private void notifySwitchListeners(String taskId, boolean result) {
        if (!switchListeners.isEmpty()) {
            for (int i = 0; i < switchListeners.size(); i++) {
                switchListeners.get(i).onVoiceSwitched(taskId, result);
            }
        }
    }

    /**
     * Negative sizes are rejected outright; otherwise the result of StorageUtils.checkSpace must
     * be exactly 0. The size comes from arg2 of message 4166.
     */
    private boolean hasEnoughSpace(int needSpace) {

        if (needSpace < 0) {
            return false;
        }
        int code = StorageUtils.checkSpace(needSpace, true);
        return code == 0;
    }


    /**
     * changeGlobal picks the blocking onVoiceDataSwitchSync over onVoiceDataSwitch; the listener's
     * return value is passed straight back to the caller.
     */
    private boolean switchVoiceData(boolean changeGlobal, VoiceData data) {

        if (ttsFuncListener != null) {

            if (changeGlobal) {
                return ttsFuncListener.onVoiceDataSwitchSync(data);
            } else {
                return ttsFuncListener.onVoiceDataSwitch(data);
            }
        }

        return false;
    }

    /**
     * 切换语音普通任务
     *
     * @param switchGlobal 是否切换中英包
     * @param taskId       任务id
     * @param changeGlobal 是否同步切换
     */
    private boolean switchVoiceTask(boolean switchGlobal, String taskId, boolean changeGlobal) {
        LogUtil.e("voice_page-BNVoiceManager", "switchVoice taskId = " + taskId);

        // 打点
        StatisticManager.getInstance().addOpEventWithParams("5.2", taskId, getCurrentVoiceTaskId(), null);
        recordVoiceUsage("voice_usage");

        if (ttsFuncListener == null) {
            LogUtil.e("voice_page-BNVoiceManager", "switchVoice fail listener is null");
            return false;
        }

        // When the listener refuses, the id is queued for later unless it is already queued or
        // equals voiceData.taskId (the last prepared id); listeners are not told about a switching
        // attempt.
        if (!ttsFuncListener.isCanSwitchVoice()) {
            LogUtil.e("voice_page-BNVoiceManager", "switchVoice fail can not switch, return ");
            if (!mWaitingSwitchIdList.contains(taskId) && !TextUtils.equals(voiceData.taskId, taskId)) {
                LogUtil.e("voice_page-BNVoiceManager", "add to waitingList");
                mWaitingSwitchIdList.add(taskId);
            }
            return false;
        }

        // Keeps FIFO order: the oldest deferred id is switched now and the requested one goes to
        // the tail. Example: queue [A], call with B, so A is polled, B added, A switched; after
        // A's result, handleVoiceDataSwitchResult peeks B and calls switchVoice(B), which polls B
        // and does not re-add it because it is equal.
        if (!mWaitingSwitchIdList.isEmpty()) {
            String firstTaskId = mWaitingSwitchIdList.poll();
            LogUtil.e("voice_page-BNVoiceManager", "switchVoice mWaitingSwitchIdList is not empty,add to List and poll the first to switch, first taskId is "
                    + firstTaskId);
            if (!TextUtils.equals(firstTaskId, taskId)) {
                mWaitingSwitchIdList.add(taskId);
            }
            taskId = firstTaskId;
        }
        // Listeners are told the id actually being switched, which can differ from the caller's
        // argument after the queue swap above.
        notifyVoiceSwitching(taskId);

        // A null id and "putonghua99" both select the default package data.
        if (taskId == null || TextUtils.equals(taskId, "putonghua99")) {
            LogUtil.e("voice_page-BNVoiceManager", "switchVoice normal");
            //设置默认语音包
            setNormalVoiceData2(switchGlobal);
        } else {
            // taskId and voicePath are written before the emptiness check, so a failed lookup is
            // reported by handleVoiceDataSwitchResult under this id.
            String suffix = VoiceController.getInstance().getVoicePath(taskId, true);
            voiceData.voicePath = suffix;
            voiceData.taskId = taskId;

            if (StringUtils2.isEmpty(suffix)) {
                // Failure is reported synchronously here, and the listener is never called.
                handleVoiceDataSwitchResult(false);
                return false;
            }

            // Task "9999" gets type 1, which handleVoiceDataSwitchResult stores with the fixed id
            // "9999".
            if ("9999".equals(taskId)) {
                //切换麻豆系列
                LogUtil.e("voice_page-BNVoiceManager", "switchVoice maidou ");
                voiceData.type = 1;
            } else if (("2-".equals(taskId.substring(0, 2)) && !"2-204082".equals(taskId)) || taskId.startsWith("4-")) {
                //切换全量包语音
                String addCustomVoiceData = VoiceController.getInstance().getVoicePath(taskId, false);
                // Reached by "2-" ids other than "2-204082", and by any "4-" id. The second lookup
                // (flag false) gives the custom data path used for mixed or full-package loading.
                voiceData.customVoicePath = addCustomVoiceData;
                // The branch counts as a full package when a custom path exists, or always for
                // "2-159740" even without one.
                if (!TextUtils.isEmpty(addCustomVoiceData)
                        || "2-159740".equals(voiceData.taskId)) { // 全量包

                    // mixIds is the cloud-configured id string; it is tested with a substring
                    // match. A match gives type 4 (mixed), and no match or a missing config gives
                    // type 3.
                    if (CloudConfig.getInstance().voiceConfig.mixIds != null
                            && CloudConfig.getInstance().voiceConfig.mixIds.contains(taskId)) { //可以混合处理
                        voiceData.type = 4;
                    } else {
                        LogUtil.e("voice_page-BNVoiceManager", "clound closed mixIds:" + CloudConfig.getInstance().voiceConfig.mixIds);
                        voiceData.type = 3;
                    }
                    // "2-159740" falls back to a fixed relative data path when no custom path was
                    // found.
                    if ("2-159740".equals(voiceData.taskId) && voiceData.customVoicePath == null) {
                        voiceData.customVoicePath = "/BaiduMap/baiduvoicedata/1-00001.dat.tmp";
                    }
                } else { //非全量包
                    // Without a custom path the type is 3 and customVoicePath stays empty.
                    voiceData.type = 3;
                }
            } else if ("2-204082".equals(taskId)) {
                //粤语
                return switchYueChineseVoice(taskId, changeGlobal);
            } else {
                // Ids matched by no branch above get type 2. "2-204082" was diverted earlier to
                // switchYueChineseVoice, which refills voiceData itself with type 5.
                voiceData.type = 2;
            }
        }

        // The caller only gets the listener's immediate answer; the persisted state changes later,
        // in handleVoiceDataSwitchResult.
        return switchVoiceData(changeGlobal, voiceData);
    }

    /**
     * Locates the unpacked files for a package: the root folder is the voice path up to its last
     * slash, and it must hold a tts_cant subfolder. Example: ".../v/pkg.dat" scans
     * ".../v/tts_cant". On any missing piece it returns null and leaves data untouched; otherwise
     * it fills data in place (type 5) and returns the same object.
     */
    private VoiceData setYueChineseVoice(String taskId, VoiceData data) {
        //粤语
        String path = VoiceController.getInstance().getVoicePath(taskId, true);
        if (StringUtils2.isEmpty(path)) {
            //路径失败
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page-BNVoiceManager", "switchYueChineseVoice-> path = null!");
            }
            return null;
        }

        int index = path.lastIndexOf("/");
        String rootPath = path.substring(0, index);
        File rootFile = new File(rootPath);
        if (!rootFile.exists()) {
            //路径失败
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page-BNVoiceManager", "switchYueChineseVoice-> 粤语包文件夹不存在");
            }
            return null;
        }

        rootFile = new File(rootFile, "tts_cant");
        if (!rootFile.exists()) {
            //路径失败
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page-BNVoiceManager", "switchYueChineseVoice-> 粤语包文件不存在");
            }
            return null;
        }

        // Paths stay empty strings when no matching file is found; setSpecVoiceTask relies on an
        // empty speechPath to trigger a re-scan.
        String textPath = "";
        String speechPath = "";
        File[] files = rootFile.listFiles();
        File itemFile;
        String name;
        for (int i = 0; i < files.length; i++) {
            itemFile = files[i];
            if (itemFile != null && itemFile.exists()) {
                name = itemFile.getName();
                // "text" is tested first, so a name containing both words counts as text; a later
                // matching file overwrites an earlier one.
                if (name.contains("text")) {
                    textPath = itemFile.getAbsolutePath();
                } else if (name.contains("speech")) {
                    speechPath = itemFile.getAbsolutePath();
                }
            }
        }

        data.voicePath = path;
        data.textPath = textPath;
        data.speechPath = speechPath;
        data.taskId = taskId;
        data.type = 5;

        return data;
    }

    /**
     * 粤语包下载完成解压
     */
    private void handleYueChineseVoice(final String taskId, int cmd, int status) {
        LogUtil.e("voice_page-BNVoiceManager", "handleYueChineseVoice taskId = " + taskId + ", curEvent = " + cmd + ", arg1 = " + status);

        TaskManager.getInstance().submitCallbackTask(new CallbackTask("handleYueChineseVoice", null) {

            @Override
            protected Boolean execute() {
                if ("2-204082".equals(taskId)) {
                    //粤语
                    String path = VoiceController.getInstance().getVoicePath(taskId, true);
                    boolean ret = YueChineseTTs.unzip(path);
                    LogUtil.e("BNWorkerCenter", "YueChineseTTs.unzip -> " + ret + ", path = " + path);
                    // On a failed unzip of a real path, the parent folder of the voice file is
                    // deleted, but only when both the file and the folder exist. A delete error is
                    // logged and ignored.
                    if (!ret && !StringUtils2.isEmpty(path)) {
                        File voiceFile = new File(path);
                        File parent = voiceFile.getParentFile();

                        if (voiceFile.exists() && parent.exists()) {
                            //删除粤语包临时文件夹
                            try {
                                FileUtils.delp(parent.getAbsolutePath());
                            } catch (IOException e) {
                                LogUtil.e("BNWorkerCenter", "FileUtils.delp -> " + e.toString());
                            }
                        }
                    }
                    return ret;
                }
                return false;
            }

            @Override
            public void callback(Object result) {
                // The outcome is posted to the main thread, so the toast and the switchVoice call
                // both run there; switchVoice goes through the normal queue and listener checks.
                final Boolean success = (Boolean) result;
                TaskManager.getInstance().submitMainThreadTask(new NamedTask("handleYueChineseVoice-callback", success) {

                    @Override
                    protected Object execute() {
                        if (!success) {

                            Context context = ActivityManagerHolder.getInstance().getContext();
                            if (context != null) {
                                //解压失败
                                TipTool.onCreateToastDialog(context, "粤语包解压失败");
                            }
                        } else {
                            switchVoice(taskId);
                        }
                        return null;
                    }
                }, new TaskOptions(99, 0));

            }

        }, new TaskOptions(99, 0));
    }

    /**
     * 切换粤语包语音
     *
     * @param changeGlobal 是否同步切换
     */
    private boolean switchYueChineseVoice(String taskId, boolean changeGlobal) {
        LogUtil.e("voice_page-BNVoiceManager", "switchYueChineseVoice taskId = " + taskId);

        // 打点
        StatisticManager.getInstance().addOpEventWithParams("5.2", taskId, BNSettingManager.getVoiceTaskId(), null);

        if (taskId == null) {
            //切换成普通话
            LogUtil.e("voice_page-BNVoiceManager", "switchYueChineseVoice normal");

            voiceData.taskId = null;
            voiceData.type = 0;
            voiceData.voicePath = null;
            voiceData.customVoicePath = null;
        } else {
            VoiceData data = setYueChineseVoice(taskId, voiceData);
            if (data == null) {
                return false;
            }
        }

        return switchVoiceData(changeGlobal, voiceData);
    }

    @Override
    public void clearSharedVoiceTaskId() {
        sharedVoiceTaskId = null;
    }

    /**
     * Handles the outcome of message 4183. With a pending share id, success shares the looked-up
     * info, and missing info is downgraded to failure. A ToggleState is posted in both outcomes
     * and the pending id is cleared. With no pending id, the result goes to voiceControl.
     */
    private void handleVoiceInfoResult(boolean result) {

        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-BNVoiceManager", "handleVoiceInfoResult-> success= " + result
                    + ", mSharedVoiceTaskId= " + sharedVoiceTaskId
                    + ", CurrentDownTaskId= " + voiceControl.getCurrentDownTaskId());
        }

        //请求语音包信息成功或者失败后分享
        if (!StringUtils2.isEmpty(sharedVoiceTaskId)) {
            if (result) {
                VoiceInfo data = VoiceController.getInstance().getVoiceInfo(sharedVoiceTaskId);
                if (data != null) {
                    shareVoice(data);
                } else {
                    result = false;
                }
            }
            ToggleState shareResult = new ToggleState(result);
            MessageCenter.getInstance().post(shareResult);
            //设置null
            sharedVoiceTaskId = null;
        } else {
            //保留对外接口回调
            voiceControl.onVoiceInfoResult(result);
        }
    }

    /**
     * 设置默认语音包2
     *
     * @param changeGlobal 是否切换中英包
     */
    private void setNormalVoiceData2(boolean changeGlobal) {
        voiceData.type = 0;
        voiceData.taskId = "putonghua99";
        voiceData.switchGlobal = changeGlobal;
        voiceData.voicePath = null;
        boolean isDownloadNewPuTongHuaPersonaliseVoice = VoiceController.getInstance().isVoiceDownloaded("2-207545");
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-BNVoiceManager", "setNormalVoiceData() --> isSwitchGlobalVoice = " + changeGlobal
                    + " isDownloadNewPuTongHuaPersonaliseVoice = " + isDownloadNewPuTongHuaPersonaliseVoice);
        }
        if (isDownloadNewPuTongHuaPersonaliseVoice) {
            voiceData.type = 4;
            voiceData.customVoicePath = VoiceController.getInstance().getVoicePath("2-207545", false);
        } else {
            voiceData.customVoicePath = null;
        }
    }

    /**
     * Runs right before each hand-off in switchVoiceTask; switchGlobalVoice does not call it.
     */
    private void notifyVoiceSwitching(final String taskId) {
        if (!switchListeners.isEmpty()) {

            for (int i = 0; i < switchListeners.size(); i++) {
                switchListeners.get(i).onVoiceSwitching(taskId);
            }
        }
    }

    /**
     * 判断是否需要弹toast提示
     */
    private boolean shouldShowSwitchTip(final String taskId) {
        //切换中英包之后，不需要toast提示
        if (switchingGlobalVoice &&
                (TextUtils.isEmpty(taskId) || taskId.equals("putonghua99"))) {
            LogUtil.e("voice_page-BNVoiceManager",
                    "handleVoiceDataSwitchResult-> 中英包与纯中文包之间的切换，切换之后不需要有提示！");
            return false;
        }
        //云端控制替换默认语音包，切换之后不需要有提示！
        if ((taskId == null && VoiceGlobalState.cloudDefaultTaskId == null)
                || (!StringUtils2.isEmpty(taskId) && taskId.equals(VoiceGlobalState.cloudDefaultTaskId))) {
            LogUtil.e("voice_page-BNVoiceManager",
                    "handleVoiceDataSwitchResult-> 云端控制替换默认语音包，切换之后不需要有提示！");
            //标记过
            VoiceGlobalState.cloudDefaultTaskId = "INVALID";
            return false;
        }

        return true;
    }

    /**
     * FIFO of ids deferred while the listener refused switching; handleVoiceDataSwitchResult
     * restarts its head after every switch result.
     */
    private Queue<String> mWaitingSwitchIdList = new LinkedList<>();

    /**
     * The single delayed retry used by checkCloudDefaultVoice. If TTS is still not initialized, it
     * only logs and does not reschedule. Success stores the switched flag, so
     * checkCloudDefaultVoice skips this id from then on.
     */
    private void applyCloudDefaultVoice(final String taskId) {
        if (TTSPlayerControl.hasInitialized()) {
            boolean result = switchVoice(taskId);
            if (result) {
                //标记使用过
                StatisticManager.getInstance().addOpEvent("3.12.1.8");
                BNSettingManager.setCloudDefaultTTSSwitched(true);
            }
        } else {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page-BNVoiceManager-defaultVoice",
                        "handleCloudConfigDefaultVoice-> TTS未初始化成功，不允许切换默认语音包 + 3!");
            }
        }
    }

    /**
     * Set by switchGlobalVoice and cleared by switchVoice; read later on the main thread by
     * shouldShowSwitchTip through handleVoiceDataSwitchResult.
     */
    private boolean switchingGlobalVoice;

    /**
     * Reports false when no listener is set, which blocks the cloud-default download in
     * checkCloudDefaultVoice.
     */
    private boolean hasGlobalVoice() {

        if (ttsFuncListener != null) {
            return ttsFuncListener.isGlobalVoiceExist();
        }

        return false;
    }


    /**
     * 设置TTS功能监听
     */
    public void setTTSFuncListener(TTSFuncListener switchListener) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-BNVoiceManager", "setTTSFuncListener,listener:" + switchListener);
        }
        ttsFuncListener = switchListener;
    }

    @Override
    public void addDownloadListener(VoiceDownloadListener downListener) {
        voiceControl.addDownloadListener(downListener);
    }

    @Override
    public void addVoiceStatusListener(VoiceStatusListener statusListener) {
        if (voiceStatusListeners != null) {
            if (voiceStatusListeners.contains(statusListener)) {
                return;
            }
            voiceStatusListeners.add(statusListener);
        }
    }

    @Override
    public void addSwitchListener(VoiceSwitchListener switchListener) {
        if (switchListener != null && !switchListeners.contains(switchListener)) {
            switchListeners.add(switchListener);
        }
    }


    /**
     * Turns raw download state changes into VoiceDownloadEvent posts. Null ids, ids starting with
     * "3-" or "20-", and ids with the configured special prefix are dropped. State 4 is what the
     * handler sends for message 4165 (logged as finish), and is split by package: the cloud
     * default package is not switched, "2-207545" only posts the event, "2-204082" is unzipped
     * first, and any other id is switched at once.
     */
    public void handleVoiceDownEvent(String taskId, int state, int downloadNum) {

        LogUtil.e("voice_page-BNVoiceManager", "handleVoiceDownEvent-> taskId: " + taskId + ", status: "
                + state + ", progress: " + downloadNum);

        if (taskId != null) {
            if (taskId.startsWith("3-")) {
                return;
            }

            if (taskId.startsWith("20-")) {
                return;
            }

            if (!TextUtils.isEmpty(VoiceGlobalState.specialTaskIdPrefix)
                    && taskId.startsWith(VoiceGlobalState.specialTaskIdPrefix)) {
                return;
            }

            if (state == 4) {
                if (taskId.equals(VoiceGlobalState.cloudDefaultTaskId)) {
                    //云端控制配置的默认语音包不自动切换, 下次启动app初始化的时候才切换
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e("voice_page-BNVoiceManager", "handleVoiceDownEvent 云端配置默认的语音包不自动切换，下次启动app初始化的时候才切换");
                    }
                    // Marking the cloud id "INVALID" stops it from matching here again and in
                    // shouldShowSwitchTip.
                    VoiceGlobalState.cloudDefaultTaskId = "INVALID";
                    MessageCenter.getInstance().post(new VoiceDownloadEvent(taskId, state, downloadNum));
                } else if ("2-204082".equals(taskId)) {
                    //粤语
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e("voice_page-BNVoiceManager", "handleVoiceDownEvent 粤语包先解压");
                    }
                    // The unzip runs asynchronously, so the state 4 and 16 events below are posted
                    // before it finishes; the switch happens in the unzip callback.
                    handleYueChineseVoice(taskId, state, downloadNum);
                    MessageCenter.getInstance().post(new VoiceDownloadEvent(taskId, state, downloadNum));
                    MessageCenter.getInstance().post(new VoiceDownloadEvent(taskId, 16, downloadNum));
                } else if ("2-207545".equals(taskId)) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e("voice_page-BNVoiceManager", "handleVoiceDownEvent 普通话个性化语音包下载成功");
                    }
                    MessageCenter.getInstance().post(new VoiceDownloadEvent(taskId, state, downloadNum));
                } else {
                    MessageCenter.getInstance().post(new VoiceDownloadEvent(taskId, state, downloadNum));
                    // The switch happens between the state event and the state 16 event;
                    // switchVoice uses the non-sync listener call.
                    switchVoice(taskId);

                    MessageCenter.getInstance().post(new VoiceDownloadEvent(taskId, 16, downloadNum));

                }
            } else {
                // A state 2 event for the cloud default package also clears the marker, so a later
                // manual download of it is handled like any other id.
                if (state == 2 && taskId.equals(VoiceGlobalState.cloudDefaultTaskId)) {
                    //下载云端配置静默切换的语音包时如果发生中断
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e("voice_page-BNVoiceManager", "handleVoiceDownEvent 下载云端配置静默切换的语音包时如果发生中断");
                    }
                    //标记过
                    VoiceGlobalState.cloudDefaultTaskId = "INVALID";
                }
                MessageCenter.getInstance().post(new VoiceDownloadEvent(taskId, state, downloadNum));
            }
        }
    }

    /**
     * 设置定制语音ID
     *
     * @param taskId  任务Id
     * @param voiceID 语音数据
     */
    public void setSpecVoiceTask(String taskId, VoiceData voiceID) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-BNVoiceManager", "setSpecVoiceTaskIdWithSampleRate() --> taskId = " + taskId
                    + " voiceData = " + voiceID);
        }

        if ("putonghua99".equals(taskId)) {
            String customVoiceDataPath = BNSettingManager.getCurPuTongHuaPersonaliseTaskAddress();
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page-BNVoiceManager", "setSpecVoiceTaskIdWithSampleRate() --> customVoiceDataPath = " + customVoiceDataPath);
            }
            if (!TextUtils.isEmpty(voiceID.customVoicePath) && !TextUtils.isEmpty(customVoiceDataPath)) {
                taskId = "2-207545";
            }
        }

        if (UserAccount.isSampleRateEnabled()) {
            boolean isTTS = false;
            long sampleRate = -1;
            if (ttsFuncListener != null) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("voice_page-BNVoiceManager", "setSpecVoiceTaskIdWithSampleRate,voiceData.type:" + voiceID.type);
                }
                switch (voiceID.type) {
                    case 0:
                        //普通话
                        String normalVoicePath = ttsFuncListener.getNormalVoicePath();
                        if (TextUtils.isEmpty(normalVoicePath)) {
                            // With no normal voice path, the method returns without telling the
                            // route guider anything.
                            return;
                        }
                        isTTS = false;
                        sampleRate = ttsFuncListener.getSpeechSampleRate(normalVoicePath);
                        break;
                    case 4:
                        isTTS = true;
                        sampleRate = ttsFuncListener.getDomainSampleRate(voiceID.customVoicePath);
                        break;
                    case 5:
                        // When the passed VoiceData lacks a speech path, setYueChineseVoice fills
                        // it in place, also overwriting voiceID's taskId and type. A second empty
                        // check stops the method if that also failed.
                        if (TextUtils.isEmpty(voiceID.speechPath)) {
                            setYueChineseVoice(taskId, voiceID);
                        }
                        if (TextUtils.isEmpty(voiceID.speechPath)) {
                            return;
                        }
                        isTTS = false;
                        sampleRate = ttsFuncListener.getSpeechSampleRate(voiceID.speechPath);
                        break;
                    default:
                        isTTS = false;
                        sampleRate = ttsFuncListener.getSpeechSampleRate(voiceID.voicePath);
                        break;
                }
            } else {
                if (LogUtil.LOGGABLE)
                    LogUtil.e("voice_page-BNVoiceManager", "setSpecVoiceTaskIdWithSampleRate,mTTSFuncCallback is null");
            }
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page-BNVoiceManager", "setSpecVoiceTaskIdWithSampleRate(), taskId=" + taskId
                        + ", voiceData=" + voiceID + ", sampleRate=" + sampleRate);
            }

            // The rate is mapped to a flag: 16000 gives 0 and 24000 gives 1. Any other value,
            // including -1 when no listener is set, falls back to the call without a rate.
            // Example: a type 3 package reporting 24000 leads to
            // setSpecVoiceTaskIdWithSampleRate(id, false, 1).
            if ((sampleRate == 16000L)) {
                BNRouteGuider.getInstance().setSpecVoiceTaskIdWithSampleRate(
                        null == taskId ? "0" : taskId, isTTS, 0);
            } else if (sampleRate == 24000L) {
                BNRouteGuider.getInstance().setSpecVoiceTaskIdWithSampleRate(
                        null == taskId ? "0" : taskId, isTTS, 1);
            } else {
                BNRouteGuider.getInstance().setSpecVoiceTaskId(
                        null == taskId ? "0" : taskId, isTTS);
            }
        } else {
            // Without the sample-rate feature, only the mixed flag differs between packages.
            if (voiceID.type == 4) {
                // 混合模式
                BNRouteGuider.getInstance().setSpecVoiceTaskId(
                        null == taskId ? "0" : taskId, true);
            } else {
                BNRouteGuider.getInstance().setSpecVoiceTaskId(
                        null == taskId ? "0" : taskId, false);
            }
        }
    }

    /**
     * Reads the route-result recommendation config. An "open" value other than 1 clears the model.
     * JSON keys map to setters as they stand: url→setRootDir, icon→setVoiceDir,
     * title→setConfigUrl, subtitle→setChecksum, vid→setArchivePath, name→setSourceUrl,
     * show_sec→setTimeoutMs, threshold→setRetryCount, recommend_download_list→setTag,
     * recommend_use_list→setLabel. A null object leaves the model unchanged.
     */
    public void parseRecommendConfig(JSONObject object) {
        if (object != null) {
            try {
                boolean showVoiceRecommend = object.getInt("open") == 1;
                if (showVoiceRecommend) {
                    String rootDir = object.getString("url");
                    String voiceDir = object.getString("icon");
                    String configUrl = object.getString("title");
                    String checksum = object.getString("subtitle");
                    String archivePath = object.getString("vid");
                    String sourceUrl = object.getString("name");
                    int timeoutMs = object.getInt("show_sec");
                    int retryCount = object.getInt("threshold");
                    String tag = object.getString("recommend_download_list");
                    String label = object.getString("recommend_use_list");

                    VoiceConfig model = new VoiceConfig();
                    model.setRootDir(rootDir);
                    model.setVoiceDir(voiceDir);
                    model.setConfigUrl(configUrl);
                    model.setChecksum(checksum);
                    model.setArchivePath(archivePath);
                    model.setSourceUrl(sourceUrl);
                    model.setTimeoutMs(timeoutMs);
                    model.setRetryCount(retryCount);
                    model.setTag(tag);
                    model.setLabel(label);

                    // The model is replaced only after every key was read, so a missing key
                    // (JSONException) keeps the previous model.
                    voiceRecommendModel = model;

                } else {
                    voiceRecommendModel = null;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理语音包切换结果
     */
    public void handleVoiceDataSwitchResult(final boolean result) {
        final String taskId = voiceData.taskId;
        notifySwitchListeners(taskId, result);
        if (result) {
            LogUtil.e("voice_page-BNVoiceManager", "handleVoiceDataSwitchResult type:" + voiceData.type + " taskId = " + taskId);
            switch (voiceData.type) {
                case 0:
                    BNSettingManager.setVoicePersonality(0);
                    break;
                case 1:
                    BNSettingManager.setVoicePersonality(1);
                    BNSettingManager.setVoiceTaskId("9999");
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    BNSettingManager.setVoicePersonality(voiceData.type);
                    BNSettingManager.setVoiceTaskId(taskId);
                    break;
                default:
                    break;
            }
            setSpecVoiceTask(taskId, voiceData);
        }
        TaskManager.getInstance().submitMainThreadTask(new NamedTask("handleVoiceDataSwitchResult-"
                + getClass().getSimpleName(), null) {

            @Override
            protected String execute() {
                if (shouldShowSwitchTip(taskId)) {
                    // The result is posted as state 6 for success or 7 for failure, with progress
                    // -1.
                    int state = result ? 6 : 7;
                    MessageCenter.getInstance().post(new VoiceDownloadEvent(taskId, state, -1));
                    String tip = getSwitchTip(result, taskId);
                    if (result) {
                        // On success, the current speech is stopped before the tip is spoken, and
                        // the events refresh voice-name displays and the scene guide.
                        BNSettingManager.setAutoSwitchJinShaTTS(false);
                        TipTool.onCreateToastDialog(ActivityManagerHolder.getInstance().getContext(), tip);
                        UserAccount.onVoiceSwitchSuccess();
                        TTSPlayerControl.stopVoiceTTSOutput();
                        TTSPlayerControl.playXDTTSText(tip, 1);
                        LogUtil.e("voice_page-BNVoiceManager",
                                "通知更多设置页刷新语音名称: BNEventCenter - post handleSwitchVoiceData() , CustomVoiceMessageBean");
                        MessageCenter.getInstance().post(new CustomVoiceMessageBean(0));
                        MessageCenter.getInstance().post(new SceneGuideEvent("asr_e_s_star_voice_switch"));
                    } else {
                        TipTool.onCreateToastDialog(ActivityManagerHolder.getInstance().getContext(), tip);
                    }
                }
                LogUtil.e("BNWorkerCenter", "execute()");
                //继续切换等待中的语音包
                if (!mWaitingSwitchIdList.isEmpty()) {
                    String waitingTaskId = mWaitingSwitchIdList.peek();
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e("BNWorkerCenter", "execute() switchWaitingVoice taskId is " + waitingTaskId);
                    }
                    switchVoice(waitingTaskId);
                }
                return null;
            }

        }, new TaskOptions(99, 0));
    }

    @Override
    public boolean switchVoice(String taskId) {
        LogUtil.e("voice_page-BNVoiceManager", "switchVoice taskId = " + taskId);
        switchingGlobalVoice = false;
        return switchVoiceTask(true, taskId, false);
    }

    @Override
    public boolean downloadVoice(String taskId, String from) {
        recordVoiceEvent("voice_download", from);
        return voiceControl.downloadVoice(taskId, from);
    }

    /**
     * Switches the default package with or without English. It skips the isCanSwitchVoice check,
     * the waiting queue and notifyVoiceSwitching. In this class, false is passed only while
     * English is loaded and true only while it is not.
     */
    public boolean switchGlobalVoice(boolean chineseOnly, boolean changeGlobal) {
        LogUtil.e("voice_page-BNVoiceManager", "switchGlobalVoice switchGlobal = " + chineseOnly + ", isSync="+changeGlobal);
        switchingGlobalVoice = true;
        setNormalVoiceData2(chineseOnly);
        return switchVoiceData(changeGlobal, voiceData);
    }

    /**
     * Derived from persisted settings, not voiceData, so it reflects the last successful switch.
     * Example: a mixed default stored as personality 4 with id "putonghua99" returns
     * "putonghua99".
     */
    public String getCurrentVoiceTaskId() {
        String currentTaskId = null;
        int currentVoicePersonality = BNSettingManager.getVoicePersonality();
        if (currentVoicePersonality == 0) {
            currentTaskId = "putonghua99";
        } else if (currentVoicePersonality == 1) {
            currentTaskId = "9999";
        } else {
            currentTaskId = BNSettingManager.getVoiceTaskId();
        }
        return currentTaskId;
    }

    @Override
    public void removeDownloadListener(VoiceDownloadListener downListener) {
        voiceControl.removeDownloadListener(downListener);
    }

    @Override
    public void removeVoiceStatusListener(VoiceStatusListener statusListener) {
        if (voiceStatusListeners != null) {
            voiceStatusListeners.remove(statusListener);
        }
    }

    @Override
    public void removeSwitchListener(VoiceSwitchListener switchListener) {
        switchListeners.remove(switchListener);
    }


    @Override
    public void recordVoiceEvent(String actionCode, String action) {
        CoreStatistics.getInstance().addEvent(actionCode, action, VehicleManager.getInstance().getVehicleType());
    }

    /**
     * 语音包自动更新开关
     */
    @Override
    public void setAutoUpdate(boolean autoUpdate) {
        BNSettingManager.setIsVoiceAutoUpdate(autoUpdate);
        //触发语音包更新
        JNIVoicePersonalityControl.sInstance.triggerUpdateVoiceData(autoUpdate);
    }

    /**
     * 以导航场景下载语音包
     *
     * @param voiceId 语音 id
     */
    @Override
    public boolean switchVoiceNavi(String voiceId) {
        return downloadVoice(voiceId, "navi");
    }

    /**
     * 是否使用了默认包(普通话)
     *
     * @return true:普通话，false:其他语音包
     */
    public boolean isDefaultVoice() {
        String taskId = getCurrentVoiceTaskId();
        boolean isDefaultVoice = TextUtils.isEmpty(taskId) || taskId.equals("putonghua99");
        return isDefaultVoice;
    }

    /**
     * 任务id下载成功
     *
     * @param taskId 任务id
     * @return true:下载成功，false:未下载成功
     */
    @Override
    public boolean isVoiceTaskDownloaded(String taskId) {
        return voiceControl.isVoiceTaskDownloaded(taskId);
    }

    /**
     * 语音包下载中的id
     */
    @Override
    public List<String> getDownloadingTaskIds() {
        return voiceControl.getDownloadingTaskIds();
    }

    /**
     * 语音包管理页面元素点击
     */
    @Override
    public void recordVoiceSelect(String elementCode) {
        StatisticManager.getInstance().addOpEventWithParams("3.12.3.7", null, elementCode, null);

        voiceControl.onVoiceSelected(elementCode);
    }

    /**
     * 获取语音包的数据下载状态
     *
     * @param taskId 语音包任务id
     */
    @Override
    public DownloadStatus getVoiceDataStatus(String taskId) {
        DownloadStatus downloadStatus = new DownloadStatus();
        //默认语音包，不需要下载
        if (TextUtils.equals(taskId, "putonghua99")) {
            downloadStatus.setProgress(100);
            downloadStatus.setStatus(4);
            return downloadStatus;
        }
        VoiceDataStatus status = voiceControl.getVoiceDataStatus(taskId);
        int flag = voiceControl.getDownloadFlag(taskId);
        if (status.status == VoiceDataStatus.VOICE_DATA_DOWN_DOWNING) {
            //下载中
            int total = (int) status.unTotalSize;
            int finish = (int) status.unDwonloadSize;
            if (total != 0) {
                int progress = (int) ((double) finish / total * 100);
                downloadStatus.setProgress(progress);
            }
            if (flag == 1) {
                downloadStatus.setStatus(1);
            } else {
                downloadStatus.setStatus(2);
            }
        } else if (status.status == VoiceDataStatus.VOICE_DATA_DOWN_END) {
            //下载完成
            downloadStatus.setStatus(4);
            downloadStatus.setProgress(100);
        }

        return downloadStatus;
    }

    /**
     * 获取语音列表
     */
    @Override
    public List<VoiceItem> getVoiceList() {
        return voiceControl.getVoiceList();
    }

    /**
     * 获取默认的语音包
     */
    @Override
    public VoiceItem getDefaultVoice() {
        VoiceItem defaultItem = new VoiceItem();
        defaultItem.setName(JarUtils.getResources().getString(R.string.nsdk_string_voice_normal_new));
        defaultItem.setId("putonghua99");
        defaultItem.getAudition().setUrl("http://audio-cdn.example/base/online/20190822171212/089.mp3");
        defaultItem.setTag("我是灵灵，很荣幸为您导航");
        defaultItem.setSize(22544384);
        defaultItem.getDownloadStatus().setStatus(4);
        defaultItem.getDownloadStatus().setProgress(100);

        return defaultItem;
    }

    /**
     * 任务下载结束
     */
    @Override
    public boolean isTaskDownloadEnd(String taskId) {
        VoiceDataStatus status = new VoiceDataStatus();
        boolean downloaded = JNIVoicePersonalityControl.sInstance.isTaskDowned(taskId, status);
        return downloaded && status.status == VoiceDataStatus.VOICE_DATA_DOWN_END;
    }

    /**
     * Set or cleared by parseRecommendConfig and read by showBusinessVoiceRecommend; null means no
     * recommendation.
     */
    private VoiceConfig voiceRecommendModel;

    @Override
    public void recordVoiceUsage(String taskId) {
        recordVoiceEvent(taskId, "navi");
    }

    /**
     * 请求语音包信息
     *
     * @param taskId 语音 id
     * @return 语音信息
     */
    @Override
    public VoiceInfo requestVoiceInfo(final String taskId) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-BNVoiceManager", "requestVoiceInfoAndShared-> taskId: " + taskId);
        }
        VoiceInfo data = VoiceController.getInstance().requestVoiceInfo(taskId);

        String tempId = taskId;
        //分享
        if (data != null) {
            shareVoice(data);
            tempId = null;
        }
        sharedVoiceTaskId = tempId;

        return data;
    }

    /**
     * 显示算路成功后的常用语音推荐
     */
    public void showBusinessVoiceRecommend() {
        if (voiceRecommendModel == null || !voiceRecommendModel.isComplete()) {
            LogUtil.e("voice_page", "showBusinessVoiceRecommend return false!" +
                    "mVoiceRecommendModel=" + (voiceRecommendModel == null ? null : voiceRecommendModel.toString()));
            return;
        }

        if (!RouteGuideSettingController.getInstance().allowOperableNotificationShow(104)) {
            LogUtil.e("voice_page", "showBusinessVoiceRecommend allowOperableNotificationShow return false!");
            return;
        }

        boolean hasCalcRouteOk = BNavigator.getInstance().hasCalcRouteOk();
        if (!hasCalcRouteOk) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page", "showBusinessVoiceRecommend !BNavigator.getInstance().hasCalcRouteOk() return false!");
            }
            return;
        }

        boolean hasVoiceRecommendClicked = BNSettingManager.getHasVoiceRecommendClicked();
        if (hasVoiceRecommendClicked) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page", "showBusinessVoiceRecommend getHasVoiceRecommendClicked return false!");
            }
            return;
        }

        RoutePlanModel routeModel = (RoutePlanModel) ModelFactory.getInstance().getModel("RoutePlanModel");
        if (routeModel != null && routeModel.getNaviType() != 0) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page", "showBusinessVoiceRecommend NE_Navi_Type_China return false!");
            }
            return;
        }

        int voiceShowTime = BNSettingManager.getVoiceRecommendNotificationShowCnt();
        // The count comes from settings and the limit from "threshold"; for example, a limit of 3
        // with 3 shows blocks it.
        if (voiceShowTime >= voiceRecommendModel.getRetryCount()) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page", "showBusinessVoiceRecommend mVoiceShowTime return false!");
            }
            return;
        }

        // The download check covers the comma list plus the archive-path id. Example: "2-1,2-2"
        // with "2-3" checks all three, and any one downloaded blocks the notification.
        List<String> downloadIds = new ArrayList<>();
        String downloadTag = voiceRecommendModel.getTag();
        if (!StringUtils2.isEmpty(downloadTag)) {
            String[] recommendDownList = downloadTag.split(",");
            if (recommendDownList.length > 0) {
                downloadIds.addAll(Arrays.asList(recommendDownList));
            }
        }
        String archivePath = voiceRecommendModel.getArchivePath();
        if (!downloadIds.contains(archivePath)) {
            downloadIds.add(archivePath);
        }
        for (String id : downloadIds) {
            if (VoiceController.getInstance().isVoiceDownloaded(id)) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("voice_page", "showBusinessVoiceRecommend" + id + "已经下载, return false!");
                }
                return;
            }
        }

        List<String> useIds = new ArrayList<>();
        String useTag = voiceRecommendModel.getLabel();
        if (!StringUtils2.isEmpty(useTag)) {
            String[] recommendUseList = useTag.split(",");
            if (recommendUseList.length > 0) {
                useIds.addAll(Arrays.asList(recommendUseList));
            }
        }
        // Skipped when the current id or the use list is empty.
        String curVoiceId = VoiceController.getInstance().getCurrentVoiceId();
        if (!StringUtils2.isEmpty(curVoiceId) && !useIds.isEmpty()) {
            for (String useId : useIds) {
                if (curVoiceId.equals(useId)) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e("voice_page", "showBusinessVoiceRecommend" + useId + "正在使用, return false!");
                    }
                    return;
                }
            }
        }

        // The local rootDir holds the voice-dir value, not the root dir.
        int timeout = voiceRecommendModel.getTimeoutMs();
        String rootDir = voiceRecommendModel.getVoiceDir();
        String configUrl = voiceRecommendModel.getConfigUrl();
        String sourceUrl = voiceRecommendModel.getSourceUrl();
        String checksum = voiceRecommendModel.getChecksum();
        RouteGuideSettingController.getInstance().showVoiceRecommendNotification(timeout, rootDir, configUrl, checksum, archivePath, sourceUrl);
        RouteGuideTipController.getInstance().onVoiceRecommendShow();
    }

    /**
     * For a non-default voice with a named info, it schedules a main-thread notification 5000 ms
     * later. The title is fixed when scheduled, and the shown flag is stored only if the
     * notification actually showed.
     */
    public void showSwitchCloudVoiceGuide2() {
        String taskId = getCurrentVoiceTaskId();
        if (!isDefaultVoice()) {
            final VoiceInfo realData = VoiceController.getInstance().getVoiceInfo(taskId);
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page-BNVoiceManager", "showSwitchCloudVoiceGuide-> taskId= " + taskId
                        + ", realData= " + (realData == null ? "null" : realData.toString()));
            }
            boolean isNull = realData == null || StringUtils2.isEmpty(realData.name);
            if (!isNull) {
                final String newTip = realData.name + "设置成功";
                TaskManager.getInstance().submitMainThreadTaskDelay(new NamedTask(getClass().getSimpleName(), null) {

                    @Override
                    protected String execute() {
                        //显示前台常驻通知栏
                        LogUtil.e("voice_page", "showSwitchCloudVoiceGuide()->");
                        boolean result = RouteGuideTipController.getInstance().newCommonNotification(113)
                                .setPriority(100).setIcon(UiResources.getDrawable(R.drawable.nsdk_asr_normal)).setMainTitle(newTip).show();
                        if (result) {
                            BNSettingManager.setCloudDefaultTTSSwitchNotificationShow(true);
                        } else {
                            LogUtil.e("voice_page", "showSwitchCloudVoiceGuide()->result = false!");
                        }
                        return null;
                    }

                }, new TaskOptions(99, 0), 5000L);
            }
        }
    }

    /**
     * 云控制替换默认语音包
     */
    public void checkCloudDefaultVoice(final String taskId) {
        if (!isDefaultVoice()) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page-BNVoiceManager-defaultVoice", "handleCloudConfigDefaultVoice-> 当前使用的不是普通话！,return");
            }
            return;
        }
        //云端下发的任务id变化，重置切换标记
        if (!TextUtils.equals(taskId, BNSettingManager.getCloudDefaultTTSTaskId())) {
            BNSettingManager.setCloudDefaultTTSSwitched(false);
            BNSettingManager.setCloudDefaultTTSSwitchNotificationShow(false);
            BNSettingManager.setCloudDefaultTTSTaskId(taskId);
        }

        //本次替换过了不需要再替换
        if (!BNSettingManager.isCloudDefaultTTSSwitched()) {
            boolean isDownload = false;
            //标记过
            VoiceGlobalState.cloudDefaultTaskId = taskId;
            if (StringUtils2.isEmpty(taskId)) {
                isDownload = true;
            } else {
                //下载过了
                isDownload = this.isTaskDownloadEnd(taskId);
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("voice_page-BNVoiceManager-defaultVoice", "handleCloudConfigDefaultVoice-> isDownload= " + isDownload);
                }
            }
            if (!isDownload) {
                //没有英文包不下载
                if (!hasGlobalVoice()) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e("voice_page-BNVoiceManager-defaultVoice", "handleCloudConfigDefaultVoice-> " +
                                "英文包未下载好之前不允许下载云端默认包! globeVoiceId= "
                                + BNSettingManager.getNewGlobalVoiceTaskId());
                    }
                } else {
                    //wifi环境下，才可以下载
                    Context context = ActivityManagerHolder.getInstance().getContext();
                    boolean isWifi = CommonUtils.isWifiConnected(context);
                    if (isWifi) {
                        // Completion of this download is handled in handleVoiceDownEvent, which
                        // posts an event but does not switch.
                        voiceControl.downloadVoice(taskId, "cloud");
                    } else {
                        if (LogUtil.LOGGABLE) {
                            LogUtil.e("voice_page-BNVoiceManager-defaultVoice", "handleCloudConfigDefaultVoice-> "
                                    + "当前是非wifi场景!");
                        }
                    }
                }
            } else {
                if (!TTSPlayerControl.hasInitialized()) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e("voice_page-BNVoiceManager-defaultVoice", "handleCloudConfigDefaultVoice-> TTS未初始化成功，不允许切换默认语音包!");
                    }
                    TaskManager.getInstance().submitNormalTaskDelay(new NamedTask("hcdv", null) {

                        @Override
                        protected String execute() {
                            applyCloudDefaultVoice(taskId);
                            return null;
                        }

                    }, new TaskOptions(99, 0), 3000L);

                } else {
                    // On success the switched flag is stored, so later calls with the same id do
                    // nothing.
                    boolean result = switchVoice(taskId);
                    if (result) {
                        //标记使用过
                        StatisticManager.getInstance().addOpEvent("3.12.1.8");
                        BNSettingManager.setCloudDefaultTTSSwitched(true);
                    }
                }
            }
        }
    }

    /**
     * Reapplies mixed or full-package loading for a current "2-" voice without a full switch, so
     * no listeners, tips or queue draining are involved. Ids in mixIds load their custom data
     * through onLoadCustom and become type 4, with "2-159740" using the fixed fallback path. Other
     * ids go through onFreeCustom and become type 3. Only the mixed branch also calls
     * setSpecVoiceTask.
     */
    public void checkCombineVoice() {
        String curId = getCurrentVoiceTaskId();
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-BNVoiceManager", "checkCombineVoice-> curId=" + curId);
        }
        //使用声音包后，判断能否混合处理
        if (!isDefaultVoice()) {
            if ("2-".equals(curId.substring(0, 2))) {
                String customIds = CloudConfig.getInstance().voiceConfig.mixIds;//可以混合处理的任务id
                TTSFuncListener callback = ttsFuncListener;
                if (customIds != null && customIds.contains(curId)) {
                    voiceData.taskId = curId;
                    voiceData.customVoicePath = VoiceController.getInstance().getVoicePath(curId, false);
                    if (voiceData.customVoicePath == null && "2-159740".equals(voiceData.taskId)) {
                        voiceData.customVoicePath = "/BaiduMap/baiduvoicedata/1-00001.dat.tmp";
                    }
                    //定制语音
                    if (voiceData.customVoicePath != null && callback != null) {
                        boolean switchResult = callback.onLoadCustom(voiceData);
                        if (switchResult) {
                            if (LogUtil.LOGGABLE) {
                                LogUtil.e("voice_page-BNVoiceManager", "checkCombineVoice-> setVoicePersonality: MIX");
                            }
                            voiceData.type = 4;
                            BNSettingManager.setVoicePersonality(4);
                            setSpecVoiceTask(voiceData.taskId, voiceData);
                        }
                    }
                } else {
                    //不是定制语音
                    voiceData.customVoicePath = VoiceController.getInstance().getVoicePath(curId, false);
                    boolean switchResult = callback != null && callback.onFreeCustom(voiceData);
                    if (switchResult) {
                        if (LogUtil.LOGGABLE) {
                            LogUtil.e("voice_page-BNVoiceManager", "checkCombineVoice-> setVoicePersonality: FullDose");
                        }
                        voiceData.type = 3;
                        BNSettingManager.setVoicePersonality(3);
                    }
                }
            } else {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("voice_page-BNVoiceManager", "checkCombineVoice-> !BNVoiceParams.FULL_DOSE_TASK_ID");
                }
            }
        }
    }

    /**
     * A new voice turns on the new-tag flags for both the voice and more buttons; nothing clears
     * them here.
     */
    public boolean checkHasNewVoice() {

        boolean hasNewVoice = NewVoiceChecker.hasNewVoice(NewVoiceChecker.loadVoiceList());

        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-BNVoiceManager", "checkHasNewVoice-> hasNewVoice= " + hasNewVoice);
        }

        if (hasNewVoice) {
            //记录
            StatisticManager.getInstance().addOpEventWithParams("3.12.1.7", "1", null, null);
            //更多显示newtag
            BNCommSettingManager.getInstance().setVoiceBtnNeedNewTag(true);
            BNCommSettingManager.getInstance().setMoreBtnNeedNewTag(true);
        }

        return hasNewVoice;
    }

    /**
     * True while the memory-saving swap to the Chinese-only default is in effect; set by
     * checkSwitchDefaultVoiceForMemory and cleared by resetDefaultVoiceForMemory.
     */
    private boolean switchDefaultForMemory = false;

    /**
     * The flag is cleared before the checks, so a restore that cannot run now is not attempted
     * again later. The restore needs TTS ready, the default voice, and English not loaded.
     */
    public void resetDefaultVoiceForMemory() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-BNVoiceManager", "resetDefaultVoiceForMemory->isSwitchDefaultVoiceForMemory=" + switchDefaultForMemory);
        }
        if (switchDefaultForMemory) {
            switchDefaultForMemory = false;
            if (TTSPlayerControl.hasInitialized() && isDefaultVoice() && !ttsFuncListener.isLoadedEnglish()) {
                //切换到中英包
                switchGlobalVoice(true, false);
            } else {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("voice_page-BNVoiceManager",
                            "resetDefaultVoiceForMemory->hasInitialized="
                                    + TTSPlayerControl.hasInitialized() + ",currentUsedTTSId="
                                    + getCurrentVoiceTaskId() + ", isLoadedEnglish=" + ttsFuncListener.isLoadedEnglish());
                }
            }
        }
    }

    /**
     * Drops the English part of the default package to save memory, gated by the cloud switch.
     * Route info item 26 is read into a bundle; an empty bundle or a missing key keeps hasAlphaStr
     * true, which blocks the swap.
     */
    public void checkSwitchDefaultVoiceForMemory() {
        //云端开关关闭, 不执行切换
        if (!(
                MemoryOptimizeConfig.getInstance().switchDefaultVoiceEnabled)) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page-BNVoiceManager", "checkSwitchDefaultVoiceForMemory->云端开关关闭!");
            }
            return;
        }

        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-BNVoiceManager", "checkSwitchDefaultVoiceForMemory->isSwitchDefaultVoiceForMemory=" + switchDefaultForMemory);
        }
        //如果当前是默认包,且isCanSwitchVoice=true,且为中英包时,切换到纯中文包
        boolean defaultVoice = isDefaultVoice();
        boolean ttsHasAlphaStr = true;
        Bundle bundle = new Bundle();
        BNRouteGuider.getInstance().getRouteInfoInUniform(26, bundle);
        if (!bundle.isEmpty()) {
            ttsHasAlphaStr = bundle.getBoolean("hasAlphaStr", true);
        }
        // Every condition must hold, including not already swapped. switchGlobalVoice sets
        // switchingGlobalVoice, so the result shows no tip for the default package.
        if (!switchDefaultForMemory
                && TTSPlayerControl.hasInitialized()
                && defaultVoice
                && ttsFuncListener.isCanSwitchVoice() && ttsFuncListener.isLoadedEnglish() && !ttsHasAlphaStr) {
            //切换到中文包
            switchDefaultForMemory = true;
            switchGlobalVoice(false, false);
        } else {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page-BNVoiceManager",
                        "checkSwitchDefaultVoiceForMemory->currentUsedTTSId=" + getCurrentVoiceTaskId()
                                + ", hasInitialized=" + TTSPlayerControl.hasInitialized() + ", isCanSwitchVoice=" + ttsFuncListener.isCanSwitchVoice()
                                + ",ttsHasAlphaStr=" + ttsHasAlphaStr + ",isLoadedEnglish=" + ttsFuncListener.isLoadedEnglish());
            }
        }
    }

    @Override
    public void release() {
        if (stateListener != null) {
            stateListener.onRelease();
        }
    }

    /**
     * Field initializers, including voiceControl declared at the end, run before this body, so
     * both listeners and voiceControl exist once registration is done.
     */
    public VoiceManager() {
        MsgDispatcher.registerMsgHandler(downloadHandler);
        MessageCenter.getInstance().register(networkChangeListener, NetworkChangeEvent.class,
                new Class[]{});
    }

    /**
     * Receives native download messages; taskId is read once from voiceControl for each message
     * and used for the state notifications.
     */
    private MsgHandler downloadHandler = new LooperMsgHandler("VoiceDownloadManager") {
        @Override
        public void careAbout() {
            observe(4164);
            observe(4165);
            observe(4167);
            observe(4166);
            observe(4163);
            observe(4176);
            observe(4177);
            observe(4178);
            observe(4183);
        }

        @Override
        public void onMessage(Message message) {

            String taskId = voiceControl.getCurrentDownTaskId();
            switch (message.what) {

                // 4164 reports error 263 and then state 3.
                case 4164: {
                    LogUtil.e("voice_page-BNVoiceManager", "down handleMessage failed ");
                    voiceControl.onDownloadError(263);
                    voiceControl.notifyDownloadState(3, -1, -1, taskId);
                }
                break;
                // 4165 finishes the download in voiceControl and then reports state 4.
                case 4165: {
                    LogUtil.e("voice_page-BNVoiceManager", "down handleMessage finish ");
                    voiceControl.onDownloadFinish();
                    voiceControl.notifyDownloadState(4, -1, -1, taskId);
                }
                break;

                // 4167 reports error 18 and then state 3, matching the failure path.
                case 4167: {
                    //md5校验失败
                    LogUtil.e("voice_page-BNVoiceManager", "down handleMessage md5error ");
                    voiceControl.onMd5Error(18);
                    voiceControl.notifyDownloadState(3, -1, -1, taskId);
                }
                break;

                // arg2 carries the new downloaded size.
                case 4163: {
                    //更新下载大小
                    int downloadSize = message.arg2;
                    LogUtil.e("voice_page-BNVoiceManager", "down handleMessage update downloadsize = " + downloadSize);
                    voiceControl.updateDownloadSize(downloadSize);
                }
                break;

                // arg2 carries the total size. A failed space check reports error 259 and returns,
                // so onDownloadStart is never called for this download.
                case 4166: {
                    int totalSize = message.arg2;
                    LogUtil.e("voice_page-BNVoiceManager", "down handleMessage start totalSize = " + totalSize);
                    //检测空间
                    if (!hasEnoughSpace(totalSize)) {
                        //空间不足
                        voiceControl.onDownloadError(259);
                        return;
                    }

                    voiceControl.onDownloadStart(totalSize);
                }
                break;
                case 4177: {
                    LogUtil.e("voice_page-BNVoiceManager", "Voice BuildTTS arg1 = " + message.arg1);
                }
                break;
                // arg1 equal to 0 counts as success; any other value is a failure.
                case 4183: {

                    LogUtil.e("voice_page-BNVoiceManager", "Voice NewTaskInfo arg1 = " + message.arg1);
                    boolean success = message.arg1 == 0;
                    //请求语音信息结果的处理
                    handleVoiceInfoResult(success);
                }
                break;
                default:
                    break;
            }

        }

    };

    /**
     * connectType 0 pauses downloads with 261; connectType 1 pauses with 262 and also reports a
     * network error; other types are ignored.
     */
    private MessageCenter.MessageListener networkChangeListener = new MessageCenter.MessageListener() {

        @Override
        public void onMessage(Object msg) {
            if (msg instanceof NetworkChangeEvent) {
                NetworkChangeEvent event = (NetworkChangeEvent) msg;

                final int type = event.connectType;
                LogUtil.e("voice_page", "NetworkChangeEvent-> " + type);
                switch (type) {

                    case 0: {
                        voiceControl.pauseDownloads(261);
                    }
                    break;
                    case 1: {
                        voiceControl.pauseDownloads(262);
                        voiceControl.notifyNetworkError(262);
                    }
                    break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Receives this manager at construction; the handler, the network listener and most delegating
     * methods depend on it.
     */
    private VoiceDownloadControl voiceControl = new VoiceDownloadControl(this);
}
