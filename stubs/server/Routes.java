/*
 * Stand-in for the FengPai backend's endpoints: each path the app calls (URL.java, the models'
 * builder calls, the Retrofit services under network/api/service, OkGoUtils) with the fields the
 * app reads back (the *BeanData classes and network/api/response/*VO), computed from the Store.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Routes {
    private Routes() {}

    /** The first of the named parameters that is present (the app names some the v3 way and the v4 way). */
    static String param(JSONObject p, String... names) {
        for (String n : names) {
            String v = p.getString(n);
            if (v != null && !v.isEmpty() && !"null".equals(v)) return v;
        }
        return null;
    }

    static int intParam(JSONObject p, String name, int def) {
        String v = param(p, name);
        return v == null ? def : (int) Double.parseDouble(v);
    }

    static String need(JSONObject p, String... names) {
        String v = param(p, names);
        if (v == null) throw new Store.Refused(40002, "缺少参数 " + names[0]);
        return v;
    }

    static <T> List<T> page(List<T> list, JSONObject p) {
        int no = Math.max(1, intParam(p, "pageNo", 1)), size = Math.max(1, intParam(p, "pageSize", 10));
        int from = Math.min(list.size(), (no - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        for (int k = 0; k < kv.length; k += 2) o.put((String) kv[k], kv[k + 1]);
        return o;
    }

    static JSONObject copy(JSONObject from, String... fields) {
        JSONObject o = new JSONObject(new LinkedHashMap<>());
        for (String f : fields) o.put(f, from.get(f));
        return o;
    }

    static final String[] ADDRESS = {"depProvince", "depCity", "depCounty", "depAdCode", "departure",
            "destProvince", "destCity", "destCounty", "destAdCode", "destination"};

    static void register(Server server) {
        Store st = server.store;

        // ------------------------------------------------------------ sign-in
        server.on((p, d) -> {
            st.sendSmsCode(need(p, "mobile", "phone"), intParam(p, "length", 6));
            return "短信已发送";
        }, "/api/v3/common/smsVerificationCode", "/api/v4/driver/sms-code/for-login");
        server.on((p, d) -> {
            Store.Driver x = st.login(need(p, "mobile", "phone"), need(p, "smsCode", "verificationCode"));
            return obj("token", x.token, "driverId", x.driverId, "driverType", st.judgment(x) == 1 ? 1 : 2);
        }, "/api/v3/driver/login", "/api/v4/driver/login/sms-code-login");
        // one-key login needs the carrier's number check, which isn't here: the app falls back to SMS login
        server.on((p, d) -> {
            throw Store.refuse("一键登录不可用，请使用短信验证码登录");
        }, "/api/v4/driver/login/mobile-one-key-login");
        server.on((p, d) -> {
            st.logout(d);
            return null;
        }, "/api/v3/driver/logout", "/api/driver/logout");

        // ------------------------------------------------------------ home dashboard
        server.on((p, d) -> {
            JSONArray list = new JSONArray();
            synchronized (st) {
                for (JSONObject b : st.banners) {
                    JSONObject x = new JSONObject(new LinkedHashMap<>(b));
                    // the app loads the address as it is: a picture kept here gets this server's address
                    if (x.getString("picture").startsWith("/")) x.put("picture", server.baseUrl() + x.getString("picture"));
                    list.add(x);
                }
            }
            return list;
        }, "/api/v3/common/bannerList");
        server.on((p, d) -> {
            synchronized (st) {
                LocalDate today = LocalDate.now(Store.ZONE);
                long start = today.atStartOfDay(Store.ZONE).toInstant().toEpochMilli();
                List<JSONObject> done = st.completed(d).stream().filter(o -> o.getLongValue("endTime") >= start).collect(Collectors.toList());
                long taken = st.orders.values().stream().filter(o -> d.driverId.equals(o.getString("driverId")) && o.getLongValue("takenAt") >= start).count();
                int j = st.judgment(d);
                // the app's certificateStatus: 0 not certified, 1 trial period, 2 certified, 3 trial over
                return obj("certificateStatus", new int[]{0, 2, 1, 3, 1}[j], "dailyCompleteOrder", done.size(), "dailyReceiveOrder", taken,
                        "dailyRevenue", Store.round(done.stream().mapToDouble(Store::income).sum()), "driverLeaderboardMode", 1,
                        "driverType", j == 1 ? 1 : 2, "experienceDeadline", j == 1 ? "" : Store.time(d.registeredAt + Store.TRIAL_DAYS * 86400_000L),
                        "leaderboardStatus", 1, "matchingPushSwitch", d.settings.getIntValue("matchingPushSwitch"), "name", d.name,
                        "newMessageNum", d.messages.stream().filter(m -> m.getIntValue("haveReadFlag") == 0).count(), "photo", d.photo);
            }
        }, "/api/v3/driver/orderRevenueInfo");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject next = st.itineraries.values().stream().filter(it -> d.driverId.equals(it.getString("driverId"))
                        && it.getIntValue("itineraryStatus") != Store.DONE).min(Comparator.comparingLong(Store::depTimestamp)).orElse(null);
                return next == null ? obj("itineraryId", "", "itineraryStatus", -1, "depTime", "")
                        : obj("itineraryId", next.get("itineraryId"), "itineraryStatus", next.get("itineraryStatus"),
                        "depTime", next.getString("depDate") + " " + next.getString("depTime"));
            }
        }, "/api/v3/driver/indexItineraryNotice");
        server.on((p, d) -> {
            synchronized (st) {
                String local = param(p, "localAdCode", "localAreaCode", "areaCode");
                List<JSONObject> cities = new ArrayList<>();
                for (JSONObject c : d.preferredCities.values()) {
                    JSONObject x = copy(c, "areaCode", "areaName", "preferredCityId", "province");
                    x.put("ordersNum", String.valueOf(st.waitingOrders(Store.city(local), c.getString("areaCode")).size()));
                    cities.add(x);
                }
                String dep = param(p, "depAdCode"), dest = param(p, "destAdCode");
                return obj("preferredCityMatchingOrderNum", cities,
                        "depMatchingOrderNum", st.countsBelow(dep != null ? dep : Store.city(local), false),
                        "destMatchingOrderNum", st.countsBelow(dest, true));
            }
        }, "/api/v4/driver/home-page/list-matching-order-num");
        server.on((p, d) -> {
            synchronized (st) {
                List<JSONObject> all = st.waitingOrders(null, null);
                String given = param(p, "localAreaCode", "areaCode");
                if (given == null && param(p, "longitude") != null) {
                    // where the driver is: the city of the nearest known departure point
                    double lon = Double.parseDouble(param(p, "longitude")), lat = Double.parseDouble(param(p, "latitude"));
                    given = st.orders.values().stream().filter(o -> o.get("depLongitude") != null).min(Comparator.comparingDouble(o ->
                            Math.pow(o.getDoubleValue("depLongitude") - lon, 2) + Math.pow(o.getDoubleValue("depLatitude") - lat, 2)))
                            .map(o -> o.getString("depAdCode")).orElse(null);
                }
                String local = Store.city(given);
                List<JSONObject> nearby = local == null ? all : all.stream().filter(o -> Store.inArea(o.getString("destAdCode"), local)
                        && Store.inArea(o.getString("depAdCode"), local)).collect(Collectors.toList());
                List<JSONObject> intercity = new ArrayList<>(all);
                intercity.removeAll(nearby);
                return obj("nearbyordersNumList", st.countsPerArea(nearby, false), "intercityOrdersNumList", st.countsPerArea(intercity, true));
            }
        }, "/api/v3/driver/listOrdersNum", "/api/v3/driver/listOrdersNumByAdCode");

        // ------------------------------------------------------------ preferred cities and itineraries
        server.on((p, d) -> {
            st.savePreferredCity(d, param(p, "province"), param(p, "city"), param(p, "adCode", "areaCode"), param(p, "preferredCityId"));
            return null;
        }, "/api/v4/driver/preferred/publish-preferred-city");
        server.on((p, d) -> {
            synchronized (st) {
                return Store.MAX_PREFERRED_CITIES - d.preferredCities.size();
            }
        }, "/api/v4/driver/preferred/remaining-preferred-city-num");
        server.on((p, d) -> {
            synchronized (st) {
                if (d.preferredCities.remove(need(p, "preferredCityId")) == null) throw new Store.Refused(40002, "首选城市不存在");
            }
            return null;
        }, "/api/v4/driver/preferred/delete-preferred-city");
        server.on((p, d) -> st.saveItinerary(d, param(p, "preferredItineraryId", "id"), p).getString("itineraryId"),
                "/api/v4/driver/preferred/publish-preferred-itinerary");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject o = st.order(need(p, "itineraryOrderId", "orderId"));
                if (o.getIntValue("orderStatus") != Store.WAITING) throw Store.refuse("手慢了，订单已被接走");
                JSONObject it = st.saveItinerary(d, null, p);
                try {
                    st.take(d, it.getString("itineraryId"), o);
                } catch (Store.Refused r) {
                    st.itineraries.remove(it.getString("itineraryId"));
                    throw r;
                }
                return null;
            }
        }, "/api/v4/driver/preferred/publish-relating-to-itinerary");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject it = st.itinerary(d, need(p, "preferredItineraryId", "itineraryId"));
                JSONObject vo = copy(it, "itineraryName", "depDate", "depTime", "depProvince", "depCity", "depCounty", "depAdCode",
                        "destProvince", "destCity", "destCounty", "destAdCode");
                vo.put("preferredItineraryId", it.get("itineraryId"));
                vo.put("depTimeStamp", Store.depTimestamp(it));
                return vo;
            }
        }, "/api/v4/driver/preferred/query-preferred-itinerary");
        server.on((p, d) -> st.deleteItinerary(d, need(p, "preferredItineraryId", "itineraryId"), intParam(p, "confirmDelete", 0) == 1,
                param(p, "cancelReasonType", "cancelLabel"), param(p, "cancelReason", "cancelNote")), "/api/v4/driver/preferred/delete-preferred-itinerary");

        // ------------------------------------------------------------ order hall
        server.on((p, d) -> st.hall(d, param(p, "depAdCode"), param(p, "destAdCode"), intParam(p, "sortType", 1)), "/api/v4/driver/order-hall/order-matching-query");
        server.on((p, d) -> {
            synchronized (st) {
                return orderDetails(st, d, st.order(need(p, "itineraryOrderId", "orderId")));
            }
        }, "/api/v4/driver/order-hall/order-details");
        server.on((p, d) -> {
            synchronized (st) {
                String g = need(p, "groupId");
                List<JSONObject> list = st.orders.values().stream().filter(o -> g.equals(o.getString("groupId"))).collect(Collectors.toList());
                if (list.isEmpty()) throw new Store.Refused(40002, "团单不存在");
                JSONObject first = list.get(0);
                JSONArray items = new JSONArray();
                for (JSONObject o : list) {
                    JSONObject item = copy(o, "itineraryOrderId", "departure", "destination", "peopleNum", "orderAmount", "depCity",
                            "depCounty", "depTown", "depDate", "depTime", "destCity", "destCounty", "destTown", "platformSubsidyAmount");
                    item.put("OrderStatus", o.get("orderStatus"));
                    items.add(item);
                }
                JSONObject it = first.getString("itineraryId") == null ? null : st.itineraries.get(first.getString("itineraryId"));
                return obj("groupId", g, "depDate", first.get("depDate"), "depTime", first.get("depTime"), "depTimestamp", Store.depTimestamp(first),
                        "waypoint", Store.waypoint(list), "orderList", items, "peopleNum", String.valueOf(Store.people(list)),
                        "orderAmount", String.valueOf(Store.round(list.stream().mapToDouble(o -> o.getDoubleValue("orderAmount")).sum())),
                        "cancelHistory", list.stream().anyMatch(o -> o.getJSONArray("cancelledBy").contains(d.driverId)) ? 1 : 0,
                        "itineraryStatus", it == null ? 0 : it.getIntValue("itineraryStatus"), "reOrderTime", 0); // seconds to wait before taking it again: the store keeps no such wait
            }
        }, "/api/v4/driver/order-hall/order-group-info");
        server.on((p, d) -> st.judgment(d), "/api/v4/driver/order-hall/order-judgment");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject o = orderOrGroup(st, p);
                return st.relatable(d, o).stream().map(it -> obj("itineraryId", it.get("itineraryId"), "itineraryName", it.get("itineraryName"),
                        "depDate", it.get("depDate"), "depTime", it.get("depTime"), "remainingSeats", st.seatsLeft(d, it))).collect(Collectors.toList());
            }
        }, "/api/v4/driver/order-hall/relatable-itinerary");
        server.on((p, d) -> {
            synchronized (st) {
                st.take(d, need(p, "itineraryId"), orderOrGroup(st, p));
                return null;
            }
        }, "/api/v4/driver/order-hall/relating-to-itinerary");

        // ------------------------------------------------------------ itinerary plan
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject lists = obj("readyToGoList", new JSONArray(), "ongoingList", new JSONArray(), "completedList", new JSONArray());
                String[] names = {null, "readyToGoList", "ongoingList", "completedList"};
                st.itineraries.values().stream().filter(it -> d.driverId.equals(it.getString("driverId")))
                        .sorted(Comparator.comparingLong(Store::depTimestamp)).forEach(it -> {
                            List<JSONObject> os = st.ordersOf(it);
                            JSONObject vo = copy(it, "itineraryId", "itineraryName", "depDate", "depTime");
                            vo.put("orderNum", os.size());
                            vo.put("peopleNum", Store.people(os));
                            vo.put("incomeAmount", Store.round(os.stream().mapToDouble(Store::income).sum()));
                            lists.getJSONArray(names[it.getIntValue("itineraryStatus")]).add(vo);
                        });
                int state = intParam(p, "itineraryStatus", 0);
                if (state >= 1 && state <= 3) for (int k = 1; k <= 3; k++) if (k != state) lists.put(names[k], new JSONArray());
                return lists;
            }
        }, "/api/v4/driver/itinerary-plan/itinerary-list");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject it = st.itinerary(d, need(p, "itineraryId"));
                List<JSONObject> os = st.ordersOf(it);
                JSONArray list = new JSONArray();
                for (JSONObject o : os) {
                    JSONObject vo = copy(o, "itineraryOrderId", "passengerName", "orderStatus", "peopleNum", "privacyNumber", "pickUpType",
                            "completeStatus", "depLongitude", "depLatitude", "departure", "destLongitude", "destLatitude", "destination",
                            "remarksLabel", "remarksContent", "groupId");
                    vo.put("orderTime", o.getString("depDate") + " " + o.getString("depTime"));
                    // the app's legs: pickUpType 1 picking up, 2 dropping off; completeStatus 0 not begun, 1 under way, 2 done
                    int status = o.getIntValue("orderStatus");
                    vo.put("pickUpType", status >= Store.STARTED ? 2 : 1);
                    vo.put("completeStatus", status == Store.ENDED ? 2 : status == Store.STARTED || it.getIntValue("itineraryStatus") != Store.READY ? 1 : 0);
                    vo.put("orderStatus", v4Status(status));
                    vo.put("incomeAmount", Store.income(o));
                    vo.put("incomeDetails", incomeDetail(o));
                    list.add(vo);
                }
                double income = os.stream().mapToDouble(Store::income).sum();
                String earliest = os.stream().map(o -> o.getString("depTime")).min(String::compareTo).orElse(it.getString("depTime"));
                return obj("itineraryId", it.get("itineraryId"), "itineraryName", it.get("itineraryName"), "itineraryStatus", it.get("itineraryStatus"),
                        "waypoint", os.stream().map(o -> o.getString("depCounty")).distinct().collect(Collectors.joining("、")),
                        "earliestDepartureTime", it.getString("depDate") + " " + earliest,
                        "startAndEndTime", it.containsKey("startTime") ? Store.time(it.getLongValue("startTime")) + " - "
                                + (it.containsKey("endTime") ? Store.time(it.getLongValue("endTime")) : "") : "",
                        "incomeAmount", String.valueOf(Store.round(income)),
                        "incomeDetails", "平台补贴" + Store.round(os.stream().mapToDouble(o -> o.getDoubleValue("platformSubsidyAmount")).sum()) + "元",
                        "orderList", list.isEmpty() ? null : list); // no passengers yet: the app shows its empty page
            }
        }, "/api/v4/driver/itinerary-plan/itinerary-details");
        server.on((p, d) -> {
            st.progress(d, need(p, "itineraryId"), param(p, "itineraryOrderId"));
            return null;
        }, "/api/v4/driver/itinerary-plan/itinerary-progress");
        server.on((p, d) -> {
            synchronized (st) {
                d.location = obj("longitude", param(p, "longitude"), "latitude", param(p, "latitude"), "degree", p.getDouble("degree"), "updateTime", Store.now());
            }
            return null;
        }, "/api/v4/driver/location/update");

        // ------------------------------------------------------------ order records and cancel
        server.on((p, d) -> {
            synchronized (st) {
                List<JSONObject> mine = st.orders.values().stream().filter(o -> d.driverId.equals(o.getString("driverId")))
                        .sorted(Comparator.comparingLong((JSONObject o) -> -o.getLongValue("takenAt"))).map(o -> obj(
                                "orderId", o.get("itineraryOrderId"), "businessOrderId", o.get("itineraryOrderId"),
                                "departureDateTime", o.getString("depDate") + " " + o.getString("depTime"), "peopleNum", o.get("peopleNum"),
                                "carpoolLogo", o.getIntValue("carpoolLogo"), "groupFlag", o.getString("groupId") != null ? 1 : 0,
                                "orderStatus", v4Status(o.getIntValue("orderStatus")), "departure", o.get("departure"), "destination", o.get("destination"),
                                "price", o.get("orderAmount"), "subsidyPrice", o.get("platformSubsidyAmount"), "order_type", 1,
                                "groupId", o.get("groupId"), "orderNum", st.group(o).size(), "archiveStatus", o.getIntValue("orderStatus") == Store.ENDED ? 1 : 0))
                        .collect(Collectors.toList());
                return obj("pageNo", intParam(p, "pageNo", 1), "psgeSize", intParam(p, "pageSize", 10), "total", mine.size(), "dataList", page(mine, p));
            }
        }, "/api/v4/driver/order-receive-record/list", "/api/v3/driver/orderReceivingRecord");
        server.on((p, d) -> obj("driverCancelOrderLimit", st.cancelsLeft(d), "cancelReasonDriverListVO", obj(
                "passengerReason", List.of("乘客要求取消", "联系不上乘客"), "driverReason", List.of("车辆故障", "行程有变"),
                "platformReason", List.of("订单信息有误"), "othersReason", List.of("其他"))), "/api/v4/driver/order-receive-record/cancel-order-reason");
        server.on((p, d) -> st.cancelsLeft(d), "/api/v3/driver/cancelOrderCount");
        server.on((p, d) -> {
            st.driverCancel(d, need(p, "itineraryOrderId", "orderId"), param(p, "cancelReasonType", "cancelLabel"), param(p, "cancelReason", "cancelNote"));
            return null;
        }, "/api/v4/driver/order-receive-record/cancel-order", "/api/v3/driver/driverCancelOrder");

        // ------------------------------------------------------------ certification
        String[][] certs = {
                {"/api/v3/driver/idCardInfoSubmit", "1", "身份证", "name", "idCardNo", "frontPhoto", "backPhoto"},
                {"/api/v3/driver/drivingLicenseInfoSubmit", "2", "驾驶证", "licenseNo", "name", "frontPhoto"},
                {"/api/v3/driver/vehicleInfoSubmit", "3", "车辆信息", "plateNo", "brand", "model", "seats"},
                {"/api/v3/driver/networkLicenseInfoSubmit", "4", "网约车资格证", "networkLicenseNo", "name"}};
        for (String[] c : certs) {
            server.on((p, d) -> {
                for (int k = 3; k < c.length; k++) need(p, c[k]);
                synchronized (st) {
                    JSONObject sub = new JSONObject(new LinkedHashMap<>(p));
                    sub.remove("token");
                    sub.put("submitTime", Store.now());
                    d.certifications.put(Integer.parseInt(c[1]), sub);
                    if (c[1].equals("1")) d.name = p.getString("name");
                    if (c[1].equals("3")) d.plateNo = p.getString("plateNo");
                    st.addMessage(d, 1, c[2] + "认证已通过", c[2] + "信息已审核通过");
                }
                return null;
            }, c[0]);
        }
        server.on((p, d) -> {
            synchronized (st) {
                JSONArray list = new JSONArray();
                // the app's step types: 1 = personal information (baseInfo), 2-5 = the certificates above
                JSONObject base = d.certifications.get(5);
                list.add(obj("authenticationType", 1, "name", "个人信息", "status", base == null ? 0 : 2,
                        "content", base == null ? "未填写" : "已填写"));
                for (String[] c : certs) {
                    JSONObject sub = d.certifications.get(Integer.parseInt(c[1]));
                    list.add(obj("authenticationType", Integer.parseInt(c[1]) + 1, "name", c[2], "status", sub == null ? 0 : 2,
                            "content", sub == null ? "未认证" : "已认证 " + sub.getString("submitTime")));
                }
                return list;
            }
        }, "/api/v3/driver/certificationInfo");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject b = d.certifications.getOrDefault(5, new JSONObject());
                JSONObject vo = copy(b, "photoFile", "emergencyContact", "emergencyContactPhone", "province", "city", "area", "address");
                for (String f : new String[]{"provinceCode", "cityCode", "areaCode", "regionModifyCount"}) vo.put(f, b.getIntValue(f));
                return vo;
            }
        }, "/api/v3/driver/baseInfo");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject old = d.certifications.get(5);
                JSONObject b = new JSONObject(new LinkedHashMap<>(p));
                b.remove("token");
                if (old != null) {
                    boolean moved = !String.valueOf(old.get("areaCode")).equals(String.valueOf(b.get("areaCode")));
                    b.put("regionModifyCount", old.getIntValue("regionModifyCount") + (moved ? 1 : 0));
                    if (b.get("photoFile") == null) b.put("photoFile", old.get("photoFile"));
                }
                d.certifications.put(5, b);
                if (b.getString("photoFile") != null) d.photo = b.getString("photoFile");
                if (b.getString("city") != null) d.city = b.getString("city");
                return null;
            }
        }, "/api/v3/driver/baseInfoSubmit");
        // OCR stand-in: no recognition; keeps the photos and leaves the text fields for the driver to fill in
        server.on((p, d) -> obj("frontPhoto", need(p, "frontFile"), "backPhoto", need(p, "backFile"), "name", "", "gender", "",
                "nation", "", "birthday", "", "address", "", "idCardNo", "", "issueOrganization", "", "validPeriodStart", "",
                "validPeriodStop", ""), "/api/v3/common/ocrIdCard");
        server.on((p, d) -> obj("frontPhoto", need(p, "frontFile"), "subpagePhoto", need(p, "backFile", "subpageFile"), "licenseNo", "",
                "name", "", "gender", "", "nationality", "", "address", "", "birthday", "", "firstIssueDate", "", "drivingClass", "",
                "validPeriodStart", "", "validPeriodStop", ""), "/api/v3/common/ocrDrivingLicense");
        server.on((p, d) -> obj("vehicleLicenseFrontPhoto", need(p, "frontFile"), "vehicleLicenseSubpagePhoto", need(p, "backFile", "subpageFile"),
                "vehicleLeftFrontPhoto", param(p, "vehicleLeftFrontFile"), "vehicleRightRearPhoto", param(p, "vehicleRightRearFile"), "plateNo", "",
                "vehicleType", "", "owner", "", "address", "", "useCharacter", 0, "brandModel", "", "vin", "", "engineNo", "",
                "registerDate", "", "issueDate", "", "seats", 0, "carColor", ""), "/api/v3/common/ocrVehicleLicense");
        server.on((p, d) -> {
            List<String> urls = p.values().stream().map(String::valueOf).filter(v -> v.contains("/images/")).collect(Collectors.toList());
            if (urls.isEmpty()) throw new Store.Refused(40002, "请选择图片");
            return urls.size() == 1 ? urls.get(0) : urls;
        }, "/api/v3/common/imagesUpload");
        // vehicle brands in initial order (the brand list puts a letter header before each initial, from "A") and their models
        String[][] brands = {{"1", "奥迪", "A", "A4L", "A6L"}, {"2", "宝马", "B", "3系", "5系"}, {"3", "本田", "B", "雅阁", "思域"},
                {"4", "大众", "D", "帕萨特", "朗逸"}, {"5", "丰田", "F", "凯美瑞", "卡罗拉"}};
        server.on((p, d) -> {
            List<JSONObject> list = new ArrayList<>();
            for (String[] b : brands) list.add(obj("id", Integer.parseInt(b[0]), "name", b[1], "initial", b[2], "logo", ""));
            return list;
        }, "/api/v3/common/getVehicleBrand");
        server.on((p, d) -> {
            String id = need(p, "brandId");
            for (String[] b : brands) {
                if (!b[0].equals(id)) continue;
                List<JSONObject> list = new ArrayList<>();
                for (int k = 3; k < b.length; k++) list.add(obj("id", Integer.parseInt(id) * 100 + k, "name", b[k]));
                return list;
            }
            throw new Store.Refused(40002, "品牌不存在");
        }, "/api/v3/common/getVehicleModel");

        // ------------------------------------------------------------ wallet
        server.on((p, d) -> {
            synchronized (st) {
                int year = LocalDate.now(Store.ZONE).getYear();
                long yearStart = LocalDate.of(year, 1, 1).atStartOfDay(Store.ZONE).toInstant().toEpochMilli();
                return obj("balance", String.valueOf(st.balance(d)), "settlement", String.valueOf(Store.round(st.totalIncome(d) - st.frozenAmount(d))),
                        "pendingSettlement", String.valueOf(Store.round(st.frozenAmount(d))), "frozenAmount", String.valueOf(Store.round(st.frozenAmount(d))),
                        "yearIncome", String.valueOf(Store.round(st.completed(d).stream().filter(o -> o.getLongValue("endTime") >= yearStart).mapToDouble(Store::income).sum())),
                        "incomeBreakdown", page(breakdown(st, d), p));
            }
        }, "/api/v4/driver/my/income-info");
        server.on((p, d) -> {
            synchronized (st) {
                return page(breakdown(st, d), p);
            }
        }, "/api/v3/driver/driverIncomeBreakdown");
        server.on((p, d) -> {
            synchronized (st) {
                List<JSONObject> list = st.completed(d).stream().filter(Store::frozen).map(o -> obj("itineraryOrderId", o.get("itineraryOrderId"),
                        "depTime", o.getString("depDate") + " " + o.getString("depTime"), "peopleNum", o.getString("peopleNum"),
                        "departure", o.get("departure"), "destination", o.get("destination"), "frozenStatus", 1,
                        "amount", String.valueOf(Store.income(o)), "reason", "订单完成后24小时内为结算期")).collect(Collectors.toList());
                return page(list, p);
            }
        }, "/api/v4/driver/my/frozen-details");
        server.on((p, d) -> {
            synchronized (st) {
                return obj("id", d.driverId, "toBeReceivedAmout", st.balance(d), "totalAmout", Store.round(st.totalIncome(d)),
                        "withdrawalAmout", Store.round(st.withdrawn(d)));
            }
        }, "/api/v3/driver/revenueBreakdownStatistics");
        server.on((p, d) -> {
            synchronized (st) {
                String instructions = "订单完成24小时后可提现，1-3个工作日到账";
                // no card yet: the app reads the refusal's message as the instructions to show
                if (d.bankCard == null) throw Store.refuse(obj("withdrawalInstructions", instructions).toJSONString());
                JSONObject vo = copy(d.bankCard, "openingBank", "openingBankBranch", "bankCardNo", "bankCardNoHide", "lineNumber");
                vo.put("driverName", d.name);
                vo.put("driverId", d.driverId);
                vo.put("maximumWithdrawalAmount", st.balance(d));
                vo.put("withdrawalInstructions", instructions);
                return vo;
            }
        }, "/api/v3/driver/driverBankCardAccount");
        // the banks a card can be opened at, with their line numbers
        server.on((p, d) -> List.of(obj("bankName", "中国工商银行", "lineNumber", "102100099996"), obj("bankName", "中国农业银行", "lineNumber", "103100000026"),
                obj("bankName", "中国银行", "lineNumber", "104100000004"), obj("bankName", "中国建设银行", "lineNumber", "105100000017"),
                obj("bankName", "招商银行", "lineNumber", "308584000013")), "/api/v3/common/bankCardInformation");
        server.on((p, d) -> {
            String no = need(p, "bankCardNumber", "bankCardNo");
            if (!no.matches("\\d{12,19}")) throw new Store.Refused(40002, "银行卡号格式错误");
            synchronized (st) {
                d.bankCard = obj("openingBank", need(p, "bankName", "openingBank"), "openingBankBranch", param(p, "openingBankBranch"),
                        "bankCardNo", no, "bankCardNoHide", "**** **** **** " + no.substring(no.length() - 4), "lineNumber", param(p, "lineNumber"));
            }
            return null;
        }, "/api/v3/driver/addDriverBankCardAccount");
        server.on((p, d) -> st.withdraw(d, Double.parseDouble(need(p, "claimAmount"))), "/api/v3/driver/addReceiveRecords");
        server.on((p, d) -> {
            synchronized (st) {
                return page(d.withdrawals, p);
            }
        }, "/api/v3/driver/receiveRecords");
        server.on((p, d) -> {
            double price = Double.parseDouble(need(p, "price"));
            if (price <= 0) throw new Store.Refused(40002, "金额错误");
            synchronized (st) {
                String id = st.nextId("Q");
                return obj("codeUrl", "fengpai://pay?driverId=" + d.driverId + "&paymentId=" + id + "&amount=" + price, "timeExpire", 300);
            }
        }, "/api/v2/driver/scanCodePaymentOrder");

        // the older driver-profile screens (mine/model/MineModel)
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject base = d.certifications.getOrDefault(5, new JSONObject()), id = d.certifications.getOrDefault(1, new JSONObject());
                JSONObject card = d.bankCard == null ? new JSONObject() : d.bankCard;
                return obj("driverName", d.name, "avatar", d.photo, "phone", d.mobile, "gender", "女".equals(id.getString("gender")) ? 2 : 1,
                        "driverType", st.judgment(d) == 1 ? 1 : 2, "drivingStatus", d.settings.getIntValue("receiveOrderStatus"),
                        "emergencyContact", base.getString("emergencyContact"), "emergencyContactPhone", base.getString("emergencyContactPhone"),
                        "driverAddress", base.getString("address"), "bank", card.getString("openingBank"), "bankAddress", card.getString("openingBankBranch"),
                        "cardNumber", card.getString("bankCardNo"), "deviceId", param(p, "deviceId"));
            }
        }, "/api/driver/info");
        // the bank card screen reads the same profile wrapped in its own "data"
        server.on((p, d) -> obj("data", server.routes.get("/api/driver/info").answer(p, d)), "/api/driver/bank");
        server.on((p, d) -> {
            synchronized (st) {
                return d.certifications.getOrDefault(1, new JSONObject());
            }
        }, "/api/driver/idCard");
        server.on((p, d) -> {
            synchronized (st) {
                return d.certifications.getOrDefault(3, new JSONObject());
            }
        }, "/api/driver/bindCar");
        server.on((p, d) -> {
            String content = need(p, "content");
            synchronized (st) {
                st.addMessage(d, 1, "反馈已收到", "感谢您的反馈：" + content);
            }
            return null;
        }, "/api/driver/feedBack");

        // ------------------------------------------------------------ evaluations, invitation
        server.on((p, d) -> {
            synchronized (st) {
                // 4 or 5 stars count as praise (label type 1), fewer as a bad review (type 2)
                List<JSONObject> ev = d.evaluations;
                int rate = ev.isEmpty() ? 100 : (int) (ev.stream().filter(e -> e.getIntValue("star") >= 4).count() * 100 / ev.size());
                Map<String, JSONObject> labels = new LinkedHashMap<>();
                for (JSONObject e : ev) {
                    String given = e.getString("commentLabel");
                    if (given == null || given.isEmpty()) continue;
                    for (String l : given.split("[,，]")) { // the labels a passenger gave together
                        JSONObject x = labels.computeIfAbsent(l, k -> obj("name", k, "amount", 0, "type", e.getIntValue("star") >= 4 ? 1 : 2));
                        x.put("amount", x.getIntValue("amount") + 1);
                    }
                }
                return obj("slogan", rate >= 60 ? "很棒，继续保持哦!" : "还需努力，加油哦!", "positiveRate", rate, "evaluationNum", ev.size(),
                        "labelList", new ArrayList<>(labels.values()));
            }
        }, "/api/v3/driver/evaluationStatistics");
        server.on((p, d) -> {
            synchronized (st) {
                return page(d.evaluations, p);
            }
        }, "/api/v3/driver/evaluationDetails");
        server.on((p, d) -> {
            synchronized (st) {
                return obj("qrCodeLink", "fengpai://invite?driverId=" + d.driverId, "driverName", d.name, "driverAvatar", d.photo);
            }
        }, "/api/v3/driver/getQRCodeLinkV3");
        server.on((p, d) -> {
            synchronized (st) {
                // passengers who came through this driver's invitation link (their orders carry inviterDriverId)
                List<JSONObject> invited = st.orders.values().stream().filter(o -> d.driverId.equals(o.getString("inviterDriverId"))).collect(Collectors.toList());
                long dayStart = LocalDate.now(Store.ZONE).minusDays(1).atStartOfDay(Store.ZONE).toInstant().toEpochMilli(), dayEnd = dayStart + 86400_000L;
                Map<String, Long> firstOrder = new HashMap<>();
                for (JSONObject o : invited) firstOrder.merge(o.getString("privacyNumber"), o.getLongValue("orderTime"), Math::min);
                List<JSONObject> earned = earnings(st, d);
                return obj("cumulativeInvitation", firstOrder.size(), "newUsersAddedYesterday", firstOrder.values().stream().filter(t -> t >= dayStart && t < dayEnd).count(),
                        "newUserOrder", invited.size(), "totalRevenue", money(earned, e -> e.getIntValue("settlementStatus") != 2),
                        "yesterdayEarnings", money(earned, e -> e.getIntValue("settlementStatus") != 2 && e.getLongValue("at") >= dayStart && e.getLongValue("at") < dayEnd),
                        "amountSettled", money(earned, e -> e.getIntValue("settlementStatus") == 3));
            }
        }, "/api/v3/driver/driverPromotionHomepageV3");
        server.on((p, d) -> {
            synchronized (st) {
                List<JSONObject> list = earnings(st, d);
                list.forEach(e -> e.remove("at"));
                return obj("amount", money(list, e -> e.getIntValue("settlementStatus") != 2), "list", page(list, p));
            }
        }, "/api/v3/driver/revenueBreakdownV3");

        // ------------------------------------------------------------ rankings
        server.on((p, d) -> {
            synchronized (st) {
                List<JSONObject> rows = st.ranking(Store.period(param(p, "period"), LocalDate.now(Store.ZONE)));
                LocalDate[] lastSpan = Store.period(param(p, "period"), Store.period(param(p, "period"), LocalDate.now(Store.ZONE))[0].minusDays(1));
                List<JSONObject> last = st.ranking(lastSpan);
                for (JSONObject r : rows) {
                    int old = last.stream().filter(x -> x.get("driverId").equals(r.get("driverId"))).findFirst().map(x -> x.getIntValue("ranking")).orElse(0);
                    r.put("oldRanking", old);
                    // as RankingViewModel reads it: 0 unchanged, 1 down, 2 up
                    r.put("rankingFloating", old == 0 || old == r.getIntValue("ranking") ? 0 : old < r.getIntValue("ranking") ? 1 : 2);
                    r.put("lastPeriodDate", lastSpan[0].toString());
                    r.put("typeName", "交易额");
                }
                JSONObject mine = rows.stream().filter(r -> d.driverId.equals(r.getString("driverId"))).findFirst().orElse(null);
                return obj("myDriverRankStatisticsVO", mine, "rankList", page(rows, p));
            }
        }, "/api/v4/driver/rank-list/index");
        server.on((p, d) -> {
            synchronized (st) {
                List<JSONObject> records = records(param(p, "period"));
                return obj("dataList", page(records, p), "pageNo", intParam(p, "pageNo", 1), "pageSize", intParam(p, "pageSize", 10), "total", records.size());
            }
        }, "/api/v4/driver/rank-list/list-dynamics");
        server.on((p, d) -> {
            String id = need(p, "id");
            String[] k = id.split(":");
            if (k.length != 2) throw new Store.Refused(40002, "榜单不存在");
            LocalDate[] span = Store.period(k[0], LocalDate.parse(k[1]));
            synchronized (st) {
                return obj("record", periodName(k[0]) + " " + span[0], "cycle", span[0] + " - " + span[1], "typeName", "交易额", "rankList", st.ranking(span));
            }
        }, "/api/v4/driver/rank-list/detail");
        server.on((p, d) -> {
            synchronized (st) {
                List<JSONObject> rewards = new ArrayList<>();
                for (String period : new String[]{"D", "W", "M"})
                    for (JSONObject rec : records(period)) {
                        LocalDate[] span = Store.period(period, LocalDate.parse(rec.getString("idStr")));
                        if (!span[1].isBefore(LocalDate.now(Store.ZONE))) continue;
                        st.ranking(span).stream().filter(r -> d.driverId.equals(r.getString("driverId")) && r.getIntValue("orderCount") > 0
                                && Store.award(period, r.getIntValue("ranking")) > 0).forEach(r -> rewards.add(obj("id", rec.get("id"), "recordId", rec.get("id"),
                                "recordName", periodName(period) + " " + span[0], "ranking", r.getString("ranking"), "orderCount", r.getString("orderCount"),
                                "orderAmount", r.getString("orderAmount"), "awardMoney", String.valueOf(Store.award(period, r.getIntValue("ranking"))))));
                    }
                return obj("dataList", page(rewards, p));
            }
        }, "/api/v4/driver/rank-list/reward-list");

        // ------------------------------------------------------------ settings
        String[] switches = {null, "pushNewOrderSwitch", "matchingPushSwitch", "receiveOrderStatus", "screenAlwaysOn"};
        server.on((p, d) -> {
            synchronized (st) {
                return new JSONObject(new LinkedHashMap<>(d.settings));
            }
        }, "/api/v3/driver/getDriverSetting");
        server.on((p, d) -> {
            int type = intParam(p, "settingType", 0), value = intParam(p, "switchStatus", -1);
            if (type < 1 || type > 4 || (value != 0 && value != 1)) throw new Store.Refused(40002, "设置参数错误");
            synchronized (st) {
                d.settings.put(switches[type], value);
            }
            return null;
        }, "/api/v3/driver/driverSetting");

        // ------------------------------------------------------------ system messages
        server.on((p, d) -> {
            synchronized (st) {
                String since = param(p, "queryTime");
                List<JSONObject> list = d.messages.stream().filter(m -> since == null || m.getString("pushTime").compareTo(since) >= 0).collect(Collectors.toList());
                return page(list, p);
            }
        }, "/api/v3/driver/systemInformation");
        server.on((p, d) -> {
            String id = param(p, "messageId");
            synchronized (st) {
                for (JSONObject m : d.messages) if (id == null || id.equals(m.getString("messageId"))) m.put("haveReadFlag", 1);
            }
            return null;
        }, "/api/v3/driver/updateSystemInformation");
        server.on((p, d) -> {
            String id = need(p, "messageId");
            synchronized (st) {
                if (!d.messages.removeIf(m -> id.equals(m.getString("messageId")))) throw new Store.Refused(40002, "消息不存在");
            }
            return null;
        }, "/api/driver/deleteDriverSystemInformation");

        server.on((p, d) -> {
            synchronized (st) {
                return levels(st.areas, intParam(p, "level", 4));
            }
        }, "/api/v3/common/getAdministrativeDivisionData");

        // ------------------------------------------------------------ texts
        server.on((p, d) -> obj("protocolText", protocol(intParam(p, "textType", 1))), "/api/v3/common/textProtocol", "/api/v2/driver/protocolText");
        server.on((p, d) -> protocol(1), "/api/driver/Agreement");

        // ------------------------------------------------------------ passenger side (plain)
        server.on((p, d) -> st.addOrder(p).getString("itineraryOrderId"), "/passenger/order");
        server.on((p, d) -> {
            st.passengerCancel(need(p, "itineraryOrderId", "orderId"), param(p, "reason"));
            return null;
        }, "/passenger/cancel-order");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject o = st.order(need(p, "itineraryOrderId", "orderId"));
                if (o.getIntValue("orderStatus") != Store.ENDED) throw Store.refuse("订单未完成");
                Store.Driver driver = st.drivers.get(o.getString("driverId"));
                JSONObject e = obj("id", st.nextId("E"), "orderId", o.get("itineraryOrderId"), "star", intParam(p, "star", 5),
                        "commentLabel", param(p, "commentLabel"), "commentContent", param(p, "commentContent"));
                driver.evaluations.add(0, e);
                return e.getString("id");
            }
        }, "/passenger/evaluation");
    }

    static JSONObject orderOrGroup(Store st, JSONObject p) {
        String id = param(p, "itineraryOrderId", "orderId");
        if (id != null) return st.order(id);
        String g = need(p, "groupId");
        return st.orders.values().stream().filter(o -> g.equals(o.getString("groupId"))).findFirst()
                .orElseThrow(() -> new Store.Refused(40002, "团单不存在"));
    }

    /** An order state as the v4 itinerary and record screens read it: 2 waiting to be picked up, 8 cancelled by the passenger. */
    static int v4Status(int status) {
        return status == Store.TAKEN ? 2 : status == Store.PASSENGER_CANCELLED ? 8 : status;
    }

    static String incomeDetail(JSONObject o) {
        return "订单金额" + o.getDoubleValue("orderAmount") + "元，平台补贴" + o.getDoubleValue("platformSubsidyAmount") + "元";
    }

    static JSONObject orderDetails(Store st, Store.Driver d, JSONObject o) {
        JSONObject vo = copy(o, "itineraryOrderId", "orderStatus", "groupId", "depLongitude", "depLatitude", "departure", "destLongitude",
                "destLatitude", "destination", "passengerName", "orderAmount", "platformSubsidyAmount", "depDate", "depTime",
                "remarksLabel", "remarksContent", "itineraryId");
        vo.put("passengerAvatar", o.getString("passengerAvatar"));
        vo.put("remarksLabel", o.getString("remarksLabel") == null ? "" : o.getString("remarksLabel"));
        vo.put("remarksContent", o.getString("remarksContent") == null ? "" : o.getString("remarksContent"));
        vo.put("verifiedFlag", 1);
        vo.put("orderNum", st.trips(o)); // the passenger's trips: 已出行N次
        vo.put("extraCostFlag", 0);
        vo.put("carpoolLogo", o.getIntValue("carpoolLogo"));
        vo.put("groupFlag", o.getString("groupId") != null ? 1 : 0);
        vo.put("groupOrderNum", st.group(o).size());
        vo.put("depTimeStamp", Store.depTimestamp(o));
        vo.put("peopleNum", o.getString("peopleNum"));
        vo.put("reOrderTime", 0); // seconds before the driver may take it again: the store keeps no such wait
        vo.put("incomeDetail", incomeDetail(o));
        vo.put("orderJudgment", st.judgment(d));
        vo.put("cancelHistory", o.getJSONArray("cancelledBy").contains(d.driverId) ? 1 : 0);
        JSONObject own = o.getString("itineraryId") == null ? null : st.itineraries.get(o.getString("itineraryId"));
        List<JSONObject> its = own != null ? List.of(own) : st.relatable(d, o);
        if (!its.isEmpty()) {
            JSONObject it = its.get(0);
            vo.put("itineraryId", it.get("itineraryId"));
            vo.put("itineraryName", it.get("itineraryName"));
            vo.put("itineraryMatchOrderNum", st.ordersOf(it).size());
            vo.put("itineraryDepTime", it.getString("depDate") + " " + it.getString("depTime"));
        }
        return vo;
    }

    /** Income and withdrawals, newest first (rule 1 income, 2 withdrawal; the app adds the sign). */
    static List<JSONObject> breakdown(Store st, Store.Driver d) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : st.completed(d))
            list.add(obj("time", Store.time(o.getLongValue("endTime")), "description", o.getString("departure") + " → " + o.getString("destination"),
                    "amount", String.valueOf(Store.income(o)), "rule", 1, "at", o.getLongValue("endTime")));
        for (JSONObject w : d.withdrawals)
            list.add(obj("time", w.get("applicationWithdrawalTime"), "description", "提现", "amount", String.valueOf(w.get("applyWithdrawalAmount")),
                    "rule", 2, "at", w.getLongValue("time")));
        list.sort(Comparator.comparingLong((JSONObject x) -> -x.getLongValue("at")));
        list.forEach(x -> x.remove("at"));
        return list;
    }

    /**
     * The driver's invitation earnings, newest first: each order of a passenger who came through his link
     * earns him Store.INVITATION_SHARE of its amount; settlementStatus 1 pending (until the order ends and
     * its income is settled), 2 not settled (the passenger cancelled), 3 settled.
     */
    static List<JSONObject> earnings(Store st, Store.Driver d) {
        return st.orders.values().stream().filter(o -> d.driverId.equals(o.getString("inviterDriverId")))
                .sorted(Comparator.comparingLong((JSONObject o) -> -o.getLongValue("orderTime"))).map(o -> obj("passengerName", o.get("passengerName"),
                        "departure", o.get("departure"), "destination", o.get("destination"), "orderType", o.getIntValue("carpoolLogo"),
                        "commissionAmount", Store.round(o.getDoubleValue("orderAmount") * Store.INVITATION_SHARE),
                        "commissionTime", Store.time(o.getLongValue("orderTime")), "at", o.getLongValue("orderTime"),
                        "settlementStatus", o.getIntValue("orderStatus") == Store.PASSENGER_CANCELLED ? 2
                                : o.getIntValue("orderStatus") == Store.ENDED && !Store.frozen(o) ? 3 : 1)).collect(Collectors.toList());
    }

    static String money(List<JSONObject> earnings, java.util.function.Predicate<JSONObject> which) {
        return String.format(java.util.Locale.ROOT, "%.2f", earnings.stream().filter(which).mapToDouble(e -> e.getDoubleValue("commissionAmount")).sum());
    }

    /** The ranking rules page: what the rankings count and the awards of each period. */
    static String rules() {
        StringBuilder s = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>排行榜规则</title></head><body><h3>蜂派出行司机排行榜规则</h3>"
                + "<p>日榜、周榜、月榜按统计周期内完成订单的交易额（订单金额与平台补贴）排名，交易额相同时完成订单多者在前。</p>");
        for (String period : new String[]{"D", "W", "M"}) {
            s.append("<p>").append(periodName(period)).append("奖励：");
            for (int r = 1; Store.award(period, r) > 0; r++) s.append(r > 1 ? "，" : "").append("第").append(r).append("名").append(Store.round(Store.award(period, r))).append("元");
            s.append("</p>");
        }
        return s.append("<p>奖励在统计周期结束后计入“我的奖励”。</p></body></html>").toString();
    }

    static String periodName(String period) {
        return "W".equalsIgnoreCase(period) ? "周榜" : "M".equalsIgnoreCase(period) ? "月榜" : "日榜";
    }

    /** Ranking records: one per period (newest first) from today back 30 days; id "D:2026-12-10". */
    static List<JSONObject> records(String period) {
        String per = period == null ? "D" : period.toUpperCase();
        List<JSONObject> list = new ArrayList<>();
        LocalDate day = LocalDate.now(Store.ZONE);
        LocalDate stop = day.minusDays(30);
        while (!day.isBefore(stop)) {
            LocalDate[] span = Store.period(per, day);
            list.add(obj("id", per + ":" + span[0], "idStr", span[0].toString()));
            day = span[0].minusDays(1);
        }
        return list;
    }

    /** The division tree cut below the given level. */
    static JSONArray levels(JSONArray areas, int level) {
        JSONArray out = new JSONArray();
        for (int k = 0; k < areas.size(); k++) {
            JSONObject a = new JSONObject(new LinkedHashMap<>(areas.getJSONObject(k)));
            JSONArray next = a.getJSONArray("nextLevel");
            if (next != null && level > 1) a.put("nextLevel", levels(next, level - 1));
            else a.remove("nextLevel");
            out.add(a);
        }
        return out;
    }

    static String protocol(int type) {
        String name = type == 2 || type == 13 ? "隐私政策" : type == 10 ? "推广协议" : "司机服务协议";
        return "<h3>蜂派出行" + name + "</h3><p>本" + name + "适用于蜂派出行司机端。</p>" + (type != 10 ? ""
                : "<p>乘客通过您的邀请二维码注册后，其每笔订单按订单金额的" + Math.round(Store.INVITATION_SHARE * 100) + "%计入您的推广收益，订单完成结算后到账。</p>");
    }
}
