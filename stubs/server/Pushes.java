/*
 * Stand-in for the FengPai driver websocket (BASE_WEB_SOCKET_URL + driverId): answers the app's
 * ping with "ping!" and pushes {pushType, contentType, title, extendParam} to a driver when the
 * Store changes something the driver should hear about (new order, itinerary events, cancellations,
 * system messages).
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class Pushes extends WebSocketServer {
    public static final String PATH = "/websocket/driver/";
    private final Map<String, List<WebSocket>> byDriver = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    public Pushes(InetSocketAddress address) {
        super(address);
        setReuseAddr(true);
    }

    /** Starts listening and waits until the port is bound. */
    public Pushes begin() throws InterruptedException {
        start();
        started.await();
        return this;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor().replaceAll("/+", "/");
        String driverId = path.substring(path.lastIndexOf('/') + 1);
        conn.setAttachment(driverId);
        byDriver.computeIfAbsent(driverId, k -> new CopyOnWriteArrayList<>()).add(conn);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        List<WebSocket> list = byDriver.get((String) conn.getAttachment());
        if (list != null) list.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        if (message.contains("ping")) conn.send("ping!");
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        started.countDown();
        System.err.println("[ws] " + ex);
    }

    /**
     * pushType 1 (in-app event): contentType 1 new order, 2 itinerary status change (2 started, else
     * ended), 3 an order of the running itinerary cancelled (title shown in a dialog);
     * pushType 2 (notification): contentType 2 order cancelled, 0 a new system message.
     */
    public void push(String driverId, int pushType, int contentType, String title, String itineraryId,
                     Integer itineraryStatus, String itineraryOrderId) {
        JSONObject extend = new JSONObject(new LinkedHashMap<>());
        extend.put("id", itineraryId);
        extend.put("itineraryStatus", itineraryStatus == null ? 0 : itineraryStatus);
        extend.put("itineraryOrderId", itineraryOrderId);
        JSONObject msg = new JSONObject(new LinkedHashMap<>());
        msg.put("pushType", pushType);
        msg.put("contentType", contentType);
        msg.put("title", title);
        msg.put("extendParam", extend);
        String text = JSON.toJSONString(msg);
        for (WebSocket ws : byDriver.getOrDefault(driverId, List.of())) if (ws.isOpen()) ws.send(text);
    }
}
