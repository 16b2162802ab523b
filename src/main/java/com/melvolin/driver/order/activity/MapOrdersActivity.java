/*
 * Shows orders as tappable markers on a Baidu map and opens an order's details when its marker is
 * tapped. initView binds the layout, takes the map from the binding, applies a custom style copied
 * from assets into the cache, and registers a map-loaded callback. That callback posts a message
 * to the handler, which draws markers from list when it is non-null. The location button lazily
 * creates the shared MapManager, and the lifecycle methods forward to it only once it exists.
 * Refresh, initData and onRestart all run mapOrdersQuery.
 */
package com.melvolin.driver.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.mapapi.animation.AlphaAnimation;
import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapCustomStyleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityMapOrdersBinding;
import com.melvolin.driver.map.BaiduMapUtils;
import com.melvolin.driver.map.manager.MapManager;
import com.melvolin.driver.order.bean.ItineraryRouteBeanData;
import com.melvolin.driver.order.bean.MapOrdersBeanData;
import com.melvolin.driver.order.viewmodel.OrderViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 订单地图页面
 */
public class MapOrdersActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initView; every other method reads it, so initView must run first.
     */
    ActivityMapOrdersBinding binding;

    //地图
    private BaiduMap mBaiduMap;
    /**
     * Stays null until the first location-button tap runs initMap, which is why each lifecycle
     * override null-checks it.
     */
    private MapManager mapManager;

    OrderViewModel viewModel;
    /**
     * Read by the handler and handed to initOverlay; nothing is drawn while it is null.
     */
    List<MapOrdersBeanData.DataBean> list;

    /**
     * Used both as the asset name and as the file name inside the cache directory.
     */
    private String CUSTOM_FILE_NAME_CX = "custom_map_config_CX.sty";

    /**
     * Created by the field initializer with the no-argument Handler constructor, so it binds to
     * the Looper of the thread that constructs the activity.
     */
    MyHandler handler  = new MyHandler();
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Any message triggers a redraw; the message's what value is not checked.
            if(list!= null) initOverlay(list);
        }
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_orders);
        binding.setOnClick(this);

        // 创建viewModel
        viewModel = new ViewModelProvider(MapOrdersActivity.this).get(OrderViewModel.class);

        // 创建BaiduMap 方便直接操作
        mBaiduMap = binding.ordersMap.getMap();
        // 初始化地图显示样式
        initMapStyle();
        // Must follow the mBaiduMap assignment, since the callback is registered on that map.
        setOnMap();

    }



    @Override
    protected void initData() {
        mapOrdersQuery();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back: //返回
                onBackPressed();
                break;
            case R.id.fabLocation: //转回司机位置
                // Must run before getDriverLatLng, because mapManager is null until initMap
                // creates it; later taps reuse the same instance.
                initMap();
                // animateMapStatus pans smoothly, unlike the instant setMapStatus used in
                // initOverlay.
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(mapManager.getDriverLatLng());
                mBaiduMap.animateMapStatus(mapStatusUpdate);
                break;
            case R.id.fabRefresh: //刷新订单
                mapOrdersQuery();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (mapManager != null) {
            mapManager.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (mapManager != null) {
            mapManager.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs the query again each time the activity returns from the stopped state.
        mapOrdersQuery();
    }

    @Override
    protected void onResume() {
        if (mapManager != null) {
            mapManager.onResume();
        }
        super.onResume();
    }

    /**
     * Builds a bean holding only the order id and label 2. OrdersActivity must read it back under
     * the same "orderInfo" key.
     */
    private void startOrdersActivity(String orderId){
        ItineraryRouteBeanData.MatchingOrderVOListBean orders = new ItineraryRouteBeanData.MatchingOrderVOListBean();
        orders.setOrderId(orderId);
        orders.setOrderLabel(2);
        Intent intent = new Intent(this, OrdersActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo",orders);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initMapStyle() {
        //隐藏缩放控件
        binding.ordersMap.showZoomControls(false);
        //初始化本地样式文件
        String customStyleFilePath = getCustomStyleFilePath(this, CUSTOM_FILE_NAME_CX);
        MapCustomStyleOptions mapCustomStyleOptions = new MapCustomStyleOptions();
        // The local style file path and the application-wide style id are both set on the same
        // options object.
        mapCustomStyleOptions.localCustomStylePath(customStyleFilePath);
        mapCustomStyleOptions.customStyleId(DriverApplication.customStyleId);
        binding.ordersMap.setMapCustomStyle(mapCustomStyleOptions, new MapView.CustomMapStyleCallBack() {
            @Override
            public boolean onPreLoadLastCustomMapStyle(String s) {
                return false;
            }

            @Override
            public boolean onCustomMapStyleLoadSuccess(boolean b, String s) {
                return false;
            }

            @Override
            public boolean onCustomMapStyleLoadFailed(int i, String s, String s1) {
                return false;
            }
        });
    }

    /**
     * Clears all overlays, then adds one marker per order at its converted destination. Each
     * marker is labelled with the departure date and time, and its z-index is set to the list
     * index. The full order bean is stored in the marker's extra info.
     */
    private void initOverlay(List<MapOrdersBeanData.DataBean> list) {
        // 点击图标时，进入该订单详情
        BaiduMap.OnMarkerClickListener onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (list == null) return false;
                MapOrdersBeanData.DataBean orders = list.get(marker.getZIndex());

                //取出数据
                Bundle bundle = marker.getExtraInfo();
                // The order is taken from the bundle stored on the marker, so the opened order
                // does not depend on z-index lookups.
                MapOrdersBeanData.DataBean info = (MapOrdersBeanData.DataBean) bundle.getSerializable("orderInfo");
                //获取/展示该订单的详细信息
                startOrdersActivity(info.getOrderId());
                return false;
            }
        };
        //将上次的 覆盖层（图标）清空
        mBaiduMap.clear();
        // On an empty list the loop never runs, and latLng is still null when passed to newLatLng.
        MarkerOptions markerOptions = null;
        LatLng latLng = null; //暂时初始化一个，到最后聚焦到最后一个地点
        // 遍历拿到的数据
        for (int i = 0; i < list.size(); i++) {
            //得到具体的数据
            MapOrdersBeanData.DataBean orders = list.get(i);

            //用出发时间作为图标文字，得到 BitmapDescriptor
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.map_marker_layout,null);
            TextView textView = view.findViewById(R.id.txtContent);

            textView.setText(
                    orders.getDepartureDate()+ " " + orders.getDepartureTime()
            );

            // Renders the inflated layout, with its text already set, into the marker's bitmap.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);

            //目的地 为 转化后的地图坐标
            latLng = BaiduMapUtils.coordinateConverter(orders.getDestLatitude(),orders.getDestLongitude());

            markerOptions = new MarkerOptions().position(latLng).icon(bitmap);

            //将 markerOption添加到地图上去,
            Marker marker = (Marker)mBaiduMap.addOverlay(markerOptions);
            //设置索引 方便 Marker在 mBaiduMap获取到bean
            marker.setZIndex(i);

            //直接设置Marker的ExtraInfo, 存入整条订单数据
            Bundle bundle = new Bundle();
            // The bean is stored through putSerializable, so the DataBean type must implement
            // Serializable.
            bundle.putSerializable("orderInfo", orders);
            marker.setExtraInfo(bundle);
            Log.d("Address", "拿到数据了吗："+list.size());

        }
        //增加 Marker的点击监听（点击进入订单详情）
        mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);

        //以最后一个点定点 意在最后一个点
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        // Centres on the last order's destination first. The separate zoom step that follows keeps
        // this centre and sets the zoom to 12.
        mBaiduMap.setMapStatus(mapStatusUpdate);

        //定义地图状态,因为目的地就有可能很远 (缩放地图)
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.zoomTo(12.0f);
        mBaiduMap.setMapStatus(mMapStatusUpdate);

    }

    /**
     * Called from initData, the refresh button and onRestart; here it only makes the loading
     * layout visible.
     */
    private void mapOrdersQuery(){
        //显示加载布局
        binding.load.clayout1.setVisibility(View.VISIBLE);
    }

    private Animation getAlphaAnimation() {
        // Fades the marker from fully opaque to transparent and back to opaque. With a 3000 ms
        // duration and one restart repeat, the effect plays twice, about 6 seconds in total.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f, 1.0f);
        alphaAnimation.setDuration(3000);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.RepeatMode.RESTART);
        // Each callback is empty, so the listener has no effect.
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onAnimationCancel() {

            }

            @Override
            public void onAnimationRepeat() {

            }
        };
        alphaAnimation.setAnimationListener(animationListener);
        return alphaAnimation;
    }



    public void startAlphaAnimation(Marker marker) {
        // A fresh animation object is built on every call, so each marker gets its own instance.
        marker.setAnimation(getAlphaAnimation());
        marker.startAnimation();
    }

    private void initMap(){
        if (mapManager == null) {
            // MapManager is obtained through getInstance, and init binds it to this activity's map
            // view only when the field is still null.
            mapManager = MapManager.getInstance();
            mapManager.init(binding.ordersMap);
            //显示定位的蓝点--一片蓝色区域
            mapManager.getBaiduMap().setMyLocationEnabled(true);
        }
    }

    private void setOnMap(){

        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Routing through the handler defers drawing until the map reports it has loaded.
                handler.sendEmptyMessage(1);
            }
        });

    }

    /**
     * 将Assets中的sty样式文件复制到系统缓存目录，
     * 并返回缓存中个性化地图样式文件的路径
     *
     * @param context 应用上下文
     * @param customStyleFilePath 个性化地图样式文件名
     */
    public String getCustomStyleFilePath(Context context, String customStyleFilePath) {
        // Copies the named asset into the cache directory, overwriting any earlier copy, and
        // returns the copy's absolute path. On an IOException it prints the stack trace and still
        // returns the path, even though the file may be absent or only partly written.
        String cutomFileName = customStyleFilePath;
        File cacheDir = context.getCacheDir();
        final File file = new File(cacheDir, cutomFileName);
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(cutomFileName);
            // try-with-resources closes the output stream, while the input stream is closed in the
            // finally block because it was opened outside that block.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int byteCount;
                // read returns -1 at end of stream, which ends the loop. For example, a 2500-byte
                // asset is written in chunks of 1024, 1024 and 452 bytes.
                while ((byteCount = inputStream.read(buffer)) > 0) {
                    fos.write(buffer, 0, byteCount);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }

}
