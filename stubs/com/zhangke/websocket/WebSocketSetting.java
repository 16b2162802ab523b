/*
 * Stand-in for zhangke's WebSocket library (com.zhangke.websocket.WebSocketSetting), which no
 * registry serves: the settings the app gives its socket (address, timeouts, reconnect tries,
 * headers, the dispatcher that receives what arrives, and on which thread it runs).
 */
package com.zhangke.websocket;

import com.zhangke.websocket.dispatcher.IResponseDispatcher;

import java.util.Map;

public class WebSocketSetting {

    private String connectUrl;
    /** heartbeat interval, seconds */
    private int connectionLostTimeout = 60;
    /** milliseconds; 0 waits as long as the system does */
    private int connectTimeout = 0;
    /** how many times to try again after the connection is lost or fails */
    private int reconnectFrequency = 10;
    /**
     * This stub only stores the flag and nothing reads it, unlike the real library, which
     * reconnects on a network change when it is set.
     */
    private boolean reconnectWithNetworkChanged;
    private boolean processDataOnBackground;
    private IResponseDispatcher responseDispatcher;
    private Map<String, String> httpHeaders;

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public int getConnectionLostTimeout() {
        return connectionLostTimeout;
    }

    public void setConnectionLostTimeout(int connectionLostTimeout) {
        this.connectionLostTimeout = connectionLostTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReconnectFrequency() {
        return reconnectFrequency;
    }

    public void setReconnectFrequency(int reconnectFrequency) {
        this.reconnectFrequency = reconnectFrequency;
    }

    public boolean reconnectWithNetworkChanged() {
        return reconnectWithNetworkChanged;
    }

    public void setReconnectWithNetworkChanged(boolean reconnectWithNetworkChanged) {
        this.reconnectWithNetworkChanged = reconnectWithNetworkChanged;
    }

    public boolean processDataOnBackground() {
        return processDataOnBackground;
    }

    public void setProcessDataOnBackground(boolean processDataOnBackground) {
        this.processDataOnBackground = processDataOnBackground;
    }

    public IResponseDispatcher getResponseDispatcher() {
        return responseDispatcher;
    }

    public void setResponseProcessDispatcher(IResponseDispatcher responseDispatcher) {
        this.responseDispatcher = responseDispatcher;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public void setHttpHeaders(Map<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders;
    }
}
