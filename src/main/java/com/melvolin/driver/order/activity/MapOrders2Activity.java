/*
 * Shows nearby orders as markers on a Baidu map and opens an order when its marker is tapped.
 * initView inflates the layout and sets up MapManager, then initData creates OrderViewModel,
 * starts a query and calls addMarker. addMarker dereferences mapManager, so the map must be set up
 * first. Each list the view model emits clears the map, places one labelled marker per order, and
 * centres the map on the average of the points. Map lifecycle calls are forwarded to MapManager,
 * and onRestart and the refresh button query the orders again.
 */
package com.melvolin.driver.order.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityMapOrders2Binding;
import com.melvolin.driver.map.BaiduMapUtils;
import com.melvolin.driver.map.manager.MapManager;
import com.melvolin.driver.order.bean.ItineraryRouteBeanData;
import com.melvolin.driver.order.bean.MapOrdersBeanData;
import com.melvolin.driver.order.viewmodel.OrderViewModel;
import com.melvolin.driver.tools.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 附近订单地图
 */
public class MapOrders2Activity extends BaseActivity implements View.OnClickListener {

    private ActivityMapOrders2Binding binding;
    private MapManager mapManager;
    private OrderViewModel viewModel;
    /**
     * Holds the marker points of the latest list and is used only to compute the map centre.
     */
    List<LatLng> latLntList;

    private void addMarker() {

        //地图上添加标志
        viewModel.getMapOrderList().observe(this, list -> {

            if (list == null) return;

            if (mapManager.getBaiduMap() != null) {
                mapManager.getBaiduMap().clear();
            }

            if (latLntList == null) {
                latLntList = new ArrayList<>();
            }
            // Cleared so that points from an earlier list do not affect the new centre.
            latLntList.clear();

            int i = list.size();
            for (int j = 0; j < i; j++) {
                MapOrdersBeanData.DataBean dataBean = list.get(j);
                // A label view is inflated for each order, showing its departure date and time,
                // and is turned into the marker icon.
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.map_marker_layout, null);
                ((TextView) view.findViewById(R.id.txtContent)).setText(dataBean.getDepartureDate() + " " + dataBean.getDepartureTime());
                BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);
                // The marker is placed at the order's destination coordinates after BaiduMapUtils
                // converts them.
                LatLng point = BaiduMapUtils.coordinateConverter(dataBean.getDestLatitude(), dataBean.getDestLongitude());
                MarkerOptions options = new MarkerOptions().position(point).icon(icon);
                Marker marker = (Marker) mapManager.getBaiduMap().addOverlay(options);
                //存储订单信息, 点击跳转订单
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo", dataBean);
                // The order is stored on the marker so the click listener can read it back under
                // "orderInfo".
                marker.setExtraInfo(bundle);
                latLntList.add(point);
            }

            //没有订单时不移动地图中心
            if (latLntList.isEmpty()) return;

            // This takes the plain average of the points. For example, (30.0, 120.0) and (30.2,
            // 120.4) give a centre of (30.1, 120.2).
            double longitude = 0;
            double latitude = 0;
            int j = latLntList.size();
            for (int k = 0; k < j; k++) {
                latitude += latLntList.get(k).latitude;
                longitude += latLntList.get(k).longitude;
            }

            LatLng point = new LatLng(latitude / latLntList.size(), longitude / latLntList.size());

            // Zoom 15 is used for order clusters, while the locate button uses 13.
            mapManager.moveCenter(15, point);
        });

        //标记点击事件
        mapManager.getBaiduMap().setOnMarkerClickListener(marker -> {
            Bundle bundle = marker.getExtraInfo();
            MapOrdersBeanData.DataBean infoBean = (MapOrdersBeanData.DataBean) bundle.getSerializable("orderInfo");//获取订单信息
            startActivity(OrdersActivity.class, getBundle(infoBean));
            // Returning true marks the tap as handled.
            return true;
        });
    }

    //兼容订单列表bean
    private Bundle getBundle(MapOrdersBeanData.DataBean infoBean) {
        // The order label is always set to 2, and only the order id and the three cancel or
        // reorder fields are copied.
        ItineraryRouteBeanData.MatchingOrderVOListBean dataBean = new ItineraryRouteBeanData.MatchingOrderVOListBean();
        dataBean.setOrderId(infoBean.getOrderId());
        dataBean.setOrderLabel(2);
        dataBean.setCancelOrderFlag(infoBean.getCancelOrderFlag());
        dataBean.setReOrderTime(infoBean.getReOrderTime());
        dataBean.setCancelOrderHistory(infoBean.getCancelOrderHistory());

        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo", dataBean);

        return bundle;
    }

    /**
     * 初始化百度地图
     */
    private void initMap() {
        // An existing manager is reused, but init still runs again on the current map view.
        if (mapManager == null) {
            mapManager = new MapManager();
        }

        mapManager.init(binding.ordersMap);

        // The map style is loaded from the custom style file together with
        // DriverApplication.customStyleId.
        String customStyleFilePath = Utils.getCustomStyleFilePath(this, "custom_map_config_CX.sty");

        mapManager.initMapStyle(customStyleFilePath, DriverApplication.customStyleId);


    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);

        // This query starts before the observer is attached; LiveData still gives the latest value
        // to the observer once this activity is active.
        viewModel.mapOrdersQuery();

        addMarker();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_orders2);

        binding.setOnClick(this);

        initMap();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.fabLocation: //定位
                mapManager.moveCenter(13);
                break;
            case R.id.fabRefresh:
                //刷新订单
                viewModel.mapOrdersQuery();
                break;
        }
    }

    @Override
    protected void onResume() {
        // The map lifecycle calls are made before super in resume, pause and destroy.
        mapManager.onResume();

        super.onResume();
    }

    @Override
    protected void onPause() {
        mapManager.onPause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapManager.onDestroy();

        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // The orders are queried again whenever the user returns to this screen, for example from
        // OrdersActivity.
        super.onRestart();

        //重新刷新订单位置
        viewModel.mapOrdersQuery();
    }
}
