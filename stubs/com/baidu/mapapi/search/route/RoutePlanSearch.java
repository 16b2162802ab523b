/*
 * Stand-in for the Baidu Map SDK's com.baidu.mapapi.search.route.RoutePlanSearch (no registry
 * serves the SDK). There is no routing server: a driving search answers its listener, on the main
 * thread, with one route of straight segments from the start through the pass-by points to the end,
 * one step per segment, its length the sum of the great-circle distances and its time that length
 * at a plain average speed of AVERAGE_SPEED_KMH. A search without a start or an end finds nothing
 * (RESULT_NOT_FOUND).
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoutePlanSearch {

    static final double AVERAGE_SPEED_KMH = 40;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null) return false;
        DrivingRouteResult result = plan(option);
        mainHandler.post(() -> {
            if (!destroyed && listener != null) listener.onGetDrivingRouteResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    /**
     * The policy and traffic policy are ignored in this stub; the real search sends them to
     * Baidu's routing service.
     */
    private static DrivingRouteResult plan(DrivingRoutePlanOption option) {
        DrivingRouteResult result = new DrivingRouteResult();
        List<LatLng> stops = new ArrayList<>();
        stops.add(locationOf(option.from));
        if (option.wayPoints != null) {
            for (PlanNode node : option.wayPoints) {
                stops.add(locationOf(node));
            }
        }
        stops.add(locationOf(option.to));
        if (stops.contains(null)) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        List<DrivingRouteLine.DrivingStep> steps = new ArrayList<>();
        int totalDistance = 0, totalDuration = 0;
        for (int i = 0; i + 1 < stops.size(); i++) {
            LatLng a = stops.get(i), b = stops.get(i + 1);
            int distance = (int) Math.round(DistanceUtil.getDistance(a, b));
            int duration = secondsFor(distance);
            steps.add(new DrivingRouteLine.DrivingStep(new ArrayList<>(Arrays.asList(a, b))));
            totalDistance += distance;
            totalDuration += duration;
        }
        result.getRouteLines().add(new DrivingRouteLine(steps, totalDistance, totalDuration));
        return result;
    }

    private static LatLng locationOf(PlanNode node) {
        return node == null ? null : node.getLocation();
    }

    private static int secondsFor(int metres) {
        return (int) Math.round(metres / (AVERAGE_SPEED_KMH * 1000 / 3600));
    }
}
