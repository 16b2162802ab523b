/*
 * Stand-in for the FengPai backend's older (v3) order-hall and itinerary endpoints that the app's
 * builder models still call (order/model/OrderModel, order/model/ItineraryModel,
 * menu/plan/model/ItineraryModel, home/model/HomeModel): the same Store orders and itineraries,
 * answered with the v3 field names (orderId, departureDate, itineraryRouteId, ...).
 */
package server;

import static server.Routes.intParam;
import static server.Routes.need;
import static server.Routes.obj;
import static server.Routes.page;
import static server.Routes.param;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class RoutesV3 {
    private RoutesV3() {}

    /** An order as the v3 lists show it (NearByOrdersBeanData / ItineraryRouteBeanData's orders). */
    static JSONObject order(Store.Driver d, JSONObject o) {
        boolean cancelled = o.getJSONArray("cancelledBy").contains(d.driverId);
        return obj("orderId", o.get("itineraryOrderId"), "departure", o.get("departure"), "departureProvince", o.get("depProvince"),
                "departureCity", o.get("depCity"), "departureCounty", o.get("depCounty"), "departureTown", o.getString("depTown"),
                "destination", o.get("destination"), "destinationProvince", o.get("destProvince"), "destinationCity", o.get("destCity"),
                "destinationCounty", o.get("destCounty"), "destinationTown", o.getString("destTown"),
                "departureDate", o.get("depDate"), "departureTime", o.get("depTime"), "departureTimestamp", Store.depTimestamp(o),
                "peopleNumber", o.get("peopleNum"), "price", o.get("orderAmount"), "subsidyPrice", o.get("platformSubsidyAmount"),
                "carpooling", o.getIntValue("carpoolLogo"), "orderLabel", o.getDoubleValue("platformSubsidyAmount") > 0 ? 1 : 0,
                "cancelOrderFlag", cancelled ? 1 : 0, "cancelOrderHistory", cancelled ? 1 : 0, "reOrderTime", 0,
                "destLongitude", o.getString("destLongitude"), "destLatitude", o.getString("destLatitude"));
    }

    static List<JSONObject> sorted(List<JSONObject> orders, int sortType) {
        Comparator<JSONObject> c = sortType == 2 ? Comparator.comparingDouble(o -> -Store.income(o))
                : sortType == 3 ? Comparator.comparingLong(o -> -o.getLongValue("orderTime")) : Comparator.comparingLong(Store::depTimestamp);
        return orders.stream().sorted(c).collect(Collectors.toList());
    }

    static JSONObject itineraryBrief(Store st, Store.Driver d, JSONObject it) {
        List<JSONObject> os = st.ordersOf(it);
        return obj("itineraryId", it.get("itineraryId"), "itineraryRouteId", it.get("itineraryId"), "id", it.get("itineraryId"),
                "departureDate", it.get("depDate"), "departureTime", it.get("depTime"), "depDate", it.get("depDate"), "depTime", it.get("depTime"),
                "depCounty", it.get("depCounty"), "depTown", it.getString("depTown"), "destCounty", it.get("destCounty"), "destTown", it.getString("destTown"),
                "departureCounty", it.get("depCounty"), "departureTown", it.getString("depTown"), "destinationCounty", it.get("destCounty"),
                "destinationTown", it.getString("destTown"), "remainingSeats", st.seatsLeft(d, it), "orderNum", os.size(),
                "peopleNum", Store.people(os), "incomeAmount", Store.round(os.stream().mapToDouble(Store::income).sum()),
                "itineraryStatus", it.get("itineraryStatus"), "itineraryOrRoute", 1, "matchingPushSwitch", d.settings.getIntValue("matchingPushSwitch"));
    }

    /** The v3 release form (hour windows, town codes) as a Store itinerary. */
    static JSONObject release(JSONObject p) {
        JSONObject x = new JSONObject();
        x.putAll(p);
        String start = need(p, "depTimeStart");
        x.put("depTime", (start.length() == 1 ? "0" + start : start.length() > 2 ? start.substring(0, 2) : start) + ":00");
        for (String side : new String[]{"dep", "dest"}) {
            String town = param(p, side + "TownCode", side + "AdCode");
            if (town != null) x.put(side + "AdCode", town.length() > 6 ? town.substring(0, 6) : town);
        }
        if (param(p, "routeName") != null) x.put("itineraryName", p.getString("routeName"));
        return x;
    }

    static void register(Server server) {
        Store st = server.store;

        server.on((p, d) -> {
            synchronized (st) {
                String area = param(p, "areaCode");
                List<JSONObject> orders = st.waitingOrders(null, null).stream().filter(o -> intParam(p, "depOrDest", 1) == 2
                        ? Store.inArea(o.getString("destAdCode"), area) : Store.inArea(o.getString("depAdCode"), area)).collect(Collectors.toList());
                return page(sorted(orders, intParam(p, "sortType", 1)), p).stream().map(o -> order(d, o)).collect(Collectors.toList());
            }
        }, "/api/v3/driver/nearbyOrIntercityOrdersQuery", "/api/v3/driver/depOrDestOrdersQuery");
        server.on((p, d) -> {
            synchronized (st) {
                return st.waitingOrders(null, null).stream().map(o -> order(d, o)).collect(Collectors.toList());
            }
        }, "/api/v3/driver/mapOrdersQuery");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject it = st.itinerary(d, need(p, "itineraryRouteId", "itineraryId"));
                List<JSONObject> orders = st.waitingOrders(Store.city(it.getString("depAdCode")), Store.city(it.getString("destAdCode")))
                        .stream().filter(o -> o.getString("depDate").equals(it.getString("depDate"))).collect(Collectors.toList());
                JSONObject vo = itineraryBrief(st, d, it);
                vo.put("itineraryRouteName", it.get("itineraryName"));
                vo.put("matchingOrderVOList", page(sorted(orders, intParam(p, "sortType", 1)), p).stream().map(o -> order(d, o)).collect(Collectors.toList()));
                return vo;
            }
        }, "/api/v3/driver/itineraryRouteOrdersQuery");
        server.on((p, d) -> {
            synchronized (st) {
                return st.relatable(d, st.order(need(p, "orderId", "itineraryOrderId"))).stream().map(it -> itineraryBrief(st, d, it)).collect(Collectors.toList());
            }
        }, "/api/v3/driver/querySimilarItinerary");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject o = st.order(need(p, "orderId", "itineraryOrderId"));
                st.take(d, need(p, "itineraryId"), o);
                return detail(st, d, o);
            }
        }, "/api/v3/driver/orderRelatedItinerary");
        server.on((p, d) -> {
            synchronized (st) {
                return detail(st, d, st.order(need(p, "orderId", "itineraryOrderId")));
            }
        }, "/api/v3/driver/queryOrdersDetail");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject o = st.order(need(p, "orderId", "itineraryOrderId"));
                return obj("orderId", o.get("itineraryOrderId"), "departureProvince", o.get("depProvince"), "departureCity", o.get("depCity"),
                        "departureCounty", o.get("depCounty"), "departureTown", o.getString("depTown"), "destinationProvince", o.get("destProvince"),
                        "destinationCity", o.get("destCity"), "destinationCounty", o.get("destCounty"), "destinationTown", o.getString("destTown"),
                        "departureDate", o.get("depDate"), "departureTimeStart", o.getString("depTime").substring(0, 2),
                        "departureTimeEnd", String.format("%02d", Math.min(23, Integer.parseInt(o.getString("depTime").substring(0, 2)) + 1)),
                        "releaseInterval", (int) ((System.currentTimeMillis() - o.getLongValue("orderTime")) / 60000),
                        "depAdministrativeCode", o.get("depAdCode"), "destAdministrativeCode", o.get("destAdCode"));
            }
        }, "/api/v3/driver/queryOrderInfoBeforeRelease");
        server.on((p, d) -> st.saveItinerary(d, null, release(p)).getString("itineraryId"), "/api/v3/driver/releaseItinerary");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject o = st.order(need(p, "orderId", "itineraryOrderId"));
                JSONObject it = st.saveItinerary(d, null, release(p));
                try {
                    st.take(d, it.getString("itineraryId"), o);
                } catch (Store.Refused r) {
                    st.itineraries.remove(it.getString("itineraryId"));
                    throw r;
                }
                return it.getString("itineraryId");
            }
        }, "/api/v3/driver/releaseItineraryByOrder");
        server.on((p, d) -> st.saveItinerary(d, need(p, "id", "itineraryId"), release(p)).getString("itineraryId"), "/api/v3/driver/updateItineraryRoute");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject it = st.itinerary(d, need(p, "id", "itineraryId"));
                if (param(p, "routeName") != null) it.put("itineraryName", p.getString("routeName"));
                if (param(p, "frequency") != null) it.put("frequency", p.getString("frequency"));
                return null;
            }
        }, "/api/v3/driver/saveRoute");
        server.on((p, d) -> st.deleteItinerary(d, need(p, "itineraryId"), false, null, null), "/api/v3/driver/deleteItinerary");
        server.on((p, d) -> st.deleteItinerary(d, need(p, "itineraryId"), true, param(p, "cancelLabel"), param(p, "cancelNote")), "/api/v3/driver/deleteItineraryConfirm");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject it = st.itinerary(d, need(p, "itineraryId"));
                JSONObject info = obj("itineraryRouteId", it.get("itineraryId"), "routeName", it.get("itineraryName"),
                        "depProvince", it.get("depProvince"), "depCity", it.get("depCity"), "depCounty", it.get("depCounty"),
                        "depTown", it.getString("depTown") != null ? it.getString("depTown") : it.get("depCounty"), "depTownCode", it.get("depAdCode"), "destProvince", it.get("destProvince"),
                        "destCity", it.get("destCity"), "destCounty", it.get("destCounty"), "destTown", it.getString("destTown") != null ? it.getString("destTown") : it.get("destCounty"),
                        "destTownCode", it.get("destAdCode"), "depDate", it.get("depDate"),
                        "depCorrespondingDate", String.valueOf(java.time.LocalDate.parse(it.getString("depDate")).getDayOfWeek().getValue()),
                        "depTimeStart", it.getString("depTime").substring(0, 2), "depTimeStop", it.getString("depTimeStop") != null ? it.getString("depTimeStop") : it.getString("depTime").substring(0, 2),
                        "frequency", it.getString("frequency") == null ? "" : it.getString("frequency"));
                return info;
            }
        }, "/api/v3/driver/queryItineraryRouteBeforeUpdate");
        server.on((p, d) -> {
            synchronized (st) {
                int state = intParam(p, "itineraryStatus", 0);
                return st.itineraries.values().stream().filter(it -> d.driverId.equals(it.getString("driverId"))
                        && (state == 0 || it.getIntValue("itineraryStatus") == state)).sorted(Comparator.comparingLong(Store::depTimestamp))
                        .map(it -> itineraryBrief(st, d, it)).collect(Collectors.toList());
            }
        }, "/api/v3/driver/itineraryRouteList", "/api/v3/driver/itineraryRoute");
        server.on((p, d) -> {
            synchronized (st) {
                JSONObject it = st.itinerary(d, need(p, "itineraryId"));
                List<JSONObject> stops = new ArrayList<>();
                for (JSONObject o : st.ordersOf(it)) {
                    boolean picked = o.getIntValue("pickUpType") == 1;
                    stops.add(obj("itineraryPlanningId", o.getString("itineraryOrderId") + (picked ? "-off" : "-on"), "itineraryId", it.get("itineraryId"),
                            "itineraryOrderId", o.get("itineraryOrderId"), "passengerName", o.get("passengerName"), "pickUpType", picked ? 1 : 0,
                            "complete", o.getIntValue("completeStatus"), "address", picked ? o.get("destination") : o.get("departure"),
                            "longitude", o.getString(picked ? "destLongitude" : "depLongitude"), "latitude", o.getString(picked ? "destLatitude" : "depLatitude"),
                            "estimatedBoardingTime", o.getString("depDate") + " " + o.getString("depTime")));
                }
                JSONObject planned = it.getJSONObject("planOrder");
                stops.sort(Comparator.comparing((JSONObject x) -> x.getIntValue("complete"))
                        .thenComparing(x -> planned == null ? 0 : planned.getIntValue(x.getString("itineraryPlanningId")))
                        .thenComparing(x -> x.getString("estimatedBoardingTime")));
                for (int k = 0; k < stops.size(); k++) stops.get(k).put("sort", k + 1);
                return stops;
            }
        }, "/api/v3/driver/itineraryPlanning");
        server.on((p, d) -> {
            JSONArray stops = JSON.parseArray(need(p, "updateDate"));
            synchronized (st) {
                for (int k = 0; k < stops.size(); k++) {
                    JSONObject stop = stops.getJSONObject(k);
                    String planningId = stop.getString("itineraryPlanningId");
                    JSONObject o = st.order(planningId.substring(0, planningId.lastIndexOf('-')));
                    JSONObject it = st.itinerary(d, o.getString("itineraryId"));
                    if (it.getJSONObject("planOrder") == null) it.put("planOrder", new JSONObject());
                    it.getJSONObject("planOrder").put(stop.getString("itineraryPlanningId"), stop.getIntValue("sort"));
                }
            }
            return null;
        }, "/api/v3/driver/updateItineraryPlanning");
        server.on((p, d) -> Store.RELEASE_INTERVAL_MINUTES, "/api/v3/driver/getReleaseInterval");
    }

    /** OrdersBeanData / OrdersDetailsBeanData, with the itinerary it sits on or could join. */
    static JSONObject detail(Store st, Store.Driver d, JSONObject o) {
        JSONObject it = o.getString("itineraryId") != null ? st.itineraries.get(o.getString("itineraryId"))
                : st.relatable(d, o).stream().findFirst().orElse(null);
        return obj("orderId", o.get("itineraryOrderId"), "orderStatus", o.get("orderStatus"), "orderType", 1, "contactName", o.get("passengerName"),
                "passengerPhoto", o.getString("passengerAvatar"), "price", o.get("orderAmount"), "subsidyPrice", o.get("platformSubsidyAmount"),
                "peopleNumber", o.get("peopleNum"), "departureDate", o.get("depDate"), "departureTime", o.get("depTime"),
                "departure", o.get("departure"), "destination", o.get("destination"), "depLongitude", o.getString("depLongitude"),
                "depLatitude", o.getString("depLatitude"), "destLongitude", o.getString("destLongitude"), "destLatitude", o.getString("destLatitude"),
                "passengerNotes", o.get("remarksContent"), "passengerNotesLabel", o.get("remarksLabel"), "chargeDetails", Routes.incomeDetail(o),
                "certificateStatus", st.judgment(d) == 0 ? 0 : 1, "carpooling", o.getIntValue("carpoolLogo"), "extraCostFlag", 0,
                "rideNum", st.group(o).size(), "similarItinerary", it == null ? null : itineraryBrief(st, d, it));
    }
}
