package com.melvolin.driver.map;

import android.content.Context;
import android.content.Intent;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.melvolin.driver.R;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

public class MapManager {

    private static MapManager INSTANCE = new MapManager();

    private Context context = null;
    private TextureMapView mapView = null;
    private BaiduMap baiduMap = null;

    private Marker mMoveMarker = null;
    public LatLng lastPoint = null;
    public LatLng latLng;

    private LocationClient locationClient = null;
    private MyLocationListener myLocationListener = null;

    private RoutePlanningUtils routePlanningUtils = null;

    public boolean isFirstPositioning = true;

    private MapManager() {

    }

    public static MapManager getInstance() {
        return INSTANCE;
    }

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
                latLng = new LatLng(lat, lng);
                if (isFirstPositioning) {
                    moveCenter();
                    isFirstPositioning = false;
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

    public void addMarker(LatLng latLng, String icon) {
        baiduMap.addOverlay(BaiduMapUtils.setOverlayOptions(context, latLng, icon));
    }

    public void addMarker(List<LatLng> latLngS, String icon) {

    }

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

    public BaiduMap getBaiduMap() {
        return baiduMap;
    }

    public LocationClient getLocationClient() {
        return locationClient;
    }

    public MapStatus getMapStatus() {
        return baiduMap.getMapStatus();
    }

    public TextureMapView getMapView() {
        return mapView;
    }

    public void init(Context con, TextureMapView mapView) {
        this.context = con;
        this.mapView = mapView;
        this.baiduMap = this.mapView.getMap();
        mapStatus = baiduMap.getMapStatus();
        routePlanningUtils = RoutePlanningUtils.getInstance();
        setLocationClient();
        setMyLocationConfiguration(context);
        initRoutePlan();
    }

    private MapStatus mapStatus = null;

    public Overlay polylineOverlay = null;

    public void moveCenter() {
        moveCenter(16);
    }

    public void moveCenter(float zoom) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(zoom));
    }

    public void onDestroy() {
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
    }

    public void onPause() {
        if (mapView != null)
            mapView.onPause();
    }

    public void onResume() {
        if (mapView != null)
            mapView.onResume();
    }
}
