/*
 * Ties a TextureMapView's BaiduMap to live location and compass heading. initMap must run first:
 * it obtains the map, enables the location layer and starts a LocationClient that scans every 1000
 * ms. Each fix updates the location marker and the static DriverApplication coordinates. The first
 * fix centres the map, every 10th fix broadcasts a route-planning intent, and every 30th fix
 * recentres the map. Orientation-sensor events rebuild the marker with the new heading and the
 * last fix's position; setSensorManager must precede registerListener and unRegisterListener.
 */
package com.melvolin.driver.map;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.tools.Utils;

public class BaiduMapManager implements SensorEventListener {
    private BaiduMap baiduMap;
    /**
     * Makes only the first fix centre the map.
     */
    private boolean isFirstLoc = true;
    private boolean isNeedRoutePlanning = true;
    /**
     * Counts fixes since the last periodic recentre and is reset to 0 at 30.
     */
    private int times = 0;
    private TextureMapView mapView;
    private LatLng latLng;
    private LocationClient locationClient;
    private MyLocationData locData;
    /**
     * Radius of the last fix, reused when sensor events rebuild the location data.
     */
    private float mCurrentAccracy;
    private SensorManager mSensorManager;
    /**
     * 实时角度
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;

    public BaiduMapManager(TextureMapView mapView) {
        this.mapView = mapView;
    }

    /**
     * 初始化定位
     *
     * @param context
     */
    private void initLocationClient(Context context) {
        // Replaces any client that getLocationClient created earlier.
        locationClient = new LocationClient(context);     //声明LocationClient类
        MyLocationListener myListener = new MyLocationListener();
        LocationClientOption option = new LocationClientOption();
        locationClient.registerLocationListener(myListener);    //注册监听函数
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
        //可选，设置发起定位请求的间隔，int类型，单位ms
        option.setScanSpan(1000);
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址描述
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要设备方向结果
        option.setNeedDeviceDirect(false);
        //可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(false);
        //可选，默认true，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(true);
        //可选，设置是否需要地址描述
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要POI结果
        option.setIsNeedLocationPoiList(true);
        //可选，默认false，设置是否收集CRASH信息，默认收集
        option.SetIgnoreCacheException(false);
        //可选，默认false，设置是否开启Gps定位
        option.setOpenGps(true);
        //可选，默认false，设置定位时是否需要海拔信息，默认不需要
        option.setIsNeedAltitude(false);
        locationClient.setLocOption(option);
        //需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
        locationClient.start(); //调用此方法开始定位
    }

    /**
     * 设置自身定位图标状态
     */
    private void setMyLocationConfiguration(Context context) {
        // No custom marker is passed, and both accuracy-circle colours are transparent, so the
        // circle does not show.
        MyLocationConfiguration configuration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true, null, context.getResources().getColor(R.color.transparent, null), context.getResources().getColor(R.color.transparent, null));
        baiduMap.setMyLocationConfiguration(configuration);
    }

    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapView == null) return;
            times++;
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // Published globally so other code can read the latest position.
            DriverApplication.latitude = latitude;
            DriverApplication.longitude = longitude;
            latLng = new LatLng(latitude, longitude);
            baiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                moveCenter();
                isFirstLoc = false;
            }
            // Counts fixes, not seconds. The 30th fix also triggers this broadcast before the
            // counter resets.
            if (times % 10 == 0) {
                // 通知重新规划路线
                Utils.getApp().getApplicationContext().sendBroadcast(new Intent("com.melvolin.driver.routePlanning"));
            }
            if (times % 30 == 0) {
                // 定期将地图移回当前位置
                moveCenter();
                times = 0;
            }
        }
    }

    /**
     * 获取百度地图对象
     *
     * @return BaiduMap
     */
    public BaiduMap getBaiduMap() {
        // Obtained lazily from the view passed to the constructor; moveCenter and the listener use
        // the field directly, so this getter must have run first.
        if (baiduMap == null) {
            TextureMapView mapView = getMapView();
            baiduMap = mapView.getMap();
        }
        return baiduMap;
    }

    /**
     * 获取当前位置经纬度
     *
     * @return latLng 经纬度
     */
    public LatLng getDriverPosition() {
        return latLng;
    }

    /**
     * 获取定位
     *
     * @return LocationClient
     */
    public LocationClient getLocationClient() {
        // If initMap already ran, this returns the started client; otherwise it creates an
        // unconfigured one from the application context.
        if (locationClient == null) {
            locationClient = new LocationClient(Utils.getApp().getApplicationContext());
        }
        return locationClient;
    }

    /**
     * 获取mapView
     *
     * @return mapView
     */
    public TextureMapView getMapView() {
        return mapView;
    }

    /**
     * 地图初始化
     */
    public void initMap(Context context) {
        /*
         * 显示自身定位图标
         */
        getBaiduMap().setMyLocationEnabled(true);
        /*
         * 设置自身定位图标状态
         */
        setMyLocationConfiguration(context);
        /*
         * 启动定位
         */
        initLocationClient(context);
    }

    /**
     * 移动至中心点,默认缩放到16级
     */
    public void moveCenter() {
        moveCenter(16);
    }

    /**
     * 移动至中心点,指定缩放
     */
    public void moveCenter(float z) {
        // Pans and zooms as two separate animations. latLng is null until the first fix arrives.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(z));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 指南针方向变化
     *
     * @param sensorEvent 传感器
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        double x = sensorEvent.values[SensorManager.DATA_X];
        // Compares against the previous event rather than the last applied heading. Example: 10.0,
        // 10.6 and 11.2 never update, even though the total change is 1.2 degrees.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            // Reuses the coordinates and radius of the last fix; before any fix these are zero.
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            baiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    /**
     * 注册SensorManager监听
     */
    public void registerListener() {
        // Needs setSensorManager first. values[DATA_X] of the orientation sensor is the azimuth in
        // degrees.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * 设置mSensorManager
     *
     * @param context context
     */
    public void setSensorManager(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * 取消Listener
     */
    public void unRegisterListener() {
        mSensorManager.unregisterListener(this);
    }
}
