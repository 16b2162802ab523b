package com.melvolin.driver.map.manager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.app.DriverApplication;

/**
 * 定位管理：启动/停止百度定位，把定位结果回调给页面
 */
public class LocateManager {

    private static LocateManager INSTANCE;

    private LocationClient locationClient;
    private boolean isStart = false;
    // 是否接收定位回调
    private boolean isRegistered = false;
    private LocateListener locateListener;
    private LocateAndCityListener locateAndCityListener;

    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (!isRegistered || bdLocation == null) {
                return;
            }
            LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            if (locateListener != null) {
                locateListener.onLocate(latLng);
            }
            if (locateAndCityListener != null) {
                locateAndCityListener.onLocate(bdLocation, latLng, bdLocation.getCity(), bdLocation.getAdCode());
            }
        }
    };

    public interface LocateListener {
        void onLocate(LatLng latLng);
    }

    public interface LocateAndCityListener {
        void onLocate(BDLocation location, LatLng latLng, String currentCity, String adCode);
    }

    public LocateManager(LocationClient locationClient) {
        this.locationClient = locationClient;
        locationClient.setLocOption(getLocationClientOption());
        locationClient.registerLocationListener(locationListener);
        isRegistered = true;
    }

    public static LocateManager getInstance() {
        // 跟随应用当前的定位客户端
        if (INSTANCE == null || INSTANCE.locationClient != DriverApplication.locationService) {
            INSTANCE = new LocateManager(DriverApplication.locationService);
        }
        return INSTANCE;
    }

    private LocationClientOption getLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setNeedDeviceDirect(true);
        option.setOpenGps(true);
        return option;
    }

    public void setLocateListener(LocateListener locateListener) {
        this.locateListener = locateListener;
    }

    public void setLocateAndCityListener(LocateAndCityListener locateAndCityListener) {
        this.locateAndCityListener = locateAndCityListener;
    }

    public void registerListener() {
        isRegistered = true;
    }

    public void unregisterListener() {
        isRegistered = false;
    }

    public void start() {
        locationClient.start();
        isStart = true;
    }

    public void stop() {
        locationClient.stop();
        isStart = false;
    }

    public boolean isStart() {
        return isStart;
    }
}
