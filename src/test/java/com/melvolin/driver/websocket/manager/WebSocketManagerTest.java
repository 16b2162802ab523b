/*
 * Runs a real WebSocket server on a free local port and checks that WebSocketManager connects with
 * the driver id in the toUserId handshake field and turns pushes into BaseEvents on the default
 * EventBus. Blocking queues hand data from the server and EventBus threads to the test thread, and
 * every poll has a timeout, so a missing connection or event gives null and fails the test instead
 * of hanging. The plain Application in @Config keeps the app's own Application class out of these
 * tests.
 */
package com.melvolin.driver.websocket.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;

import com.melvolin.driver.base.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebSocketManagerTest {

    /** A server on this machine that sends the driver one itinerary push when the driver connects. */
    private static class PushServer extends WebSocketServer {
        /**
         * Filled on the server's thread in onOpen and polled by the test thread.
         */
        final BlockingQueue<String> driverIds = new LinkedBlockingQueue<>();

        PushServer(int port) {
            super(new InetSocketAddress("127.0.0.1", port));
            // Lets the port be bound again right after freePort has closed its probe socket on it.
            setReuseAddr(true);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            driverIds.add(handshake.getFieldValue("toUserId"));
            // Each connect gets this contentType 3 push, which the tests expect as a type 88888
            // event carrying the title as its message.
            conn.send("{\"pushType\":1,\"contentType\":3,\"title\":\"行程已更新\"}");
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
        }

        @Override
        public void onMessage(WebSocket conn, ByteBuffer message) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onStart() {
        }
    }

    public static class Events {
        final BlockingQueue<BaseEvent> received = new LinkedBlockingQueue<>();

        @Subscribe
        public void onEvent(BaseEvent event) {
            received.add(event);
        }
    }

    private final Events events = new Events();
    private PushServer server;

    @After
    public void tearDown() throws Exception {
        // The manager is a shared instance, so it is destroyed after each test before the next one
        // calls init again.
        WebSocketManager.getInstance().destroy();
        EventBus.getDefault().unregister(events);
        if (server != null) {
            server.stop(1000);
        }
    }

    private static int freePort() throws Exception {
        // Port 0 lets the system pick a free port; the socket is closed at once so PushServer can
        // bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void serverPushReachesTheApp() throws Exception {
        int port = freePort();
        server = new PushServer(port);
        server.start();
        EventBus.getDefault().register(events);

        WebSocketManager.getInstance().init("ws://127.0.0.1:" + port + "/websocket/driver/", "d42").start();

        assertEquals("d42", server.driverIds.poll(10, TimeUnit.SECONDS));
        BaseEvent event = events.received.poll(10, TimeUnit.SECONDS);
        assertEquals(88888, event.getType());
        assertEquals("行程已更新", event.getMessage());

        // a new-order push and another push right after it reach subscribers as two events, each with its own data
        server.broadcast("{\"pushType\":1,\"contentType\":1,\"title\":\"新订单\",\"extendParam\":{\"itineraryOrderId\":\"O7\"}}");
        server.broadcast("{\"pushType\":1,\"contentType\":3,\"title\":\"行程已更新\"}");
        BaseEvent order = events.received.poll(10, TimeUnit.SECONDS);
        BaseEvent update = events.received.poll(10, TimeUnit.SECONDS);
        assertNotSame(order, update);
        // contentType 1 becomes type 30000 with the itineraryOrderId taken from extendParam; the
        // two events arrive in the order they were broadcast.
        assertEquals(30000, order.getType());
        assertEquals("O7", order.getItineraryOrderId());
        assertEquals(88888, update.getType());
    }

    @Test
    public void failedConnectionIsRetriedUntilTheServerIsUp() throws Exception {
        int port = freePort();
        EventBus.getDefault().register(events);

        WebSocketManager.getInstance().init("ws://127.0.0.1:" + port + "/websocket/driver/", "d7").start();
        Thread.sleep(500); // the first try finds no server
        server = new PushServer(port);
        server.start();

        // The wider 15-second wait leaves room for the manager's retry after the failed first try.
        assertEquals("d7", server.driverIds.poll(15, TimeUnit.SECONDS));
        assertEquals(88888, events.received.poll(10, TimeUnit.SECONDS).getType());
    }
}
