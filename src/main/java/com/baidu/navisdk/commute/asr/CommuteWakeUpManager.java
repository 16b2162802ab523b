/*
 * Merges wake-up requests from callers keyed by int into one decision: on only when every recorded
 * key is true, off whenever any call disables. The result goes to AsrManager, then to the commute
 * API from ComponentProvider.
 */
package com.baidu.navisdk.commute.asr;

import android.util.SparseArray;

import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.framework.interfaces.ComponentProvider;
import com.baidu.navisdk.framework.interfaces.commute.CommuteApi;
import com.baidu.navisdk.util.common.LogUtil;

public class CommuteWakeUpManager {
    /**
     * Latest requested value per caller key; entries are never removed, so a key that once
     * disabled wake-up blocks enabling until that key enables again.
     */
    private SparseArray<Boolean> wakeupStates = new SparseArray<>();
    private static CommuteWakeUpManager instance;

    /**
     * Creates the shared instance lazily on the first call.
     */
    public static CommuteWakeUpManager getInstance() {
        if (instance == null) {
            instance = new CommuteWakeUpManager();
        }
        return instance;
    }

    public void setWakeupEnable(int key, boolean enable) {
        LogUtil.e("XDVoiceBNAsrCommuteWakeUpManager", "setWakeupEnable key: " + key
                + " enable:" + enable);
        // Recorded first so the loop below sees this call's own value too.
        this.wakeupStates.put(key, enable);
        boolean result;
        if (enable) {
            // wake-up is only enabled when every registered key allows it
            for(int i = 0; i < this.wakeupStates.size(); ++i) {
                int stateKey = this.wakeupStates.keyAt(i);
                Boolean state = this.wakeupStates.get(stateKey);
                LogUtil.e("XDVoiceBNAsrCommuteWakeUpManager", "key:" + stateKey + " result:" + state);
                if (state == null) {
                    LogUtil.e("XDVoiceBNAsrCommuteWakeUpManager", "setwake error, return");
                    return;
                }

                // Example: with keys 1=false and 2=true, setWakeupEnable(2, true) returns here, so
                // neither AsrManager nor the commute API hears anything; a later
                // setWakeupEnable(1, true) passes the loop and enables wake-up.
                if (!state) {
                    LogUtil.e("XDVoiceBNAsrCommuteWakeUpManager", "has disable result, return");
                    return;
                }
            }

            result = true;
        } else {
            // Disabling needs no check, since one key saying false is enough.
            result = false;
        }

        LogUtil.e("XDVoiceBNAsrCommuteWakeUpManager", "setWakeupEnable > " + result);
        AsrManager.getInstance().setWakeupEnable(result);
        CommuteApi commuteApi = ComponentProvider.getInstance().getCommuteApi();
        if (commuteApi != null) {
            commuteApi.onWakeupEnableChanged(result);
        }

    }

    public CommuteWakeUpManager() {
    }
}
