/*
 * Stand-in for zhangke's WebSocket library (com.zhangke.websocket.WebSocketHandler), which no
 * registry serves: keeps the app's default WebSocketManager.
 */
package com.zhangke.websocket;

public class WebSocketHandler {

    private static WebSocketManager defaultManager;

    /**
     * Makes the default WebSocketManager from the setting (the one already made is kept until it
     * is destroyed).
     */
    public static synchronized WebSocketManager init(WebSocketSetting setting) {
        if (defaultManager == null) {
            defaultManager = new WebSocketManager(setting);
        }
        return defaultManager;
    }

    static synchronized void release(WebSocketManager manager) {
        if (defaultManager == manager) {
            defaultManager = null;
        }
    }
}
