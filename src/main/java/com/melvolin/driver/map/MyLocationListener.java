/*
 * Turns each location fix from the Baidu location SDK into map and driver-position updates. A fix
 * is skipped if it is null or no map view was given. Otherwise its coordinates go into the static
 * fields of DriverApplication, and a MyLocationData is built from it. The registered
 * LocationListener then gets that data, then the raw coordinates, and on every tenth accepted fix
 * also onDrawLine.
 */
package com.melvolin.driver.map;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.MapView;
import com.melvolin.driver.app.DriverApplication;

public class MyLocationListener extends BDAbstractLocationListener {

    private MapView mapView = null;
    private LocationListener listener;
    private MyLocationData myLocationData = null;

    private double latitude;
    private double longitude;

    /**
     * Counts accepted fixes since the last onDrawLine call; it is reset to 0 on each tenth, so it
     * stays between 0 and 9 between callbacks.
     */
    private int count = 0;

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    public MyLocationListener(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation == null || mapView == null)
            return ;
        count++;
        latitude = bdLocation.getLatitude();
        longitude = bdLocation.getLongitude();
        // Static fields, so any code reading DriverApplication sees the latest fix without holding
        // this listener.
        DriverApplication.latitude = latitude;
        DriverApplication.longitude = longitude;

        myLocationData = new MyLocationData.Builder().accuracy(bdLocation.getRadius()).direction(bdLocation.getDirection()).latitude(latitude).longitude(longitude).build();
        // setListener must have been called before the first fix arrives, because listener is used
        // here without a null check.
        listener.onMyLocationData(myLocationData);
        listener.onDriverLatLng(latitude, longitude);
        // Example: the tenth accepted fix makes count 10, so 10 % 10 == 0 fires onDrawLine and
        // count restarts from 0.
        if (count % 10 == 0) {
            listener.onDrawLine();
            count = 0;
        }
    }

    public interface LocationListener {

        void onDrawLine();

        void onDriverLatLng(double lat, double lng);

        void onMyLocationData(MyLocationData myLocationData);
    }
}
