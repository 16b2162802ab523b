/*
 * Limits the map's render frame rate to save power. After start, each battery event looks up a
 * frame rate in a table loaded from the engine and sends it to the map controller. Engine message
 * 4436 can reload that table or switch map animations on or off. The table, last applied rate,
 * battery level and elapsed time are shared fields. Nothing takes effect until start runs, and
 * stop unregisters both listeners and clears that state.
 */
package com.baidu.navisdk.module.powersavemode;

import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;

import com.baidu.navisdk.comapi.base.MsgHandler;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.framework.message.MessageBus;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.BatteryEvent;
import com.baidu.navisdk.jni.nativeif.JNINaviManager;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.worker.loop.BufferedLooperHandler;
import com.baidu.navisdk.vi.MessageRegistry;

/**
 * 节电模式限制导航帧率能力:
 * 根据电量更新渲染帧率　
 * 动画开关
 **/
public class PowerSaveFrameLimiter {

    /**
     * Created and loaded by startMonitoring and set to null by stop; while it is null, applyFps
     * and refreshConfig return at once.
     */
    private FrameRateConfig mFpsTable = null;
    /**
     * Last rate actually sent to the map controller; a computed rate equal to it is not sent
     * again.
     */
    private int mLastSetFps = 0;
    /**
     * Stays -1 until the first battery event arrives after start.
     */
    private int mBatteryLevel = -1;
    private int mMode;
    /**
     * Milliseconds since start; -1 while stopped, in which case applyFps does not recompute it.
     */
    private int mElapsedMs = -1;
    private long mStartTime = 0;

    public PowerSaveFrameLimiter(int mode) {
        mMode = mode;
    }

    private MessageCenter.MessageListener mBatteryListener = new MessageCenter.MessageListener() {
        @Override
        public void onMessage(Object event) {
            if (event instanceof BatteryEvent) {
                BatteryEvent batteryEvent = (BatteryEvent)event;
                mBatteryLevel = batteryEvent.level;
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("LimitFrame", "mBatteryEvent level = " + mBatteryLevel);
                }
                applyFps(mBatteryLevel);
            }
        }
    };

    private MsgHandler mMessageHandler = new BufferedLooperHandler("BNLimitFrameControl") {
        @Override
        public void careAbout() {
            observe(4436);
        }

        @Override
        public void onMessage(Message msg) {
            if (msg.what == 4436) {
                // arg1 位1: 刷新配置, 位2: 动画开关
                int mask = msg.arg1;
                // The bits are independent, so arg1 of 3 reloads the config first and then applies
                // the animation switch.
                if ((mask & 1) != 0) {
                    refreshConfig(msg);
                }
                if ((mask & 2) != 0) {
                    applyAnimationSwitch(msg);
                }
            }
        }
    };

    private void applyFps(int batteryLevel) {
        if (mFpsTable == null) {
            return;
        }
        int fps = mFpsTable.getFps(batteryLevel);
        // 模式2下, 前3000ms帧率不低于16
        if (mMode == 2) {
            if (mElapsedMs >= 0) {
                // Clamped before the cast so a very large uptime difference cannot wrap to a
                // negative int, which would fall under 3000 and bring the floor back.
                mElapsedMs = (int) Math.min(Integer.MAX_VALUE, SystemClock.elapsedRealtime() - mStartTime);
            }
            if (mElapsedMs < 3000) {
                // Example: if the table gives 10 at 1500 ms, 16 is used; at 3500 ms, 10 is kept.
                fps = Math.max(fps, 16);
            }
        }
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LimitFrame", "fps = " + fps + ", mLastSetFps =" + mLastSetFps);
        }
        if (mLastSetFps == fps) {
            return;
        }
        // Without a map controller, mLastSetFps stays unchanged, so the next call tries the same
        // rate again.
        if (BNMapController.getInstance().getMapController() != null) {
            BNMapController.getInstance().getMapController().setFrameRate(fps);
            mLastSetFps = fps;
        }
    }

    private void refreshConfig(Message msg) {
        if (mFpsTable == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Same engine query as startMonitoring, so the table is reloaded from current engine
        // values and then applied for the last known battery level.
        JNINaviManager.sInstance.getConfigParamFromEngine(2, bundle);
        mFpsTable.loadConfig(bundle);
        applyFps(mBatteryLevel);
    }

    private void applyAnimationSwitch(Message msg) {
        if (msg.arg2 == 0) {
            BNMapController.getInstance().setAnimationGlobalSwitch(false);
        }else {
            BNMapController.getInstance().setAnimationGlobalSwitch(true);
        }
    }

    private void startMonitoring() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LimitFrame", "startInner");
        }
        // Starts the mode-2 window of 3000 ms from now.
        mStartTime = SystemClock.elapsedRealtime();
        mElapsedMs = 0;
        // A table that already exists is kept, so calling start again without stop does not reload
        // the config.
        if (mFpsTable == null) {
            mFpsTable = new FrameRateConfig();
            Bundle bundle = new Bundle();
            JNINaviManager.sInstance.getConfigParamFromEngine(2, bundle);
            mFpsTable.loadConfig(bundle);
        }
        MessageCenter.getInstance().registerListener(mBatteryListener, BatteryEvent.class);
        MessageRegistry.register(mMessageHandler);
    }

    public void start() {
        startMonitoring();
    }

    public void stop() {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("LimitFrame", "stop");
        }
        ((MessageBus) MessageCenter.getInstance()).unregisterListener(mBatteryListener);
        MessageRegistry.unregister(mMessageHandler);
        // Runs while the table still exists, before the fields below are reset.
        applyFps(-1);
        // Reset after applying so the next start sends its rate even if that rate is unchanged.
        mLastSetFps = 0;
        mBatteryLevel = -1;
        mElapsedMs = -1;
        mFpsTable = null;
    }
}
