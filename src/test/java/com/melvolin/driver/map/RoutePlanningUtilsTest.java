/*
 * Checks the driving search of RoutePlanningUtils. A start, an end and pass-by nodes go in, and
 * the listener gets either the route's points or an error message. The listener only records into
 * two lists. The main looper is idled after each search so the result has been delivered before
 * the asserts.
 */
package com.melvolin.driver.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoutePlanningUtilsTest {

    /**
     * JUnit builds a new test instance for each test, so both lists start empty every time, even
     * though RoutePlanningUtils is fetched through getInstance.
     */
    private final List<LatLng> route = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    private final RoutePlanningUtils.RoutePlanningListener listener = new RoutePlanningUtils.RoutePlanningListener() {
        @Override
        public void onError(String message) {
            errors.add(message);
        }

        @Override
        public void onSuccess(List<LatLng> points) {
            route.addAll(points);
        }
    };

    @Test
    public void routeSearchHandsTheRouteThroughThePassByPointsToTheListener() {
        LatLng start = new LatLng(30.66, 104.07), passBy = new LatLng(30.60, 104.10), end = new LatLng(29.56, 106.55);
        RoutePlanningUtils utils = RoutePlanningUtils.getInstance();
        // Each test calls initRoutePlan on the instance before routeSearch.
        utils.initRoutePlan();

        utils.routeSearch(PlanNode.withLocation(start), PlanNode.withLocation(end),
                Collections.singletonList(PlanNode.withLocation(passBy)), listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.emptyList(), errors);
        assertEquals(start, route.get(0));
        // The pass-by point must be the route's second point, right after the start, so the route
        // goes through it on the way to the end.
        assertEquals(passBy, route.get(1));
        assertEquals(end, route.get(route.size() - 1));
    }

    @Test
    public void aSearchWithoutEndIsReportedAsNotFound() {
        RoutePlanningUtils utils = RoutePlanningUtils.getInstance();
        utils.initRoutePlan();

        utils.routeSearch(PlanNode.withLocation(new LatLng(30.66, 104.07)), null, null, listener);
        shadowOf(Looper.getMainLooper()).idle();

        // A null end with null pass-bys gives exactly one error, "sorry, no result found", and no
        // points.
        assertEquals(Collections.singletonList("抱歉，未找到结果"), errors);
        assertEquals(Collections.emptyList(), route);
    }
}
