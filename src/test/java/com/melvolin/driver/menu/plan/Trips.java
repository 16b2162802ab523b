package com.melvolin.driver.menu.plan;

import static com.melvolin.driver.app.TestDriverApplication.post;

import java.time.LocalDate;

/** Test setup over the stand-in's endpoints: a certified driver's itineraries with passengers' orders on them. */
public final class Trips {
    private Trips() {}

    /**
     * Every test here calls this before publishing an itinerary. The answers are not checked.
     */
    public static void certify() throws Exception {
        post("/api/v3/driver/idCardInfoSubmit", "{\"name\":\"周\",\"idCardNo\":\"110101199001011234\",\"frontPhoto\":\"a\",\"backPhoto\":\"b\"}");
        post("/api/v3/driver/drivingLicenseInfoSubmit", "{\"licenseNo\":\"L5\",\"name\":\"周\",\"frontPhoto\":\"a\"}");
        post("/api/v3/driver/vehicleInfoSubmit", "{\"plateNo\":\"渝A5\",\"brand\":\"b\",\"model\":\"m\",\"seats\":5}");
    }

    /** Publishes an itinerary for tomorrow, Chongqing to Chengdu; answers its id. */
    public static String itinerary(String name) throws Exception {
        return post("/api/v4/driver/preferred/publish-preferred-itinerary", "{\"itineraryName\":\"" + name + "\",\"depDate\":\""
                + LocalDate.now().plusDays(1) + "\",\"depTime\":\"08:00\",\"depCity\":\"重庆市\",\"depAdCode\":\"500103\","
                + "\"destCity\":\"成都市\",\"destAdCode\":\"510104\"}").getString("data");
    }

    /** A passenger's order on that route (120 yuan + 10 subsidy), taken onto the itinerary; answers its id. */
    public static String order(String itineraryId, String passenger) throws Exception {
        // Same route and ad codes as itinerary(), so it can be related to that itinerary.
        String orderId = post("/passenger/order", "{\"passengerName\":\"" + passenger + "\",\"peopleNum\":1,\"depInDays\":1,"
                + "\"depTime\":\"09:00\",\"depCity\":\"重庆市\",\"depCounty\":\"渝中区\",\"depAdCode\":\"500103\",\"departure\":\"解放碑\","
                + "\"depLongitude\":106.58,\"depLatitude\":29.56,\"destCity\":\"成都市\",\"destCounty\":\"锦江区\",\"destAdCode\":\"510104\","
                + "\"destination\":\"春熙路\",\"destLongitude\":104.08,\"destLatitude\":30.66,\"orderAmount\":120,\"platformSubsidyAmount\":10}")
                .getString("data");
        // The answer is not checked. A refused relation shows only in later assertions.
        post("/api/v4/driver/order-hall/relating-to-itinerary", "{\"itineraryId\":\"" + itineraryId + "\",\"itineraryOrderId\":\"" + orderId + "\"}");
        return orderId;
    }

    /** One step of the itinerary (start, then pick-up and drop-off of the order). */
    public static void progress(String itineraryId, String orderId) throws Exception {
        // The first call on an itinerary starts it. Then two calls per order: pick-up, then
        // drop-off.
        post("/api/v4/driver/itinerary-plan/itinerary-progress", "{\"itineraryId\":\"" + itineraryId + "\",\"itineraryOrderId\":\"" + orderId + "\"}");
    }
}
