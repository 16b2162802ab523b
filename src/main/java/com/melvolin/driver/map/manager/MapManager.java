/*
 * Keeps one shared map setup for the driver screen: a Baidu MapView, its map, a location client
 * and a route-planning helper. init wires these in order. It starts a location client whose
 * listener puts each fix onto the my-location layer, records the driver position, recenters the
 * map on the first fix and every thirtieth, and broadcasts a route-planning intent every tenth
 * fix. Drawing helpers add markers, route polylines and arcs as overlays, and the moveCenter
 * methods pan and zoom the camera. The lifecycle methods pass pause, resume and destroy on to the
 * map view and stop location updates.
 */
package com.melvolin.driver.map.manager;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.ArcOptions;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapCustomStyleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.melvolin.driver.R;
import com.melvolin.driver.map.BaiduMapUtils;
import com.melvolin.driver.map.MyLocationListener;
import com.melvolin.driver.map.RoutePlanningUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

public class MapManager {

    /**
     * Created when the class loads; getInstance always returns this same object, so its fields
     * persist across screens that call init.
     */
    private static MapManager INSTANCE = new MapManager();

    private Context context = null;
    private MapView mapView = null;
    private BaiduMap baiduMap = null;

    private Marker mMoveMarker = null;
    public LatLng lastPoint = null;
    public LatLng latLng;

    private LocationClient locationClient = null;
    private MyLocationListener myLocationListener = null;

    private RoutePlanningUtils routePlanningUtils = null;

    /**
     * While true, the next fix centers the map on the driver and clears the flag; callers can set
     * it back to true to recenter on the following fix.
     */
    public boolean isFirstPositioning = true;

    // 收到定位的次数，每 30 次把地图移回司机位置
    private int time = 0;

    public MapManager() {

    }

    public static MapManager getInstance() {
        return INSTANCE;
    }

    /**
     * Asks for high-accuracy fixes in bd09ll coordinates every 1000 ms, so when fixes arrive on
     * schedule the tenth-fix route broadcast comes about every 10 s and the thirtieth-fix recenter
     * about every 30 s.
     */
    private LocationClientOption getLocationClientOption() {
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);
        option.setIsNeedAltitude(false);
        return option;
    }

    private void initRoutePlan() {
        routePlanningUtils.initRoutePlan();
    }

    /**
     * The my-location layer is enabled and the callback is attached before start(), so the first
     * fix already has a listener to call.
     */
    private void setLocationClient() {
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(context);
        locationClient.setLocOption(getLocationClientOption());
        myLocationListener = new MyLocationListener(mapView);
        locationClient.registerLocationListener(myLocationListener);
        setMyLocationListener();
        locationClient.start();
    }

    private void setMyLocationConfiguration(Context context) {
        // NORMAL mode with direction shown and the default icon (null); both accuracy-circle
        // colors are transparent, so no accuracy circle is visible.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null,
                context.getResources().getColor(R.color.transparent, null), context.getResources().getColor(R.color.transparent, null));
        baiduMap.setMyLocationConfiguration(configuration);
    }

    private void setMyLocationListener() {
        myLocationListener.setListener(new MyLocationListener.LocationListener() {
            @Override
            public void onDrawLine() {
                context.sendBroadcast(new Intent("com.melvolin.driver.routePlanning"));//规划路线
            }

            @Override
            public void onDriverLatLng(double lat, double lng) {
                // latLng has to be stored before moveCenter(), because the no-argument moveCenter
                // reads this field.
                latLng = new LatLng(lat, lng);
                if (isFirstPositioning) {
                    moveCenter();
                    isFirstPositioning = false;
                }
                time++;
                // The first fix makes time 1, so the periodic recenter happens on the 30th fix,
                // then every 30 after that.
                if (time % 30 == 0) {
                    moveCenter();
                    time = 0;
                }
            }

            @Override
            public void onMyLocationData(MyLocationData locData) {
                baiduMap.setMyLocationData(locData);
            }
        });
    }

    public void addMarker(LatLng latLng, BitmapDescriptor descriptor) {
        baiduMap.addOverlay(BaiduMapUtils.setOverlayOptions(latLng, descriptor));
    }

    public void addMarker(LatLng latLng, int layoutId) {
        addMarker(latLng, getBitmap(layoutId));
    }

    public void addMarker(OverlayOptions options) {
        baiduMap.addOverlay(options);
    }

    public void addMarker(LatLng latLng, String icon) {
        baiduMap.addOverlay(BaiduMapUtils.setOverlayOptions(context, latLng, icon));
    }

    public void addMarker(List<LatLng> latLngS, String icon) {

    }

    /**
     * The route search reports back through the listener: on success it adds a new arrow-textured
     * polyline 15 px wide, and on error it shows the message as a toast. Earlier route overlays
     * are not removed here.
     */
    public void drawLine(LatLng startLatLng, LatLng endLatLng, List<PlanNode> nodeList) {
        PlanNode stNode = PlanNode.withLocation(startLatLng);
        PlanNode enNode = PlanNode.withLocation(endLatLng);

        routePlanningUtils.routeSearch(stNode, enNode, nodeList, new RoutePlanningUtils.RoutePlanningListener() {

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onSuccess(List<LatLng> points) {
                PolylineOptions ooPolyline = new PolylineOptions().keepScale(true).points(points).width(15).customTexture(BitmapDescriptorFactory.fromResource(R.drawable.img_arrow));
                baiduMap.addOverlay(ooPolyline);
            }
        });
    }

    /**
     * 起终点之间画弧线
     *
     * @param startLatLng 起点
     * @param endLatLng   终点
     * @param midLatLng   弧线经过的中间点
     */
    public void drawArc(LatLng startLatLng, LatLng endLatLng, LatLng midLatLng) {
        ArcOptions arcOptions = new ArcOptions().color(context.getResources().getColor(R.color.colorPrimary, null))
                .width(10).points(startLatLng, midLatLng, endLatLng);
        baiduMap.addOverlay(arcOptions);
    }

    /**
     * 弧线的中间点：起终点连线的中点，向连线一侧偏出连线长度的四分之一
     */
    public LatLng getMidPoint(LatLng startLatLng, LatLng endLatLng) {
        // Example: start (0,0), end (4,8) gives latSpan 4 and lngSpan 8. The midpoint (2,4) is
        // shifted by (8/4, -4/4) = (2,-1) to give (4,3). That shift is perpendicular to the span
        // (4·2 + 8·(−1) = 0).
        double latSpan = endLatLng.latitude - startLatLng.latitude;
        double lngSpan = endLatLng.longitude - startLatLng.longitude;
        return new LatLng((startLatLng.latitude + endLatLng.latitude) / 2 + lngSpan / 4,
                (startLatLng.longitude + endLatLng.longitude) / 2 - latSpan / 4);
    }

    /**
     * 按起终点距离(米)取缩放级别：21 级比例尺 10 米，每小一级比例尺放大一档
     */
    public float getZoomLevel(float distance) {
        // Returns 21 − i for the first entry strictly greater than distance. For example, 1500 and
        // exactly 1000 both stop at 2000 (index 7), giving 14. A distance of 10 or less gives 21,
        // and anything of 2000000 or more falls through to 3.
        int[] zoom = {10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000};
        for (int i = 0; i < zoom.length; i++) {
            if (zoom[i] - distance > 0) {
                return 21 - i;
            }
        }
        return 3;
    }

    /**
     * 由布局生成 Marker 图标
     */
    public BitmapDescriptor getBitmap(int layoutId) {
        // Needs the context from init or initNoLocate; the layout is inflated with no parent and
        // turned into a bitmap icon.
        return BitmapDescriptorFactory.fromView(LayoutInflater.from(context).inflate(layoutId, null));
    }

    public LatLng getDriverLatLng() {
        return latLng;
    }

    /**
     * Resets the thirty-fix recenter counter. For example, setTime(0) right after a manual pan
     * delays the next automatic recenter to 30 fixes later.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public BaiduMap getBaiduMap() {
        return baiduMap;
    }

    public LocationClient getLocationClient() {
        return locationClient;
    }

    public MapStatus getMapStatus() {
        return baiduMap.getMapStatus();
    }

    public MapView getMapView() {
        return mapView;
    }

    /**
     * The order matters: baiduMap must exist before setLocationClient enables its location layer,
     * and routePlanningUtils is fetched before initRoutePlan uses it.
     */
    public void init(Context con, MapView mapView) {
        this.context = con;
        this.mapView = mapView;
        this.baiduMap = this.mapView.getMap();
        mapStatus = baiduMap.getMapStatus();
        routePlanningUtils = RoutePlanningUtils.getInstance();
        setLocationClient();
        setMyLocationConfiguration(context);
        initRoutePlan();
    }

    public void init(MapView mapView) {
        init(mapView.getContext(), mapView);
    }

    /**
     * 只显示地图，不定位
     */
    public void initNoLocate(MapView mapView) {
        this.context = mapView.getContext();
        this.mapView = mapView;
        this.baiduMap = this.mapView.getMap();
        mapStatus = baiduMap.getMapStatus();
    }

    /**
     * 设置个性化地图样式
     */
    public void initMapStyle(String customStyleFilePath, String customStyleId) {
        MapCustomStyleOptions options = new MapCustomStyleOptions()
                .localCustomStylePath(customStyleFilePath)
                .customStyleId(customStyleId);
        // Requires mapView from one of the init methods.
        mapView.setMapCustomStyle(options, null);
    }

    private MapStatus mapStatus = null;

    public Overlay polylineOverlay = null;

    public void moveCenter() {
        moveCenter(16);
    }

    /**
     * Panning and zooming are two separate animation updates; latLng stays null until the first
     * fix, so this needs a fix to have been received.
     */
    public void moveCenter(float zoom) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
    }

    public void moveCenter(float zoom, LatLng point) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
    }

    /**
     * Stops location only if a client was created; baiduMap and mapView are used unchecked, so one
     * of the init methods must have run first.
     */
    public void onDestroy() {
        if (locationClient != null)
            locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
    }

    /**
     * The null check lets onPause and onResume be called before any init.
     */
    public void onPause() {
        if (mapView != null)
            mapView.onPause();
    }

    public void onResume() {
        if (mapView != null)
            mapView.onResume();
    }
}
