/*
 * Converts coordinates and puts seat-labelled passenger markers on a Baidu map. getOn and getOff
 * read each passenger's pickup or drop-off latitude and longitude strings and convert them from
 * the COMMON coordinate type with CoordinateConverter. They then build one marker per passenger,
 * whose icon is an inflated view showing a short seat label, and add all markers to the map in one
 * addOverlays call. They return the converted points as PlanNodes in passenger order. Every call
 * shares the two static lists below: planNodeList is replaced on each call, while optionsList is
 * emptied and refilled.
 */
package com.melvolin.driver.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.melvolin.driver.R;
import com.melvolin.driver.home.bean.RoutePlanningBeanData;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapUtils {

    /**
     * Reassigned to a new list on every getOn/getOff call, so a list returned by an earlier call
     * is not changed by a later one.
     */
    private static List<PlanNode> planNodeList = new ArrayList<>(); //存放乘客的位置节点信息

    /**
     * The same list object is reused across calls and cleared at the start of each getOn/getOff.
     */
    private static List<OverlayOptions> optionsList = new ArrayList<>(); //存放Marker标记点(乘客位置)信息

    /**
     * @description： 百度坐标转GCJ02(国测局)坐标
     * @param latLng 百度地图经纬度位置信息
     * @return Latlng 经过转换后的经纬度信息
     * @paramssci: latlng=new LatLng(BDLat,BDLon);
     */
    public static LatLng BDtoGCJ02(LatLng latLng) {

        // Takes the fixed offsets off first, e.g. lng 116.4065 and lat 39.916 give x = 116.4 and y
        // = 39.91. The point is then treated as polar radius z and angle theta, each nudged by a
        // small sine or cosine term, and turned back into longitude and latitude.
        double x = latLng.longitude - 0.0065, y = latLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);

        return new LatLng(gg_lat, gg_lng);
    }

    /**
     * Scales the coordinates inside the sine and cosine correction terms of BDtoGCJ02.
     */
    static double x_pi = 52.35987755982988;
    static double pi = 3.141592653589793;
    static double a = 6378245.0;
    static double ee = 0.006693421622965943;

    /**
     * @description： GPS信息和百度地图上的经纬度信息不匹配，因此需将GPS定位返回的经纬度信息转换成百度地图上的经纬度信息
     * @param sourceLatLng GPS定位返回的经纬度信息
     * @return Latlng 经过转换后的经纬度信息
     * @paramssci: latlng=new LatLng(BDLat,BDLon);
     */
    public static LatLng convertGPSToBD(LatLng sourceLatLng) {
        // The source is declared as COMMON, and convert() returns the point in Baidu's own
        // coordinate system.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();

        return desLatLng;
    }

    /**
     * @description： CommonLatLng 为 GPS 定位位置，
     * @param CommonLatLng GPS定位返回的经纬度信息
     * @return Latlng 经过转换后的经纬度信息
     * @paramssci: latlng=new LatLng(BDLat,BDLon);
     */
    public static LatLng coordinateConverter(LatLng CommonLatLng) {

        // Does the same conversion as convertGPSToBD in one chain, because from and coord return
        // the converter itself.
        return new CoordinateConverter()
                .from(CoordinateConverter.CoordType.COMMON)
                .coord(CommonLatLng)
                .convert();
    }

    /**
     * @description： 将字符串形式的经纬度转换成百度地图上的经纬度信息
     * @param latitude_Str 纬度
     * @param longitude_Str 经度
     * @return Latlng 经过转换后的经纬度信息
     * @paramssci: latlng=new LatLng(BDLat,BDLon);
     */
    public static LatLng coordinateConverter(String latitude_Str, String longitude_Str) {
        // Latitude comes first. Double.valueOf throws NumberFormatException for a non-numeric
        // string and NullPointerException for null.
        LatLng sourceLatLng = new LatLng(Double.valueOf(latitude_Str), Double.valueOf(longitude_Str));
        return new CoordinateConverter()
                .from(CoordinateConverter.CoordType.COMMON)
                .coord(sourceLatLng)
                .convert();
    }

    /**
     * @description： 获取Marker标记点的样式
     * @param context 上下文
     * @param seatNumber 座位号
     * @paramssci:
     */
    public static BitmapDescriptor getBitmap(Context context, String seatNumber) {
        // Renders the inflated seat view into a bitmap, so each call creates a fresh icon.
        return BitmapDescriptorFactory.fromView(getBitmapView(context, seatNumber));
    }

    /**
     * @description： 获取Bitmap的View
     * @param context 上下文
     * @param seatNumber 座位号
     * @paramssci:
     */
    public static View getBitmapView(Context context, String seatNumber) {
        // A switch on a String throws NullPointerException for null. Any label not listed here is
        // shown unchanged, e.g. "副驾+后右" becomes "1,3座" but "司机" stays "司机".
        switch (seatNumber) {
            case "副驾":
                seatNumber = "01座";
                break;
            case "后左":
                seatNumber = "02座";
                break;
            case "后右":
                seatNumber = "03座";
                break;
            case "副驾+后左":
                seatNumber = "1,2座";
                break;
            case "副驾+后右":
                seatNumber = "1,3座";
                break;
            case "后左+后右":
                seatNumber = "2,3座";
                break;
            case "副驾+后左+后右":
                seatNumber = "包";
                break;
        }
        // With a null parent, the inflated layout is returned as a detached view, ready to be
        // drawn into a bitmap.
        View view = LayoutInflater.from(context).inflate(R.layout.marker_info_window_layout,null);
        TextView textView = view.findViewById(R.id.txt_seat_number);
        textView.setText(seatNumber);
        return view;
    }

    /**
     * @description：获取乘客的终点列表
     * @param context 上下文
     * @param mMapView 百度地图的控件
     * @param passengerList 乘客信息
     * @return List<PlanNode> 返回一个乘客终点信息的列表
     * @paramssci:
     */
    public static List<PlanNode> getOff(Context context, BaiduMap mMapView, List<RoutePlanningBeanData.PassengerListBean> passengerList) {
        planNodeList = new ArrayList<>(); //每次重新存放本次乘客的位置节点信息

        // Only the list is emptied here; nothing is removed from the map.
        if (optionsList != null) {
            //清除上次添加的marker信息
            optionsList.clear();
        }
        // A null passengerList throws here. An empty one adds no markers and returns an empty
        // list.
        int size = passengerList.size();
        for (int i = 0; i < size; i++) {
            LatLng passenger = new LatLng(Double.valueOf(passengerList.get(i).getDestLatitude()),
                    Double.valueOf(passengerList.get(i).getDestLongitude()));
            // Uses the same COMMON-to-Baidu conversion as convertGPSToBD, so the marker and the
            // route node share one position.
            LatLng convertGPSToBD = BaiduMapUtils.coordinateConverter(passenger);
            optionsList.add(setOverlayOptions(context, convertGPSToBD, passengerList.get(i).getSeatName()));
            planNodeList.add(PlanNode.withLocation(convertGPSToBD));
        }
        // All markers from this call are added together after the loop.
        mMapView.addOverlays(optionsList);
        return planNodeList;
    }

    /**
     * @description：获取乘客的上车列表
     * @param context 上下文
     * @param mMapView 百度地图的控件
     * @param passengerList 乘客信息
     * @return List<PlanNode> 返回一个乘客上车点信息的列表
     * @paramssci:
     */
    public static List<PlanNode> getOn(Context context, BaiduMap mMapView, List<RoutePlanningBeanData.PassengerListBean> passengerList) {
        planNodeList = new ArrayList<>(); //每次重新存放本次乘客的位置节点信息

        // Only the list is emptied here; nothing is removed from the map.
        if (optionsList != null) {
            //清除上次添加的marker信息
            optionsList.clear();
        }
        int size = passengerList.size();
        for (int i = 0; i < size; i++) {
            // Same steps as getOff but with the departure coordinates; non-numeric strings throw
            // NumberFormatException.
            LatLng passenger = new LatLng(Double.valueOf(passengerList.get(i).getDepLatitude()),
                    Double.valueOf(passengerList.get(i).getDepLongitude()));
            LatLng convertGPSToBD = BaiduMapUtils.coordinateConverter(passenger);
            optionsList.add(setOverlayOptions(context, convertGPSToBD,passengerList.get(i).getSeatName() ));
            planNodeList.add(PlanNode.withLocation(convertGPSToBD));
        }
        mMapView.addOverlays(optionsList);
        return planNodeList;
    }


    /**
     * @description：设置替换Marker点的Icon样式
     * @param position 需要 标记的经纬度位置
     * @return : OverlayOptions 自定义Marker Icon
     * @paramssci:
     */
    public static OverlayOptions setOverlayOptions(Context context, LatLng position, String seatNumber) {
        // Both overloads use zIndex 15, so seat markers and custom-icon markers stack on the same
        // layer.
        return new MarkerOptions()
                .zIndex(15) //markerOptions的图层（zIndex）
                .position(position)
                .icon(getBitmap(context, seatNumber));
    }

    /**
     * @description：设置替换Marker点的Icon样式
     * @param position 需要 标记的经纬度位置
     * @param bitmapDescriptor 需要标记的位置Marker Icon样式
     * @return : OverlayOptions 自定义Marker Icon
     * @paramssci:
     */
    public static OverlayOptions setOverlayOptions(LatLng position, BitmapDescriptor bitmapDescriptor) {
        return new MarkerOptions()
                .zIndex(15) //markerOptions的图层（zIndex）
                .position(position)
                .icon(bitmapDescriptor);
    }
}
