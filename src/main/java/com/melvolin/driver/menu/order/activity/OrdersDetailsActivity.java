/*
 * Shows one order's details, read from OrdersViewModel LiveData, on a Baidu map screen. The
 * "orderId" extra is handed to the view model, and observers fill the passenger, price, address
 * and similar-itinerary views. When the coordinate list arrives it is stored in a field, and a
 * message is sent to MyHandler. MyHandler places markers, moves the camera and starts an async
 * driving search, whose result draws the route overlay. Cancel opens CancelOrderActivity; tapping
 * the similar-itinerary area opens ItineraryDetailsActivity. The screen closes itself on a
 * BackPressedEvent or on a BaseEvent of type 40001.
 */
package com.melvolin.driver.menu.order.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.databinding.ActivityOrdersDetailsBinding;
import com.melvolin.driver.event.BackPressedEvent;
import com.melvolin.driver.map.manager.MapManager;
import com.melvolin.driver.map.utils.DrivingRouteOverlay;
import com.melvolin.driver.menu.order.viewmodel.OrdersViewModel;
import com.melvolin.driver.menu.plan.activity.ItineraryDetailsActivity;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.tools.Utils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class OrdersDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOrdersDetailsBinding binding;
    private OrdersViewModel viewModel;
    private MapManager mapManager;

    // 0 不拼团 1 拼团
    private int isGroup;

    /**
     * Set by the getLatLngList observer and read by MyHandler; index 0 is the start and index 1
     * the destination.
     */
    private List<LatLng> latLngs;

    private void initMap() {
        // Reuses an existing MapManager, so calling this again does not replace the instance that
        // the lifecycle methods forward to.
        if (mapManager == null) {
            mapManager = new MapManager();
        }
        // Needs binding.mapView, so this may only run after setContentView in initView.
        mapManager.initNoLocate(binding.mapView);

        // The custom style file is passed together with the application's customStyleId to style
        // the map.
        String filePath = Utils.getCustomStyleFilePath(this, "custom_map_config_CX.sty");
        // 设置个性化地图样式
        mapManager.initMapStyle(filePath, DriverApplication.customStyleId);
    }

    private void onDraw(List<LatLng> latLngs) {
        LatLng start = latLngs.get(0);
        LatLng arrive = latLngs.get(1);

        mapManager.addMarker(start, R.layout.marker_info_start_layout);
        mapManager.addMarker(arrive, "终");
    }


    @Override
    protected void initData() {
        isGroup = getIntent().getExtras().getInt("isGroup", -1);

        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);

        // Must be set before the view model loads anything, since every observer below depends on
        // data for this id.
        viewModel.setOrderId(getIntent().getExtras().getString("orderId", ""));

        viewModel.getOrderStatus().observe(this, visibility -> {
            // For group orders the cancel button is hidden whatever visibility the view model
            // emits; otherwise it follows that value, and the related-orders button is hidden.
            if (isGroup == 1) {
                binding.main.btnCancelOrder.setVisibility(View.GONE);
            } else {
                binding.main.btnCancelOrder.setVisibility(visibility);
                binding.main.btnRelatedToOtherOrders.setVisibility(View.GONE);
            }
        });

        viewModel.getAvatar().observe(this, s -> {
            Glide.with(this)
                    .load(R.drawable.ic_driver_person)
                    .into(binding.main.imgAvatar);
        });

        // 乘客实名认证状态
        viewModel.getCertificateStatus().observe(this, aInteger -> {
            // The view model emits View visibility constants here, which are applied directly.
            binding.main.imgFlag.setVisibility(aInteger);
        });

        // 联系人名称
        viewModel.getContactName().observe(this, s -> {
            binding.main.txtPassengerName.setText(s);
        });
        // 乘客行程数
        viewModel.getRideNum().observe(this, s -> {
            binding.main.txtPassengerTrips.setText(s);
        });
        // 行程费用
        viewModel.getPrice().observe(this, s -> {
            binding.main.txtPassengerCost.setText(s);
        });
        // 额外费用的标签
        viewModel.getExtraCostFlag().observe(this, aInteger -> {
            binding.main.txtTip1.setVisibility(aInteger);
        });
        // 收费项点击查看按钮是否显示
        viewModel.getIsChargeDetailsVisible().observe(this, aInteger -> {
            binding.main.txtChargeDetails.setVisibility(aInteger);
        });
        // 收费项详细显示
        viewModel.getChargeDetails().observe(this, s -> {
            // A null value is replaced by an empty string, so no stale text remains.
            if (s == null) {
                binding.main.txtChargeDetails.setText("");
            } else {
                binding.main.txtChargeDetails.setText(s);
            }
        });
        // 行程出发时间和里程
        viewModel.getBaseInfo().observe(this, s -> {
            binding.main.txtTravelInfo.setText(s);
        });
        // 行程出发地址
        viewModel.getDeparture().observe(this, s -> {
            binding.main.txtDeparture.setText(s);
        });
        // 行程目的地地址
        viewModel.getDestination().observe(this, s -> {
            binding.main.txtDestination.setText(s);
        });
        // 行程备注
        viewModel.getPassengerNotes().observe(this, s -> {
            if (s == null) {
                binding.main.txtRemarks.setText("");
            } else {
                binding.main.txtRemarks.setText(s);
            }
        });

        viewModel.getSimilarItinerary().observe(this, s -> {
            // An empty or null value clears both fields and shows the no-similar-itinerary
            // message.
            if (TextUtils.isEmpty(s)) {
                binding.txtSimilarItineraryCount.setText(s);
                binding.txtSimilarItineraryInfo.setText(s);
                binding.txtNoSimilarItinerary.setText("未有相似行程");
            } else {
                // Expects "count,info", for example "2,abc" gives count "2" and info "abc"; at
                // least one comma is required, or strings[1] does not exist.
                String[] strings = s.split(",");
                binding.txtSimilarItineraryCount.setText(strings[0]);
                binding.txtSimilarItineraryInfo.setText(strings[1]);
                binding.txtNoSimilarItinerary.setText("");
            }
        });

        viewModel.getIsGroupFlag().observe(this, anInt -> {
            if (anInt == 1) {
                binding.main.txtOrderType.setVisibility(View.VISIBLE);
                binding.main.txtOrderType.setText("团");
            } else {
                binding.main.txtOrderType.setVisibility(View.GONE);
            }
        });

        viewModel.getIsCarpool().observe(this, anInt -> {
            if (anInt == 1) {
                binding.main.tvIsCarpool.setVisibility(View.VISIBLE);
                binding.main.tvIsCarpool.setText("专");
            } else {
                binding.main.tvIsCarpool.setVisibility(View.GONE);
            }
        });

        viewModel.getLatLngList().observe(this, latLngs -> {
            // A null list is ignored, so the map keeps whatever it already shows.
            if (latLngs == null) {
                return;
            }
            this.latLngs = latLngs;
            // Drawing is deferred to MyHandler, which reads the latLngs field stored just above.
            myHandler.sendEmptyMessage(10000);
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orders_details);

        // Both buttons get rounded backgrounds of radius 24, white for cancel and the base color
        // for related orders.
        binding.main.btnCancelOrder.setBackground(shapeUtils.corner(24)
                .fill(getResources().getColor(R.color.white, null)) // 默认颜色
                .build());

        binding.main.btnRelatedToOtherOrders.setBackground(shapeUtils.corner(24)
                .fill(getResources().getColor(R.color.baseColor, null)) // 默认颜色
                .build());

        binding.setOnClick(this);

        // Runs after setContentView because initMap needs binding.mapView.
        initMap();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // A new Bundle is created on every click; the back case leaves it unused.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.btn_cancelOrder:
                // 取消订单
                bundle.putString("orderId", viewModel.getOrderId());
                bundle.putInt("type", 0);
                // Only a flag value of 1 adds "isGroup"; otherwise CancelOrderActivity falls back
                // to its default of false.
                if (viewModel.getIsGroupFlag().getValue() == 1) {
                    bundle.putBoolean("isGroup", true);
                }
                startActivity(CancelOrderActivity.class, bundle);
                break;
            case R.id.rightSheetsLayout:
                // 相似行程跳转详情
                if (viewModel.getSimilarItineraryId().getValue().isEmpty()) {
                    return;
                }
                bundle.putString("itineraryId", viewModel.getSimilarItineraryId().getValue());
                startActivity(ItineraryDetailsActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the map before the activity's own teardown.
        mapManager.onDestroy();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent event) {
        // Type 40001 is what CancelOrderActivity posts after an order is cancelled; this screen
        // then closes and posts type 20011.
        if (event.getType() == 40001) {
            onBackPressed();
            // 取消成功后发出通知
            eventBus.post(new BaseEvent(20011));
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BackPressedEvent event) {
        // CancelOrderActivity posts this on the default bus after a successful order cancel.
        onBackPressed();
    }

    @Override
    protected void onPause() {
        mapManager.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapManager.onResume();
        super.onResume();
    }

    /**
     * Created during field initialization, so it is bound to the thread that builds the activity.
     */
    private MyHandler myHandler = new MyHandler();

    // 需要一个全局变量，就不直接用内部静态类了
    class MyHandler extends Handler implements OnGetRoutePlanResultListener {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 10000, sent when the coordinate list arrives, triggers drawing;
            // requires latLngs to hold at least two points.
            if (msg.what == 10000) {
                // The search object is created once and reused for later draw requests.
                if (null == routePlanSearch) {
                    // 初始化搜索类
                    routePlanSearch = RoutePlanSearch.newInstance();
                }
                // 设置回调
                routePlanSearch.setOnGetRoutePlanResultListener(this);

                // The start point gets the start marker and the second point the passenger-point
                // marker.
                mapManager.addMarker(latLngs.get(0), R.layout.marker_info_start_layout);
                mapManager.addMarker(latLngs.get(1), R.layout.marker_info_passenger_point_layout);

                // 1 构建Route节点
                PlanNode originNode = PlanNode.withLocation(latLngs.get(0));
                PlanNode destinationNode = PlanNode.withLocation(latLngs.get(1));
                // 2 配置请求参数
                DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
                // Requests a driving route from the first point to the second; the result arrives
                // later in onGetDrivingRouteResult.
                drivingRoutePlanOption.from(originNode).to(destinationNode);
                // 3 发起请求
                routePlanSearch.drivingSearch(drivingRoutePlanOption);
                // 4 检索结果获取回调中获取

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                // The bounds cover both points so the camera can frame start and destination
                // together.
                builder.include(latLngs.get(0));
                builder.include(latLngs.get(1));

                LatLngBounds bounds = builder.build();

                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());

                MapStatusUpdateFactory.newLatLngBounds(bounds,binding.mapView.getWidth(),-binding.mapView.getHeight()/3);
                // Animates to the bounds built from both points.
                binding.mapView.getMap().animateMapStatus(mapStatusUpdate);
                MapStatusUpdate mapStatusUpdate1 = MapStatusUpdateFactory.zoomBy(-0.8f);
                // Then zooms out by 0.8 levels to leave a margin around both points.
                binding.mapView.getMap().setMapStatus(mapStatusUpdate1);


            }
        }

        /**
         * Only driving searches are issued here, so this callback and the other non-driving ones
         * stay empty.
         */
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
            // A null result or any error shows the not-found toast; a null result then stops here.
            if (null == drivingRouteResult || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                ToastUtils.showShort("抱歉，未找到结果");
            }
            if (null == drivingRouteResult) {
                return;
            }
            // Ambiguous start or end addresses show a dialog and return without drawing.
            if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                // 起终点或途经点地址有岐义，通过以下接口获取建议查询信息

                AlertDialog.Builder builder = new AlertDialog.Builder(OrdersDetailsActivity.this);
                builder.setTitle("提示");
                builder.setMessage("检索地址有歧义，请重新设置。\n可通过getSuggestAddrInfo()接口获得建议查询信息");
                //弹框中确定取消的点击事件
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    dialog.dismiss();
                };
                builder.setPositiveButton("确认", listener);
                builder.create().show();

                return;
            }
            if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // The overlay uses custom start and terminal marker layouts in place of the
                // overlay's defaults.
                DrivingRouteOverlay routeOverlay = new DrivingRouteOverlay(mapManager.getBaiduMap()) {
                    @Override
                    public BitmapDescriptor getTerminalMarker() {
                        return mapManager.getBitmap(R.layout.marker_info_end_layout);
                    }

                    @Override
                    public BitmapDescriptor getStartMarker() {
                        return mapManager.getBitmap(R.layout.marker_info_start_layout);
                    }
                };

                // Only the first route line is drawn, and only when at least one exists; other
                // error codes draw nothing beyond the toast.
                if (drivingRouteResult.getRouteLines().size()>0){

                    routeOverlay.setData(drivingRouteResult.getRouteLines().get(0));
                    routeOverlay.addToMap();
                }

            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    }


    //定义一个路线规划检索对象
    private RoutePlanSearch routePlanSearch = null;



}
