// Stand-in for the Baidu Maps host's long-link (push connection) data callback.
package com.baidu.mapframework.api2;

public interface ComLongLinkDataCallback {
    boolean onReceiveData(EComLongLinkStatus status, int reqId, byte[] data, boolean fromPush);
}
