// Stand-in for the host's long link (push connection): keeps the registered callbacks and hands each pushed
// message to them.
package com.baidu.navisdk.module.locationshare.network;

import com.baidu.mapframework.api2.EComLongLinkStatus;
import com.baidu.navisdk.module.locationshare.listener.LocationShareLongLinkCallback;

import java.util.ArrayList;
import java.util.List;

public class LongLinkManager {
    private static final LongLinkManager INSTANCE = new LongLinkManager();
    private final List<LocationShareLongLinkCallback> callbacks = new ArrayList<>();

    public static LongLinkManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(LocationShareLongLinkCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(LocationShareLongLinkCallback callback) {
        callbacks.remove(callback);
    }

    public void push(int reqId, byte[] data) {
        for (LocationShareLongLinkCallback callback : new ArrayList<>(callbacks)) {
            callback.onReceiveData(EComLongLinkStatus.OK, reqId, data, true);
        }
    }

    public boolean isRegistered() {
        return !callbacks.isEmpty();
    }
}
