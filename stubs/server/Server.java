/*
 * Stand-in for the FengPai driver backend the app calls (URL.java's paths and the Retrofit services
 * under network/api/service): an HTTP server on the JDK's HttpServer that reads form posts,
 * multipart uploads, JSON bodies and encrypted {aesKey, data} bodies, checks the driver's token
 * (header Fengpai-Token or parameter token), runs the endpoint (Routes, RoutesV3) against the Store,
 * and answers in the app's envelope {code, msg, data}, encrypted when the call was. The driver
 * websocket (Pushes) is reached through the same port; the root answers the ranking rules page (the
 * app's H5 address) and /images/ the pictures kept. Plain passenger-side endpoints:
 * /passenger/order (add an order), /passenger/cancel-order, /passenger/evaluation.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Server {
    public static final int SUCCESS = 20000, FAILURE = 40000, UNAUTHORIZED = 40001, REQUIRED = 40002,
            ENCRYPT_ERROR = 40003, ERROR = 50000;

    /** An endpoint: the call's parameters and the signed-in driver (null on open paths) -> the answer's data. */
    public interface Endpoint {
        Object answer(JSONObject p, Store.Driver driver) throws Exception;
    }

    /** Paths that need no token. */
    static final Set<String> OPEN = Set.of("/api/v3/common/smsVerificationCode", "/api/v4/driver/sms-code/for-login",
            "/api/v3/driver/login", "/api/v4/driver/login/sms-code-login", "/api/v4/driver/login/mobile-one-key-login", "/api/v3/common/textProtocol",
            "/api/v2/driver/protocolText", "/api/driver/Agreement", "/api/v3/common/bannerList",
            "/passenger/order", "/passenger/cancel-order", "/passenger/evaluation");

    public final Store store = new Store();
    final Map<String, Endpoint> routes = new HashMap<>();
    private HttpServer http;
    private Pushes pushes;

    public Server() {
        Routes.register(this);
        RoutesV3.register(this);
    }

    void on(Endpoint e, String... paths) {
        for (String p : paths) routes.put(p, e);
    }

    /**
     * Starts on host:port (0 picks a free one). The app reaches the websocket on the same host and port
     * as the API (DriverApplication's local setting), so one front socket hands each connection to the
     * websocket server when it asks for an upgrade and to the HTTP server otherwise.
     */
    public Server start(String host, int port) throws Exception {
        pushes = new Pushes(new InetSocketAddress("127.0.0.1", 0)).begin();
        store.pushes = pushes;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        front = new ServerSocket(port, 50, InetAddress.getByName(host));
        Thread accept = new Thread(() -> {
            while (!front.isClosed()) {
                try {
                    Socket client = front.accept();
                    pool.execute(() -> relay(client));
                } catch (IOException closed) {
                    return;
                }
            }
        }, "server-front");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    private ServerSocket front;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r);
        t.setDaemon(true);
        return t;
    });

    /** Reads the request head, then pipes the connection to the websocket or the HTTP server. */
    void relay(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b, matched = 0;
            while (matched < 4 && (b = in.read()) >= 0) {
                head.write(b);
                matched = (b == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (b == '\r' ? 1 : 0);
            }
            boolean upgrade = head.toString(StandardCharsets.ISO_8859_1).toLowerCase().contains("upgrade: websocket");
            int target = upgrade ? pushes.getPort() : http.getAddress().getPort();
            try (Socket t = new Socket(InetAddress.getLoopbackAddress(), target)) {
                t.getOutputStream().write(head.toByteArray());
                CountDownLatch answered = new CountDownLatch(1);
                pool.execute(() -> {
                    try {
                        t.getInputStream().transferTo(c.getOutputStream());
                        c.shutdownOutput();
                    } catch (IOException ignored) {
                    } finally {
                        answered.countDown();
                    }
                });
                in.transferTo(t.getOutputStream());
                t.shutdownOutput();
                answered.await();
            }
        } catch (Exception ignored) {
        }
    }

    public void stop() throws Exception {
        front.close();
        http.stop(0);
        pushes.stop(500);
    }

    public String baseUrl() {
        return "http://" + front.getInetAddress().getHostAddress() + ":" + front.getLocalPort();
    }

    /** BASE_WEB_SOCKET_URL for the app: the driverId is appended to it. */
    public String webSocketUrl() {
        return "ws://" + front.getInetAddress().getHostAddress() + ":" + front.getLocalPort() + Pushes.PATH;
    }

    /** The SMS code the sign-in stand-in made last (it is printed instead of texted). */
    public String lastSmsCode() {
        return store.lastSmsCode;
    }

    // ---------------------------------------------------------------- one call

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        try {
            if (path.equals("/")) { // the H5 pages' address: the ranking rules page
                send(ex, 200, Routes.rules().getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
                return;
            }
            if (path.startsWith("/images/")) {
                byte[] img;
                synchronized (store) {
                    img = store.images.get(path.substring(8));
                }
                send(ex, img == null ? 404 : 200, img == null ? new byte[0] : img, "image/jpeg");
                return;
            }
            JSONObject p = new JSONObject(new LinkedHashMap<>());
            boolean encrypted = read(ex, p);
            JSONObject envelope = call(path, p, ex.getRequestHeaders().getFirst("Fengpai-Token"));
            if (encrypted) envelope = encrypt(envelope);
            send(ex, 200, JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
        } catch (Exception e) {
            JSONObject env = e instanceof Store.Refused ? envelope(((Store.Refused) e).code, e.getMessage(), null)
                    : envelope(REQUIRED, "Parameter required or parameter error: " + e.getMessage(), null);
            send(ex, 200, env.toJSONString().getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
        }
    }

    JSONObject call(String path, JSONObject p, String headerToken) {
        Endpoint e = routes.get(path);
        if (e == null) return envelope(FAILURE, "Unknown path " + path, null);
        Store.Driver driver = null;
        if (!OPEN.contains(path)) {
            driver = store.byToken(headerToken != null ? headerToken : p.getString("token"));
            if (driver == null) return envelope(UNAUTHORIZED, "登录失败，请重新登录", null);
        }
        try {
            return envelope(SUCCESS, "OK", e.answer(p, driver));
        } catch (Store.Refused r) {
            return envelope(r.code, r.getMessage(), null);
        } catch (Exception x) {
            x.printStackTrace();
            return envelope(ERROR, "Error: " + x, null);
        }
    }

    static JSONObject envelope(int code, String msg, Object data) {
        JSONObject env = new JSONObject(new LinkedHashMap<>());
        env.put("code", code);
        env.put("msg", msg);
        env.put("data", data);
        return env;
    }

    /** The answer to an encrypted call: the whole envelope, encrypted, as data {aesKey, data}. */
    static JSONObject encrypt(JSONObject envelope) throws Exception {
        Map<String, Object> sealed = Crypto.encryption(JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect));
        return envelope(envelope.getIntValue("code"), envelope.getString("msg"), sealed);
    }

    /** Reads query, form, JSON or multipart parameters into p; true when the body was {aesKey, data}. */
    boolean read(HttpExchange ex, JSONObject p) throws Exception {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) p.putAll(form(query));
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), "http://" + ex.getRequestHeaders().getFirst("Host"), p);
        } else if (text.startsWith("{")) {
            p.putAll(JSON.parseObject(text));
        } else if (!text.isEmpty()) {
            p.putAll(form(text));
        }
        if (p.get("aesKey") instanceof String && p.get("data") instanceof String) {
            String plain;
            try {
                plain = Crypto.decrypt(p.getString("aesKey"), p.getString("data"));
            } catch (Exception e) {
                throw new Store.Refused(ENCRYPT_ERROR, "加解密错误");
            }
            p.remove("aesKey");
            p.remove("data");
            plain = plain.trim();
            p.putAll(plain.startsWith("{") ? JSON.parseObject(plain) : form(plain));
            return true;
        }
        return false;
    }

    static Map<String, Object> form(String s) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Text parts become parameters; file parts are kept as images and the parameter is their URL on origin. */
    void multipart(byte[] body, String boundary, String origin, JSONObject p) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                String id;
                synchronized (store) {
                    id = store.nextId("P") + ".jpg";
                    store.images.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
                }
                p.put(name.group(1), origin + "/images/" + id);
            } else {
                p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Starts the stand-in: arguments (or system properties server.host, server.port, server.orders)
     * give the host (default 127.0.0.1), the port of the API and websocket (8080) and the orders
     * file (stubs/server/orders.json).
     */
    public static void main(String[] args) throws Exception {
        String host = args.length > 0 ? args[0] : System.getProperty("server.host", "127.0.0.1");
        int port = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("server.port", "8080"));
        String orders = args.length > 2 ? args[2] : System.getProperty("server.orders", "stubs/server/orders.json");
        Server s = new Server();
        s.store.load(Files.readString(Path.of(orders)));
        s.start(host, port);
        System.out.println("FengPai stand-in: BASE_URL " + s.baseUrl() + "  BASE_WEB_SOCKET_URL " + s.webSocketUrl());
    }
}
