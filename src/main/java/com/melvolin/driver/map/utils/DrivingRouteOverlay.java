package com.melvolin.driver.map.utils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：把一条驾车路线画成折线，并标出起点、终点
 */
public class DrivingRouteOverlay {

    private BaiduMap mBaiduMap = null;
    private DrivingRouteLine mRouteLine = null;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    /**
     * 设置路线数据
     *
     * @param routeLine 路线数据
     */
    public void setData(DrivingRouteLine routeLine) {
        this.mRouteLine = routeLine;
    }

    /**
     * 将路线添加到地图上
     */
    public final void addToMap() {
        if (mBaiduMap == null || mRouteLine == null) {
            return;
        }
        for (OverlayOptions options : getOverlayOptions()) {
            mBaiduMap.addOverlay(options);
        }
    }

    private List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> overlayOptionses = new ArrayList<>();
        List<LatLng> points = new ArrayList<>();
        for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
            if (step.getWayPoints() != null) {
                points.addAll(step.getWayPoints());
            }
        }
        if (points.size() >= 2) {
            overlayOptionses.add(new PolylineOptions().points(points).width(10));
        }
        if (!points.isEmpty()) {
            // 起点
            BitmapDescriptor start = getStartMarker();
            if (start != null) {
                overlayOptionses.add(new MarkerOptions().position(points.get(0)).icon(start).zIndex(10));
            }
            // 终点
            BitmapDescriptor terminal = getTerminalMarker();
            if (terminal != null) {
                overlayOptionses.add(new MarkerOptions().position(points.get(points.size() - 1)).icon(terminal).zIndex(10));
            }
        }
        return overlayOptionses;
    }

    /**
     * 覆写此方法以改变默认起点图标
     *
     * @return 起点图标
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * 覆写此方法以改变默认终点图标
     *
     * @return 终点图标
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
