/*
 * Stand-in for the Baidu Trace (HawkEye) SDK's com.baidu.trace.LBSTraceClient (no registry serves the
 * SDK): keeps the started trace and whether it gathers, and answers each call through the listener
 * (status 0 on success, as the SDK does). No track is sent anywhere.
 */
package com.baidu.trace;

import android.content.Context;

import com.baidu.trace.model.OnTraceListener;

public class LBSTraceClient {

    private Trace trace;
    private boolean gathering;

    public LBSTraceClient(Context context) {
    }

    public void startTrace(Trace trace, OnTraceListener listener) {
        this.trace = trace;
        if (listener != null) listener.onStartTraceCallback(0, "success");
    }

    public void stopTrace(Trace trace, OnTraceListener listener) {
        if (this.trace == null || this.trace != trace) {
            if (listener != null) listener.onStopTraceCallback(1, "trace not started");
            return;
        }
        gathering = false;
        this.trace = null;
        if (listener != null) listener.onStopTraceCallback(0, "success");
    }

    public void startGather(OnTraceListener listener) {
        gathering = trace != null;
        if (listener != null) listener.onStartGatherCallback(gathering ? 0 : 1, gathering ? "success" : "trace not started");
    }

    public void stopGather(OnTraceListener listener) {
        gathering = false;
        if (listener != null) listener.onStopGatherCallback(0, "success");
    }
}
