/*
 * A single shared instance wraps the map SDK's RoutePlanSearch to run driving route searches and
 * return each result as a flat list of LatLng points. initRoutePlan must run before routeSearch,
 * because it creates the search object and its result handler. routeSearch then stores the
 * caller's listener and starts the search. The result handler reads that stored listener, so only
 * the latest caller is told, and only driving results are handled while other route types are
 * ignored.
 */
package com.melvolin.driver.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线规划：起点、终点、途经点，规划结果的路线点交给监听
 */
public class RoutePlanningUtils {

    /**
     * Created eagerly when the class loads; every caller shares routePlanSearch and listener.
     */
    private static RoutePlanningUtils INSTANCE = new RoutePlanningUtils();

    /**
     * Null until initRoutePlan runs; routeSearch uses it without a check.
     */
    private RoutePlanSearch routePlanSearch = null;
    /**
     * Overwritten by each routeSearch, so if two searches overlap, both results go to the second
     * caller's listener.
     */
    private RoutePlanningListener listener = null;

    private RoutePlanningUtils() {

    }

    public static RoutePlanningUtils getInstance() {
        return INSTANCE;
    }

    public interface RoutePlanningListener {

        void onError(String message);

        void onSuccess(List<LatLng> points);
    }

    public void initRoutePlan() {
        // Each call creates a new search object that replaces the earlier one.
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                // With no listener set, the result is dropped.
                if (listener == null) return;
                // A null result, any error code and an empty route list all report the same
                // message.
                if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR
                        || drivingRouteResult.getRouteLines().isEmpty()) {
                    listener.onError("抱歉，未找到结果");
                    return;
                }
                //第一条路线各路段的点连成路线
                List<LatLng> points = new ArrayList<>();
                // Only the first route line is used, even when more are returned.
                DrivingRouteLine routeLine = drivingRouteResult.getRouteLines().get(0);
                for (DrivingRouteLine.DrivingStep step : routeLine.getAllStep()) {
                    // Each step's way points are appended in step order, so the list traces the
                    // route from start to end.
                    points.addAll(step.getWayPoints());
                }
                listener.onSuccess(points);
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        });
    }

    /**
     * 驾车路线规划
     *
     * @param stNode   起点
     * @param enNode   终点
     * @param nodeList 途经点
     * @param listener 规划结果
     */
    public void routeSearch(PlanNode stNode, PlanNode enNode, List<PlanNode> nodeList, RoutePlanningListener listener) {
        this.listener = listener;
        DrivingRoutePlanOption option = new DrivingRoutePlanOption().from(stNode).to(enNode);
        // Via points are added only when the list is non-empty; null or empty gives a direct
        // start-to-end search.
        if (nodeList != null && !nodeList.isEmpty()) {
            option.passBy(nodeList);
        }
        // The result comes back later through onGetDrivingRouteResult, which initRoutePlan
        // registered.
        routePlanSearch.drivingSearch(option);
    }
}
