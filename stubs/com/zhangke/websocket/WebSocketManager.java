/*
 * Stand-in for zhangke's WebSocket library (com.zhangke.websocket.WebSocketManager), which no
 * registry serves, written on Java-WebSocket's client: connects to the setting's address with its
 * headers, timeout and heartbeat, sends text, hands every event to the setting's dispatcher (on a
 * background thread when the setting asks for it, else on the main thread), and after a lost or
 * failed connection tries again up to the setting's reconnect count, unless the app disconnected.
 */
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import com.zhangke.websocket.dispatcher.IResponseDispatcher;
import com.zhangke.websocket.dispatcher.ResponseDelivery;
import com.zhangke.websocket.response.ErrorResponse;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WebSocketManager {

    /** pause before each new try after a lost or failed connection */
    private static final long RECONNECT_DELAY_MS = 1000;

    private final WebSocketSetting setting;
    private final ResponseDelivery delivery = new ResponseDelivery() {
    };
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** the connection's state changes and background dispatching all run on this one thread */
    private final ScheduledExecutorService engine = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "WebSocketManager");
        thread.setDaemon(true);
        return thread;
    });

    private volatile WebSocketClient client;
    private volatile boolean connected;
    private boolean connecting;
    private boolean disconnectedByApp;
    private boolean destroyed;
    private int reconnectCount;
    private ScheduledFuture<?> pendingReconnect;

    WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
    }

    /** Connects, unless connected or connecting already. */
    public WebSocketManager start() {
        onEngine(() -> {
            disconnectedByApp = false;
            connect();
        });
        return this;
    }

    public boolean isConnect() {
        return connected;
    }

    /** Tries to connect again, unless a try is under way or the socket is connected. */
    public WebSocketManager reconnect() {
        onEngine(() -> {
            disconnectedByApp = false;
            if (pendingReconnect == null && !connecting && !connected) {
                reconnectCount = 0;
                scheduleReconnect();
            }
        });
        return this;
    }

    /** Closes the connection; no new try follows. */
    public WebSocketManager disConnect() {
        onEngine(this::close);
        return this;
    }

    /** Closes the connection for good and frees the manager. */
    public void destroy() {
        WebSocketHandler.release(this);
        onEngine(() -> {
            destroyed = true;
            if (!close()) {
                engine.shutdown();
            }
        });
    }

    public void send(String text) {
        WebSocketClient current = client;
        if (current == null || !connected) {
            dispatch(dispatcher -> dispatcher.onSendDataError(new ErrorResponse(
                    ErrorResponse.ERROR_NO_CONNECT, null, text), delivery));
            return;
        }
        try {
            current.send(text);
        } catch (RuntimeException e) {
            dispatch(dispatcher -> dispatcher.onSendDataError(new ErrorResponse(
                    ErrorResponse.ERROR_UNKNOWN, e, text), delivery));
        }
    }

    /** On the engine thread. */
    private void connect() {
        if (destroyed || connecting || connected) {
            return;
        }
        client = new Client(URI.create(setting.getConnectUrl()));
        client.setConnectionLostTimeout(setting.getConnectionLostTimeout());
        connecting = true;
        client.connect();
    }

    /** On the engine thread: closes the socket, true when a close is under way. */
    private boolean close() {
        disconnectedByApp = true;
        if (pendingReconnect != null) {
            pendingReconnect.cancel(false);
            pendingReconnect = null;
        }
        WebSocketClient current = client;
        if (current != null && (connected || connecting)) {
            current.close();
            return true;
        }
        return false;
    }

    /** On the engine thread. */
    private void scheduleReconnect() {
        if (destroyed || disconnectedByApp || pendingReconnect != null
                || reconnectCount >= setting.getReconnectFrequency()) {
            return;
        }
        reconnectCount++;
        pendingReconnect = engine.schedule(() -> {
            pendingReconnect = null;
            connect();
        }, RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    private void onEngine(Runnable task) {
        if (!engine.isShutdown()) {
            engine.execute(task);
        }
    }

    private interface Event {
        void sendTo(IResponseDispatcher dispatcher);
    }

    /** On the engine thread, so that events keep their order. */
    private void deliver(Event event) {
        IResponseDispatcher dispatcher = setting.getResponseDispatcher();
        if (setting.processDataOnBackground()) {
            event.sendTo(dispatcher);
        } else {
            mainHandler.post(() -> event.sendTo(dispatcher));
        }
    }

    private void dispatch(Event event) {
        onEngine(() -> deliver(event));
    }

    private class Client extends WebSocketClient {
        private Exception error;

        Client(URI uri) {
            super(uri, new Draft_6455(), setting.getHttpHeaders(), setting.getConnectTimeout());
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            onEngine(() -> {
                if (client != this) {
                    return;
                }
                connecting = false;
                connected = true;
                reconnectCount = 0;
                deliver(dispatcher -> dispatcher.onConnected(delivery));
            });
        }

        @Override
        public void onMessage(String message) {
            dispatch(dispatcher -> dispatcher.onMessage(message, delivery));
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            dispatch(dispatcher -> dispatcher.onMessage(bytes, delivery));
        }

        @Override
        public void onWebsocketPing(WebSocket conn, Framedata frame) {
            super.onWebsocketPing(conn, frame);
            dispatch(dispatcher -> dispatcher.onPing(frame, delivery));
        }

        @Override
        public void onWebsocketPong(WebSocket conn, Framedata frame) {
            dispatch(dispatcher -> dispatcher.onPong(frame, delivery));
        }

        @Override
        public void onError(Exception ex) {
            error = ex;
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            onEngine(() -> {
                if (client != this) {
                    return;
                }
                boolean wasConnected = connected;
                connected = false;
                connecting = false;
                if (wasConnected) {
                    deliver(dispatcher -> dispatcher.onDisconnect(delivery));
                } else {
                    Throwable cause = error != null ? error
                            : new IllegalStateException(code + " " + reason);
                    deliver(dispatcher -> dispatcher.onConnectFailed(cause, delivery));
                }
                if (destroyed) {
                    engine.shutdown();
                } else {
                    scheduleReconnect();
                }
            });
        }
    }
}
