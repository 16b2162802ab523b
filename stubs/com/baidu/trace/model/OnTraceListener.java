/*
 * Stand-in for the Baidu Trace (HawkEye) SDK's com.baidu.trace.model.OnTraceListener (no registry
 * serves the SDK): results of starting/stopping a trace and its gathering.
 */
package com.baidu.trace.model;

public interface OnTraceListener {

    void onStartTraceCallback(int status, String message);

    void onStopTraceCallback(int status, String message);

    void onStartGatherCallback(int status, String message);

    void onStopGatherCallback(int status, String message);
}
