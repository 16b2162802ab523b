/*
 * WebSocket client on the Java-WebSocket library whose callbacks only log through LogUtils.e on
 * open, text message, close and error; message text, close code, reason and handshake data are
 * neither logged nor acted on.
 */
package com.melvolin.driver.websocket;

import com.melvolin.driver.tools.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverURI) {
        super(serverURI);
    }
    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogUtils.e("JWebSocketClient", "onClose()");
    }
    @Override
    public void onError(Exception ex) {
        // Joins the exception's cause and message with a newline; either one prints as "null" when
        // absent.
        LogUtils.e("JWebSocketClient",  "onError()"+ex.getCause()+"\n"+ex.getMessage());

    }
    @Override
    public void onMessage(String message) {
        LogUtils.e("JWebSocketClient", "onMessage()");

    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.e("JWebSocketClient","onOpen()");

    }
}
