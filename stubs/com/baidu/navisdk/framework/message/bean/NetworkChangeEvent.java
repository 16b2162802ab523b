// Stand-in for the module's network change message: 0 disconnected, 1 mobile, 2 wifi.
package com.baidu.navisdk.framework.message.bean;

public class NetworkChangeEvent {
    public int connectType;

    public NetworkChangeEvent(int connectType) {
        this.connectType = connectType;
    }
}
