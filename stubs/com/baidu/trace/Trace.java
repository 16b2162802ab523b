/*
 * Stand-in for the Baidu Trace (HawkEye) SDK's com.baidu.trace.Trace (no registry serves the SDK):
 * one tracked entity of a trace service.
 */
package com.baidu.trace;

public class Trace {

    private final long serviceId;
    private final String entityName;

    public Trace(long serviceId, String entityName) {
        this.serviceId = serviceId;
        this.entityName = entityName;
    }
}
