/*
 * Stand-in for zhangke's WebSocket library (com.zhangke.websocket.dispatcher.ResponseDelivery),
 * which no registry serves: what the dispatcher is handed along with each event. The app's
 * dispatcher handles the events itself, so nothing is delivered further.
 */
package com.zhangke.websocket.dispatcher;

/**
 * This stub is empty; the real ResponseDelivery is a SocketListener that passes events on to added
 * listeners.
 */
public interface ResponseDelivery {
}
