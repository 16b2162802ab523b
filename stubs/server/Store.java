/*
 * Stand-in for the FengPai backend's data and business rules (drivers, SMS login codes, tokens,
 * preferred cities, passenger orders and order groups, driver itineraries, certification,
 * wallet, settings, system messages, rankings). Everything lives in memory; passengers' orders
 * come from orders.json and from the passenger endpoint of Server.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class Store {
    /** Order states, as the app's GroupOrderItemBean lists them. */
    public static final int WAITING = 0, TAKEN = 1, STARTED = 3, ENDED = 4, PASSENGER_CANCELLED = 6;
    /** Itinerary states: 1 ready, 2 started, 3 ended. */
    public static final int READY = 1, GOING = 2, DONE = 3;
    public static final int MAX_PREFERRED_CITIES = 3, MONTHLY_CANCEL_LIMIT = 3, TRIAL_DAYS = 30;
    /** An itinerary is published at least this many minutes before it departs. */
    public static final int RELEASE_INTERVAL_MINUTES = 30;
    /** Income stays frozen this long after the order ends before it can be withdrawn. */
    public static final long FREEZE_MILLIS = 24 * 3600_000L;
    /** The share of an invited passenger's order amount that the inviting driver earns. */
    public static final double INVITATION_SHARE = 0.05;
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A driver account with everything the app keeps on the server side. */
    public static class Driver {
        public String driverId, mobile, name = "", token, plateNo = "", city = "", photo = "";
        public long registeredAt = System.currentTimeMillis();
        public final JSONObject settings = new JSONObject();
        public final Map<String, JSONObject> preferredCities = new LinkedHashMap<>();
        /** kind (1 id card, 2 driving licence, 3 vehicle, 4 network licence: the app's authenticationType less one; 5 base info: its 1) -> submission */
        public final Map<Integer, JSONObject> certifications = new LinkedHashMap<>();
        public JSONObject bankCard, location;
        public final List<JSONObject> withdrawals = new ArrayList<>(), messages = new ArrayList<>(),
                evaluations = new ArrayList<>(), cancellations = new ArrayList<>();

        Driver() {
            settings.put("pushNewOrderSwitch", 1);
            settings.put("matchingPushSwitch", 1);
            settings.put("receiveOrderStatus", 1);
            settings.put("screenAlwaysOn", 0);
        }
    }

    final Map<String, Driver> drivers = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    final Map<String, JSONObject> itineraries = new LinkedHashMap<>();
    final Map<String, byte[]> images = new LinkedHashMap<>();
    final List<JSONObject> banners = new ArrayList<>();
    /** Administrative divisions served: province > city > county > town, as nested nextLevel lists. */
    final JSONArray areas = new JSONArray();
    final AtomicLong ids = new AtomicLong(1000);
    final SecureRandom random = new SecureRandom();
    volatile String lastSmsCode;
    /** Told of every change a driver's app should hear about (see Pushes). */
    Pushes pushes;

    /** A rule of the service refused the call: code is one of ResultEnum's. */
    public static class Refused extends RuntimeException {
        public final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Refused refuse(String msg) {
        return new Refused(40000, msg);
    }

    String nextId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    /** Loads {"areas": [...], "banners": [...], "orders": [...]}; an order's "depInDays" sets its date from today. */
    public synchronized void load(String json) {
        JSONObject data = JSON.parseObject(json);
        if (data.getJSONArray("areas") != null) areas.addAll(data.getJSONArray("areas"));
        JSONArray b = data.getJSONArray("banners");
        if (b != null) for (int i = 0; i < b.size(); i++) {
            banners.add(b.getJSONObject(i));
            String picture = b.getJSONObject(i).getString("picture");
            if (picture.startsWith("/images/")) images.computeIfAbsent(picture.substring(8), name -> picture(banners.size()));
        }
        JSONArray list = data.getJSONArray("orders");
        if (list != null) for (int i = 0; i < list.size(); i++) addOrder(list.getJSONObject(i));
    }

    /** A plain banner picture made here: a band shading from the app's amber to a colour of its own (JPEG). */
    static byte[] picture(int k) {
        BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(new GradientPaint(0, 0, new Color(0xFFC107), 750, 300, Color.getHSBColor(0.15f * k + 0.5f, 0.6f, 0.85f)));
        g.fillRect(0, 0, 750, 300);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- sign-in

    public synchronized String sendSmsCode(String mobile, int length) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refused(40002, "手机号格式错误");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < (length > 0 ? length : 6); i++) code.append(random.nextInt(10));
        smsCodes.put(mobile, code.toString());
        lastSmsCode = code.toString();
        System.out.println("[sms] code for " + mobile + ": " + code);
        return code.toString();
    }

    public synchronized Driver login(String mobile, String code) {
        String expected = smsCodes.get(mobile);
        if (expected == null || !expected.equals(code)) throw refuse("验证码错误");
        smsCodes.remove(mobile);
        Driver d = drivers.values().stream().filter(x -> mobile.equals(x.mobile)).findFirst().orElse(null);
        if (d == null) {
            d = new Driver();
            d.driverId = nextId("D");
            d.mobile = mobile;
            drivers.put(d.driverId, d);
        }
        if (d.token != null) tokens.remove(d.token);
        d.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(d.token, d.driverId);
        return d;
    }

    public synchronized Driver byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : drivers.get(id);
    }

    public synchronized void logout(Driver d) {
        tokens.remove(d.token);
        d.token = null;
    }

    // ---------------------------------------------------------------- areas

    /** "440300" -> "4403", "440000" -> "44": an area code covers every code starting with its prefix. */
    static String prefix(String adCode) {
        String p = adCode == null ? "" : adCode.trim();
        while (p.length() > 2 && p.endsWith("00")) p = p.substring(0, p.length() - 2);
        return p;
    }

    /** The city part of an area code ("440305" -> "4403"). */
    static String city(String adCode) {
        return adCode == null || adCode.length() < 4 ? adCode : adCode.substring(0, 4);
    }

    /** The name of the area with the code in the areas list, null when it isn't there. */
    synchronized String areaName(String code) {
        List<Object> left = new ArrayList<>(areas);
        while (!left.isEmpty()) {
            JSONObject a = (JSONObject) left.remove(left.size() - 1);
            if (code.equals(a.getString("areaCode"))) return a.getString("areaName");
            if (a.getJSONArray("nextLevel") != null) left.addAll(a.getJSONArray("nextLevel"));
        }
        return null;
    }

    static boolean inArea(String adCode, String area) {
        return area == null || area.isEmpty() || (adCode != null && adCode.startsWith(prefix(area)));
    }

    // ---------------------------------------------------------------- passenger orders

    public synchronized JSONObject addOrder(JSONObject o) {
        JSONObject order = new JSONObject(new LinkedHashMap<>());
        order.putAll(o);
        if (!order.containsKey("itineraryOrderId")) order.put("itineraryOrderId", nextId("O"));
        if (order.containsKey("depInDays"))
            order.put("depDate", LocalDate.now(ZONE).plusDays(order.getIntValue("depInDays")).toString());
        order.putIfAbsent("depDate", LocalDate.now(ZONE).plusDays(1).toString());
        order.putIfAbsent("depTime", "09:00");
        order.putIfAbsent("depTown", order.getString("departure")); // the passenger side always names the town
        order.putIfAbsent("destTown", order.getString("destination"));
        order.putIfAbsent("peopleNum", 1);
        order.putIfAbsent("orderAmount", 0);
        order.putIfAbsent("platformSubsidyAmount", 0);
        order.put("orderStatus", WAITING);
        order.put("orderTime", System.currentTimeMillis());
        order.put("cancelledBy", new JSONArray());
        orders.put(order.getString("itineraryOrderId"), order);
        if (pushes != null) for (Driver d : drivers.values())
            if (d.settings.getIntValue("pushNewOrderSwitch") == 1 && d.settings.getIntValue("receiveOrderStatus") == 1)
                pushes.push(d.driverId, 1, 1, "新订单：" + order.getString("departure") + " → " + order.getString("destination"),
                        null, null, order.getString("itineraryOrderId"));
        return order;
    }

    /** The passenger cancels: the order leaves its itinerary and the driver is told. */
    public synchronized JSONObject passengerCancel(String orderId, String reason) {
        JSONObject o = order(orderId);
        if (o.getIntValue("orderStatus") >= STARTED) throw refuse("订单已开始，不能取消");
        String driverId = o.getString("driverId");
        o.put("orderStatus", PASSENGER_CANCELLED);
        o.put("cancelReason", reason);
        if (driverId != null) {
            String text = "乘客已取消订单：" + o.getString("departure") + " → " + o.getString("destination");
            addMessage(drivers.get(driverId), 1, "订单已取消", text);
            JSONObject it = itineraries.get(o.getString("itineraryId"));
            boolean onTheRoad = it != null && it.getIntValue("itineraryStatus") == GOING;
            // on the road the app shows the title in a dialog (1/3); before, a notification (2/2)
            if (pushes != null) pushes.push(driverId, onTheRoad ? 1 : 2, onTheRoad ? 3 : 2, text, o.getString("itineraryId"), null, orderId);
        }
        return o;
    }

    public JSONObject order(String id) {
        JSONObject o = id == null ? null : orders.get(id);
        if (o == null) throw new Refused(40002, "订单不存在");
        return o;
    }

    /** The order and the other orders of its group. */
    List<JSONObject> group(JSONObject o) {
        String g = o.getString("groupId");
        if (g == null || g.isEmpty()) return List.of(o);
        return orders.values().stream().filter(x -> g.equals(x.getString("groupId"))).collect(Collectors.toList());
    }

    static long depTimestamp(JSONObject o) {
        return LocalDateTime.parse(o.getString("depDate") + "T" + o.getString("depTime")).atZone(ZONE).toInstant().toEpochMilli();
    }

    /** Where a group's orders start, as the group screens list them after 途经. */
    static String waypoint(List<JSONObject> group) {
        return group.stream().map(o -> o.getString("departure")).distinct().collect(Collectors.joining("、"));
    }

    /** How often the order's passenger (by number, else by name) has travelled: his orders that ended. */
    public synchronized long trips(JSONObject o) {
        String who = o.getString("privacyNumber") != null ? "privacyNumber" : "passengerName";
        return orders.values().stream().filter(x -> x.getIntValue("orderStatus") == ENDED && o.get(who) != null && o.get(who).equals(x.get(who))).count();
    }

    static double income(JSONObject o) {
        return o.getDoubleValue("orderAmount") + o.getDoubleValue("platformSubsidyAmount");
    }

    public synchronized List<JSONObject> waitingOrders(String depArea, String destArea) {
        return orders.values().stream().filter(o -> o.getIntValue("orderStatus") == WAITING
                && inArea(o.getString("depAdCode"), depArea) && inArea(o.getString("destAdCode"), destArea)
                && depTimestamp(o) > System.currentTimeMillis()).collect(Collectors.toList());
    }

    /** Order hall: one entry per order or per order group; sortType 2 by amount, 3 newest first, else by departure. */
    public synchronized List<JSONObject> hall(Driver d, String depArea, String destArea, int sortType) {
        Map<String, JSONObject> entries = new LinkedHashMap<>();
        for (JSONObject o : waitingOrders(depArea, destArea)) {
            String key = o.getString("groupId") != null ? "G" + o.getString("groupId") : o.getString("itineraryOrderId");
            JSONObject e = entries.get(key);
            if (e == null) {
                e = new JSONObject(new LinkedHashMap<>());
                for (String f : new String[]{"itineraryOrderId", "groupId", "depDate", "depTime", "depProvince", "depCity",
                        "depCounty", "depAdCode", "destProvince", "destCity", "destCounty", "destAdCode", "departure",
                        "destination", "orderTime"}) e.put(f, o.get(f));
                e.put("waypoint", waypoint(group(o)));
                e.put("depTimestamp", depTimestamp(o));
                e.put("depTimeStamp", depTimestamp(o));
                e.put("groupFlag", o.getString("groupId") != null ? 1 : 0);
                e.put("carpoolLogo", o.getIntValue("carpoolLogo"));
                e.put("reOrderTime", 0); // seconds before the driver may take it again: the store keeps no such wait
                e.put("browseHistory", 0);
                // the hall filters orders from a place by where they go, and the others by where they start
                String side = depArea != null && !depArea.isEmpty() && (destArea == null || destArea.isEmpty()) ? "dest" : "dep";
                e.put("conditionProvince", o.get(side + "Province"));
                e.put("conditionCity", o.get(side + "City"));
                e.put("conditionCounty", o.get(side + "County"));
                entries.put(key, e);
            }
            e.put("orderNum", e.getIntValue("orderNum") + 1);
            e.put("peopleNum", e.getIntValue("peopleNum") + o.getIntValue("peopleNum"));
            e.put("orderAmount", e.getDoubleValue("orderAmount") + o.getDoubleValue("orderAmount"));
            e.put("platformSubsidyAmount", e.getDoubleValue("platformSubsidyAmount") + o.getDoubleValue("platformSubsidyAmount"));
            if (d != null && o.getJSONArray("cancelledBy").contains(d.driverId)) e.put("cancelHistory", 1);
            else e.putIfAbsent("cancelHistory", 0);
        }
        List<JSONObject> list = new ArrayList<>(entries.values());
        Comparator<JSONObject> c = sortType == 2 ? Comparator.comparingDouble((JSONObject e) -> -e.getDoubleValue("orderAmount"))
                : sortType == 3 ? Comparator.comparingLong((JSONObject e) -> -e.getLongValue("orderTime"))
                : Comparator.comparingLong((JSONObject e) -> e.getLongValue("depTimestamp"));
        list.sort(c);
        return list;
    }

    /** Waiting orders counted per county: byDest counts by destination, else by departure. */
    public synchronized List<JSONObject> countsPerArea(List<JSONObject> waiting, boolean byDest) {
        Map<String, JSONObject> counts = new LinkedHashMap<>();
        String p = byDest ? "dest" : "dep";
        for (JSONObject o : waiting) {
            JSONObject c = counts.computeIfAbsent(o.getString(p + "AdCode"), code -> {
                JSONObject x = new JSONObject(new LinkedHashMap<>());
                x.put("areaCode", code);
                x.put("areaName", o.getString(p + "County"));
                x.put("province", o.getString(p + "Province"));
                x.put("ordersNum", 0);
                return x;
            });
            c.put("ordersNum", c.getIntValue("ordersNum") + 1);
        }
        return new ArrayList<>(counts.values());
    }

    /**
     * Waiting orders leaving (byDest: going to) the area, counted one level below it: for a province
     * per city, every city the areas list has included (0 when none), else per county.
     */
    public synchronized List<JSONObject> countsBelow(String area, boolean byDest) {
        List<JSONObject> waiting = byDest ? waitingOrders(null, area) : waitingOrders(area, null);
        if (prefix(area).length() != 2) return countsPerArea(waiting, byDest);
        Map<String, JSONObject> counts = new LinkedHashMap<>();
        for (int i = 0; i < areas.size(); i++) {
            JSONObject province = areas.getJSONObject(i);
            if (!prefix(province.getString("areaCode")).equals(prefix(area)) || province.getJSONArray("nextLevel") == null) continue;
            for (Object c : province.getJSONArray("nextLevel")) {
                JSONObject x = new JSONObject(new LinkedHashMap<>());
                x.put("areaCode", ((JSONObject) c).getString("areaCode"));
                x.put("areaName", ((JSONObject) c).getString("areaName"));
                x.put("province", province.getString("areaName"));
                x.put("ordersNum", 0);
                counts.put(city(x.getString("areaCode")), x);
            }
        }
        String p = byDest ? "dest" : "dep";
        for (JSONObject o : waiting) {
            JSONObject c = counts.computeIfAbsent(city(o.getString(p + "AdCode")), code -> {
                JSONObject x = new JSONObject(new LinkedHashMap<>());
                x.put("areaCode", code + "00");
                x.put("areaName", o.getString(p + "City"));
                x.put("province", o.getString(p + "Province"));
                x.put("ordersNum", 0);
                return x;
            });
            c.put("ordersNum", c.getIntValue("ordersNum") + 1);
        }
        return new ArrayList<>(counts.values());
    }

    // ---------------------------------------------------------------- preferred cities

    public synchronized void savePreferredCity(Driver d, String province, String city, String adCode, String id) {
        if (adCode == null || adCode.isEmpty()) throw new Refused(40002, "请选择城市");
        if ((id == null || id.isEmpty()) && d.preferredCities.size() >= MAX_PREFERRED_CITIES) throw refuse("首选城市已达上限");
        JSONObject c = id != null && !id.isEmpty() ? d.preferredCities.get(id) : null;
        if (c == null) {
            c = new JSONObject(new LinkedHashMap<>());
            c.put("preferredCityId", nextId("C"));
            d.preferredCities.put(c.getString("preferredCityId"), c);
        }
        c.put("province", province);
        c.put("city", city);
        c.put("areaName", city);
        c.put("areaCode", adCode);
    }

    // ---------------------------------------------------------------- itineraries

    public synchronized JSONObject itinerary(Driver d, String id) {
        JSONObject it = id == null ? null : itineraries.get(id);
        if (it == null || !d.driverId.equals(it.getString("driverId"))) throw new Refused(40002, "行程不存在");
        return it;
    }

    public synchronized List<JSONObject> ordersOf(JSONObject it) {
        String id = it.getString("itineraryId");
        return orders.values().stream().filter(o -> id.equals(o.getString("itineraryId"))
                && o.getIntValue("orderStatus") != PASSENGER_CANCELLED).collect(Collectors.toList());
    }

    static int people(List<JSONObject> list) {
        return list.stream().mapToInt(o -> o.getIntValue("peopleNum")).sum();
    }

    public synchronized int seatsLeft(Driver d, JSONObject it) {
        JSONObject vehicle = d.certifications.get(3);
        int seats = vehicle != null && vehicle.getIntValue("seats") > 1 ? vehicle.getIntValue("seats") - 1 : 4;
        return seats - people(ordersOf(it));
    }

    /** Publishes a new itinerary, or edits the one named by id while it hasn't started. */
    public synchronized JSONObject saveItinerary(Driver d, String id, JSONObject p) {
        JSONObject it;
        if (id != null && !id.isEmpty()) {
            it = itinerary(d, id);
            if (it.getIntValue("itineraryStatus") != READY) throw refuse("行程已开始，不能修改");
        } else {
            it = new JSONObject(new LinkedHashMap<>());
            it.put("itineraryId", nextId("I"));
            it.put("driverId", d.driverId);
            it.put("itineraryStatus", READY);
            it.put("createTime", System.currentTimeMillis());
        }
        for (String f : new String[]{"itineraryName", "depDate", "depTime", "depProvince", "depCity", "depCounty",
                "depAdCode", "destProvince", "destCity", "destCounty", "destAdCode", "depTown", "destTown", "depTimeStop", "frequency"})
            if (p.get(f) != null) it.put(f, p.get(f));
        for (String side : new String[]{"dep", "dest"}) // names the app shows, from the area code when not given
            if (it.getString(side + "AdCode") != null && it.getString(side + "AdCode").length() >= 6) {
                String code = it.getString(side + "AdCode").substring(0, 6);
                it.putIfAbsent(side + "Province", areaName(code.substring(0, 2) + "0000"));
                it.putIfAbsent(side + "City", areaName(code.substring(0, 4) + "00"));
                it.putIfAbsent(side + "County", areaName(code));
            }
        if (it.getString("depDate") == null || it.getString("depTime") == null || it.getString("depAdCode") == null
                || it.getString("destAdCode") == null) throw new Refused(40002, "请完善行程信息");
        if (depTimestamp(it) < System.currentTimeMillis() + RELEASE_INTERVAL_MINUTES * 60_000L)
            throw refuse("出发时间需晚于当前时间" + RELEASE_INTERVAL_MINUTES + "分钟");
        if (it.getString("itineraryName") == null) it.put("itineraryName", place(it, "dep") + "-" + place(it, "dest"));
        itineraries.put(it.getString("itineraryId"), it);
        return it;
    }

    static String place(JSONObject it, String side) {
        for (String f : new String[]{"City", "County", "AdCode"}) if (it.getString(side + f) != null) return it.getString(side + f);
        return "";
    }

    /** Itineraries the order (or its whole group) can join: ready, same day, same cities, seats enough. */
    public synchronized List<JSONObject> relatable(Driver d, JSONObject o) {
        int need = people(group(o));
        return itineraries.values().stream().filter(it -> d.driverId.equals(it.getString("driverId"))
                && it.getIntValue("itineraryStatus") == READY && o.getString("depDate").equals(it.getString("depDate"))
                && inArea(o.getString("depAdCode"), city(it.getString("depAdCode")))
                && inArea(o.getString("destAdCode"), city(it.getString("destAdCode")))
                && seatsLeft(d, it) >= need).collect(Collectors.toList());
    }

    /** 0 not certified, 1 certified, 2 in the trial period, 3 trial over, 4 trial ending within 3 days. */
    public synchronized int judgment(Driver d) {
        for (int t = 1; t <= 3; t++) if (!d.certifications.containsKey(t)) return 0;
        if (d.certifications.containsKey(4)) return 1;
        long left = d.registeredAt + TRIAL_DAYS * 86400_000L - System.currentTimeMillis();
        return left <= 0 ? 3 : left <= 3 * 86400_000L ? 4 : 2;
    }

    /** The order-taking rules: the driver takes the order (with its group) onto one of his itineraries. */
    public synchronized void take(Driver d, String itineraryId, JSONObject o) {
        int j = judgment(d);
        if (j == 0) throw refuse("请先完成司机认证");
        if (j == 3) throw refuse("司机体验期结束，请先上传网约车资格证");
        if (d.settings.getIntValue("receiveOrderStatus") != 1) throw refuse("您已停止接单");
        List<JSONObject> all = group(o);
        for (JSONObject x : all) if (x.getIntValue("orderStatus") != WAITING) throw refuse("手慢了，订单已被接走");
        JSONObject it = itinerary(d, itineraryId);
        if (it.getIntValue("itineraryStatus") == DONE) throw refuse("行程已结束");
        if (!relatable(d, o).contains(it)) throw refuse("订单与行程不匹配或座位不足");
        for (JSONObject x : all) {
            x.put("orderStatus", TAKEN);
            x.put("driverId", d.driverId);
            x.put("itineraryId", itineraryId);
            x.put("takenAt", System.currentTimeMillis());
            x.put("pickUpType", 0);
            x.put("completeStatus", 0);
        }
    }

    /** The driver gives an order back: it returns to the hall; counts against the monthly limit. */
    public synchronized void driverCancel(Driver d, String orderId, String type, String reason) {
        JSONObject o = order(orderId);
        if (!d.driverId.equals(o.getString("driverId")) || o.getIntValue("orderStatus") != TAKEN) throw refuse("订单不能取消");
        if (cancelsLeft(d) <= 0) throw refuse("本月取消次数已用完");
        for (JSONObject x : group(o)) release(d, x);
        JSONObject c = new JSONObject();
        c.put("orderId", orderId);
        c.put("type", type);
        c.put("reason", reason);
        c.put("time", System.currentTimeMillis());
        d.cancellations.add(c);
    }

    void release(Driver d, JSONObject o) {
        o.put("orderStatus", WAITING);
        o.remove("driverId");
        o.remove("itineraryId");
        o.getJSONArray("cancelledBy").add(d.driverId);
        o.put("orderTime", System.currentTimeMillis());
    }

    public synchronized int cancelsLeft(Driver d) {
        LocalDate first = LocalDate.now(ZONE).withDayOfMonth(1);
        long since = first.atStartOfDay(ZONE).toInstant().toEpochMilli();
        return MONTHLY_CANCEL_LIMIT - (int) d.cancellations.stream().filter(c -> c.getLongValue("time") >= since).count();
    }

    /**
     * Deletes an itinerary. Unconfirmed, nothing happens and the number of its orders is answered
     * (the app asks the driver to confirm); confirmed, its orders go back to the hall.
     */
    public synchronized Integer deleteItinerary(Driver d, String id, boolean confirmed, String type, String reason) {
        JSONObject it = itinerary(d, id);
        if (it.getIntValue("itineraryStatus") != READY) throw refuse("行程已开始，不能删除");
        List<JSONObject> list = ordersOf(it);
        if (!confirmed) return list.size();
        for (JSONObject o : list) release(d, o);
        it.put("cancelReasonType", type);
        it.put("cancelReason", reason);
        itineraries.remove(id);
        return null;
    }

    /**
     * One step of an itinerary: a ready itinerary starts; then each order is picked up (3) and dropped
     * off (4); when no order is left on the road the itinerary ends and its income is booked.
     */
    public synchronized void progress(Driver d, String itineraryId, String orderId) {
        JSONObject it = itinerary(d, itineraryId);
        int status = it.getIntValue("itineraryStatus");
        if (status == DONE) throw refuse("行程已结束");
        if (status == READY) {
            it.put("itineraryStatus", GOING);
            it.put("startTime", System.currentTimeMillis());
            if (pushes != null) pushes.push(d.driverId, 1, 2, "行程已开始", itineraryId, GOING, orderId);
            return;
        }
        JSONObject o = order(orderId);
        if (!itineraryId.equals(o.getString("itineraryId"))) throw new Refused(40002, "订单不在该行程中");
        if (o.getIntValue("orderStatus") == TAKEN) {
            o.put("orderStatus", STARTED);
            o.put("pickUpType", 1);
        } else if (o.getIntValue("orderStatus") == STARTED) {
            o.put("orderStatus", ENDED);
            o.put("completeStatus", 1);
            o.put("endTime", System.currentTimeMillis());
        } else throw refuse("订单状态不能变更");
        if (ordersOf(it).stream().allMatch(x -> x.getIntValue("orderStatus") == ENDED)) {
            it.put("itineraryStatus", DONE);
            it.put("endTime", System.currentTimeMillis());
            if (pushes != null) pushes.push(d.driverId, 1, 2, "行程已结束", itineraryId, DONE, orderId);
        }
    }

    // ---------------------------------------------------------------- wallet

    public synchronized List<JSONObject> completed(Driver d) {
        return orders.values().stream().filter(o -> d.driverId.equals(o.getString("driverId"))
                && o.getIntValue("orderStatus") == ENDED).collect(Collectors.toList());
    }

    static boolean frozen(JSONObject o) {
        return System.currentTimeMillis() - o.getLongValue("endTime") < FREEZE_MILLIS;
    }

    public synchronized double totalIncome(Driver d) {
        return completed(d).stream().mapToDouble(Store::income).sum();
    }

    public synchronized double frozenAmount(Driver d) {
        return completed(d).stream().filter(Store::frozen).mapToDouble(Store::income).sum();
    }

    public synchronized double withdrawn(Driver d) {
        return d.withdrawals.stream().mapToDouble(w -> w.getDoubleValue("applyWithdrawalAmount")).sum();
    }

    /** What can be withdrawn: settled income less what was already asked for. */
    public synchronized double balance(Driver d) {
        return round(totalIncome(d) - frozenAmount(d) - withdrawn(d));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    public synchronized JSONObject withdraw(Driver d, double amount) {
        if (d.bankCard == null) throw refuse("请先添加银行卡");
        if (amount <= 0) throw refuse("提现金额需大于0元");
        if (amount > balance(d)) throw refuse("提现金额超出可提现余额");
        JSONObject w = new JSONObject(new LinkedHashMap<>());
        w.put("id", nextId("W"));
        w.put("applyWithdrawalAmount", amount);
        w.put("platformFee", 0);
        w.put("actualWithdrawal", amount);
        w.put("applicationWithdrawalTime", now());
        w.put("bankCardNo", d.bankCard.getString("bankCardNo"));
        w.put("openingBank", d.bankCard.getString("openingBank"));
        w.put("tradingStatus", 1);
        w.put("reason", "");
        w.put("time", System.currentTimeMillis());
        d.withdrawals.add(0, w);
        addMessage(d, 1, "提现申请已提交", "提现 " + amount + " 元已提交，预计1-3个工作日到账");
        return w;
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(DATE_TIME);
    }

    static String time(long millis) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZONE).format(DATE_TIME);
    }

    // ---------------------------------------------------------------- messages

    /** A message for the driver's message centre: category 1 system message, 2 events (an H5 page per message). */
    public synchronized JSONObject addMessage(Driver d, int category, String title, String content) {
        JSONObject m = new JSONObject(new LinkedHashMap<>());
        m.put("messageId", nextId("M"));
        m.put("category", category);
        m.put("title", title);
        m.put("content", content);
        m.put("messageContent", content);
        m.put("extraParameter", "");
        m.put("pushTime", now());
        m.put("time", System.currentTimeMillis());
        m.put("page", 0);
        m.put("haveReadFlag", 0);
        m.put("photo", "");
        d.messages.add(0, m);
        if (pushes != null) pushes.push(d.driverId, 2, 0, title, null, null, null);
        return m;
    }

    // ---------------------------------------------------------------- rankings

    /** The period ("D", "W", "M") that contains the day, as its first and last day. */
    static LocalDate[] period(String period, LocalDate day) {
        if ("W".equalsIgnoreCase(period)) {
            LocalDate first = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            return new LocalDate[]{first, first.plusDays(6)};
        }
        if ("M".equalsIgnoreCase(period)) return new LocalDate[]{day.withDayOfMonth(1), day.with(TemporalAdjusters.lastDayOfMonth())};
        return new LocalDate[]{day, day};
    }

    /** Drivers ranked by the amount of their orders completed in the period (order count breaks ties). */
    public synchronized List<JSONObject> ranking(LocalDate[] span) {
        long from = span[0].atStartOfDay(ZONE).toInstant().toEpochMilli();
        long to = span[1].plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
        Predicate<JSONObject> in = o -> o.getIntValue("orderStatus") == ENDED && o.getLongValue("endTime") >= from && o.getLongValue("endTime") < to;
        List<JSONObject> rows = new ArrayList<>();
        for (Driver d : drivers.values()) {
            List<JSONObject> done = orders.values().stream().filter(o -> d.driverId.equals(o.getString("driverId")) && in.test(o)).collect(Collectors.toList());
            JSONObject r = new JSONObject(new LinkedHashMap<>());
            r.put("driverId", d.driverId);
            r.put("name", d.name);
            r.put("plateNo", d.plateNo);
            r.put("city", d.city);
            r.put("orderCount", done.size());
            r.put("orderAmount", round(done.stream().mapToDouble(Store::income).sum()));
            r.put("tableItem", r.getString("orderAmount") + "元"); // the figure the ranking screens show
            r.put("passengerCount", people(done));
            List<JSONObject> rated = d.evaluations.stream().filter(e -> done.stream().anyMatch(o -> o.getString("itineraryOrderId").equals(e.getString("orderId")))).collect(Collectors.toList());
            r.put("ratedOrderCount", rated.size());
            r.put("totalRate", rated.stream().mapToInt(e -> e.getIntValue("star")).sum());
            rows.add(r);
        }
        rows.sort(Comparator.comparingDouble((JSONObject r) -> -r.getDoubleValue("orderAmount")).thenComparingInt(r -> -r.getIntValue("orderCount")));
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("ranking", i + 1);
        return rows;
    }

    /** Award for the first three places of a finished period. */
    static double award(String period, int ranking) {
        double base = "M".equalsIgnoreCase(period) ? 300 : "W".equalsIgnoreCase(period) ? 100 : 20;
        return ranking > 3 ? 0 : base / ranking;
    }
}
