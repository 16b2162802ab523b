/*
 * Shows one ride order to the driver and lets them grab it. initData reads the order and a details
 * flag from the intent extras, passes both to OrdersViewModel, and binds each LiveData it exposes
 * to a view. onDraw draws the map in one of two ways: outside details mode it places start and end
 * markers and a curved arc, and in details mode it asks the Baidu route search for a driving route
 * and draws the first line returned. Both modes store a camera update in fitBoundsUpdate, which
 * onClick reuses to recentre the map. The observers write to binding, so initView must have
 * inflated the layout before any of them fire.
 */
package com.melvolin.driver.order.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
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
import com.melvolin.driver.bean.OrderMatchingInfoBean;
import com.melvolin.driver.databinding.ActivityOrdersBinding;
import com.melvolin.driver.map.manager.MapManager;
import com.melvolin.driver.map.utils.DrivingRouteOverlay;
import com.melvolin.driver.order.dialog.SimilarItineraryDialogActivity;
import com.melvolin.driver.order.viewmodel.OrdersViewModel;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.tools.Utils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersActivity extends BaseActivity implements View.OnClickListener {

    OrdersViewModel viewModel;
    ActivityOrdersBinding binding;
    /**
     * The latest countdown started by the countdown observer, kept so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created lazily on the first details-mode draw and reused for later searches.
     */
    private RoutePlanSearch routePlanSearch;

    /**
     * Order taken from the intent extras; the grab flow and the countdown's onFinish read and
     * change it.
     */
    OrderMatchingInfoBean orderInfo;
    /**
     * True selects the driving-route map and hides the locate button; false selects the arc map.
     */
    boolean isDetails;
    private MapManager mapManager;
    /**
     * Camera move that fits both route points; it stays null until onDraw runs, and onClick checks
     * for that.
     */
    private MapStatusUpdate fitBoundsUpdate;

    @Override
    protected void initData() {
        // The provider is scoped to this activity, so the same view model instance survives
        // configuration changes.
        this.viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        Bundle bundle = getIntent().getExtras();
        // Without extras, orderInfo stays null and isDetails stays false, and both are still
        // passed to the view model below.
        if (bundle != null) {
            orderInfo = OrderMatchingInfoBean.from(bundle.get("orderInfo"));
            isDetails = getIntent().getBooleanExtra("isDetails", false);
        }
        viewModel.setOrderInfo(orderInfo,isDetails);

        viewModel.getAvatar().observe(this, url ->
                Glide.with(this)
                        .load(R.drawable.ic_driver_person)
                        .into(binding.imgAvatar));
        // The locate button appears only outside details mode.
        if (isDetails) {
            binding.fabLocation.setVisibility(View.GONE);
        } else {
            binding.fabLocation.setVisibility(View.VISIBLE);
        }
        //认证状态
        viewModel.getCertificateStatus().observe(this, integer -> binding.imgFlag.setVisibility(integer));
        //乘客名称
        viewModel.getContactName().observe(this, s -> {
            binding.txtPassengerName.setText(s);
        });
        //乘客行程数
        viewModel.getRideNum().observe(this, s -> {
            binding.txtPassengerTrips.setText(s);
        });
        //预估费用
        viewModel.getPrice().observe(this, s -> {
            binding.txtPassengerCost.setText(s);
        });
        //根据服务类型显示
        viewModel.getExtraCostFlag().observe(this, integer -> {
            binding.txtTip1.setVisibility(integer);
        });
        //行程基础信息
        viewModel.getBaseInfo().observe(this, s -> {
            binding.txtTravelInfo.setText(s);
        });

        //行程出发地
        viewModel.getDeparture().observe(this, s -> {
            binding.txtDeparture.setText(s);
        });
        //行程目的地
        viewModel.getDestination().observe(this, s -> {
            binding.txtDestination.setText(s);
        });
        //乘客备注
        viewModel.getPassengerNotes().observe(this, s -> {
            // A null note clears the field instead of leaving the previous text.
            if (s == null) {
                binding.txtRemarks.setText("");
            } else {
                binding.txtRemarks.setText(s);
            }
        });
        //是否是拼团订单
        viewModel.getIsGroupFlag().observe(this, s -> {
            // Only the value 1 shows the group badge; any other value hides it.
            if (s == 1) {
                binding.txtOrderType.setVisibility(View.VISIBLE);
                binding.txtOrderType.setText("团");
            } else {
                binding.txtOrderType.setVisibility(View.GONE);
            }
        });

        //是否是活动单
        viewModel.getIsCarpool().observe(this, s -> {
            // Same rule as the group badge: only 1 shows the badge.
            if (s == 1) {
                binding.tvIsCarpool.setVisibility(View.VISIBLE);
                binding.tvIsCarpool.setText("专");
            } else {
                binding.tvIsCarpool.setVisibility(View.GONE);
            }
        });

        //补贴金额
        viewModel.getSubsidyPrice().observe(this, s -> {
            // The grab button's label is replaced by the subsidy text.
            binding.btnGrab.setText(s);
        });

        //相似行程
        viewModel.getSimilarItinerary().observe(this, s -> {
            // An empty string means there are no similar trips. Count and info are cleared, and
            // the side sheet stays visible only in details mode.
            if (s.isEmpty()) {
                binding.txtSimilarItineraryCount.setText(s);
                binding.txtSimilarItineraryInfo.setText(s);
                binding.txtNoSimilarItinerary.setText("未有相似行程");
                if (isDetails) {
                    binding.rightSheetsLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.rightSheetsLayout.setVisibility(View.GONE);
                }

            } else {
                // A non-empty value is read as "count,info" and only the first two pieces are
                // used. For example, "2,along your route" sets the count to "2" and the info to
                // "along your route".
                String[] array = s.split(",");
                binding.txtSimilarItineraryCount.setText(array[0]);
                binding.txtSimilarItineraryInfo.setText(array[1]);
                binding.txtNoSimilarItinerary.setText("");
            }
        });

        //绘制规划路线跟点
        viewModel.getLatLngList().observe(this, data -> {
            // Null lists are skipped; onDraw reads indexes 0 and 1, so a list needs at least two
            // points.
            if (data == null) return;
            onDraw(data);
        });

        //设置抢单按钮是否可见
        viewModel.getGrabButtonIsVisible().observe(this, isVisible -> {
            binding.btnGrab.setVisibility(isVisible);
        });
        //设置倒计时按钮是否可见
        viewModel.getCountDownTimeIsVisible().observe(this, isVisible -> {
            binding.btnCountdownTime.setVisibility(isVisible);
        });

        // A positive value starts a per-second countdown of that many seconds. For example, 90
        // gives 90000 ms with a 1000 ms tick. Zero or less starts nothing.
        viewModel.getCountDownTime().observe(this, countDownTime -> {
            if (countDownTime > 0) {
                countDownTimer = new CountDownTimer(1000 * countDownTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The countdown button is made visible on every tick and its text shows
                        // the time left.
                        binding.btnCountdownTime.setVisibility(View.VISIBLE);
                        binding.btnCountdownTime.setText(DateUtils.formatTime(millisUntilFinished) + "后可再次接单");
                    }

                    @Override
                    public void onFinish() {
                        // Clears the wait on the order before the order is handed back to the view
                        // model, and swaps the countdown button for the grab button.
                        orderInfo.setReOrderTime(0);
                        viewModel.setGrabButtonIsVisible(View.VISIBLE);
                        viewModel.setCountDownTimeIsVisible(View.GONE);
                        viewModel.setOrderInfo(orderInfo,isDetails);
                    }
                }.start();
            }
        });

    }

    @Override
    protected void initView() {
        // Inflates the layout and sets binding, which every observer in initData writes to.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orders);
        // Both buttons get rounded backgrounds with radius 28: amber for grab, grey for the
        // countdown.
        binding.btnGrab.setBackground(shapeUtils.corner(28f).fill(getResources().getColor(R.color.amber_500, null)).build());
        binding.btnCountdownTime.setBackground(shapeUtils.corner(28f).fill(getResources().getColor(R.color.grey_500, null)).build());
        // The layout routes its clicks to onClick below.
        binding.setOnClick(this);

        initMap();
    }

    private void initMap() {
        // Keeps an existing manager rather than creating a second one.
        if (mapManager == null) mapManager = new MapManager();
        mapManager.initNoLocate(binding.mapView);

        // Loads the bundled style file and applies it with the application's custom style id.
        String path = Utils.getCustomStyleFilePath(this, "custom_map_config_CX.sty");
        mapManager.initMapStyle(path, DriverApplication.customStyleId);
        // 禁止手势旋转
        mapManager.getBaiduMap().getUiSettings().setRotateGesturesEnabled(false);
    }

    /**
     * 绘制当前预计行程路线
     */
    private void onDraw(List<LatLng> latLngList) {
        // The list holds the start at index 0 and the end at index 1.
        LatLng startLocation = latLngList.get(0);
        LatLng endLocation = latLngList.get(1);
        // Outside details mode, no route is searched; an arc is drawn through a computed bend
        // point instead.
        if (!isDetails) {
            //根据起终点的相对位置计算弧线的中间点
            LatLng center = null;

            // Spans are absolute differences in degrees, so the direction of travel does not
            // affect them.
            double latSpane = Math.abs(startLocation.latitude - endLocation.latitude);
            double longSpane = Math.abs(startLocation.longitude - endLocation.longitude);

            // A wide, shallow pair (longitude span over 0.06, latitude span under 0.16) uses
            // per-quadrant weights. For example, start (30.0, 120.2) and end (29.9, 120.0) give
            // spans 0.1 and 0.2. The start is north-east of the end, so the next line gives
            // latitude (240 + 59.8) / 10 = 29.98 and longitude (601 + 600) / 10 = 120.1.
            if (longSpane > 0.06 && latSpane < 0.16) {
                //横向
                if (startLocation.latitude > endLocation.latitude &&
                        startLocation.longitude > endLocation.longitude) {
                    center = new LatLng((startLocation.latitude * 8 + endLocation.latitude * 2) / 10,
                            (startLocation.longitude * 5 + endLocation.longitude * 5) / 10);
                } else if (startLocation.latitude < endLocation.latitude &&
                        startLocation.longitude > endLocation.longitude) {
                    center = new LatLng((startLocation.latitude * 0 + endLocation.latitude * 10) / 10,
                            (startLocation.longitude * 2 + endLocation.longitude * 8) / 10);
                } else if (startLocation.latitude > endLocation.latitude &&
                        startLocation.longitude < endLocation.longitude) {
                    center = new LatLng((startLocation.latitude * 10 + endLocation.latitude * 0) / 10,
                            (startLocation.longitude * 8 + endLocation.longitude * 2) / 10);
                } else if (startLocation.latitude < endLocation.latitude &&
                        startLocation.longitude < endLocation.longitude) {
                    center = new LatLng((startLocation.latitude * 2 + endLocation.latitude * 8) / 10,
                            (startLocation.longitude * 5 + endLocation.longitude * 5) / 10);
                }

            } else if ((startLocation.latitude > endLocation.latitude &&
                    startLocation.longitude > endLocation.longitude) ||
                    (startLocation.latitude > endLocation.latitude &&
                            startLocation.longitude < endLocation.longitude)) {
                center = new LatLng((startLocation.latitude * 8 + endLocation.latitude * 2) / 10,
                        (startLocation.longitude * 7 + endLocation.longitude * 3) / 10);
            } else if (startLocation.latitude < endLocation.latitude &&
                    startLocation.longitude > endLocation.longitude) {
                // Start south-east of the end: latitude is the plain midpoint, and longitude is
                // weighted four sevenths toward the start.
                center = new LatLng((startLocation.latitude * 5 + endLocation.latitude * 5) / 10,
                        (startLocation.longitude * 4 + endLocation.longitude * 3) / 7);
            } else if (startLocation.latitude < endLocation.latitude &&
                    startLocation.longitude < endLocation.longitude) {
                // Start south-west of the end: latitude is weighted 60/40 and longitude 70/30
                // toward the start.
                center = new LatLng((startLocation.latitude * 6 + endLocation.latitude * 4) / 10,
                        (startLocation.longitude * 7 + endLocation.longitude * 3) / 10);
            }

            mapManager.addMarker(startLocation, R.layout.marker_info_start_layout);
            // The anchor (0.5, 1.0) puts the bottom centre of the end pin on the point, and zIndex
            // 10 lifts it above lower layers.
            MarkerOptions markerOptions = new MarkerOptions().position(endLocation)
                    .icon(mapManager.getBitmap(R.layout.marker_info_end_layout))
                    .anchor(0.5f, 1.0f).zIndex(10);
            mapManager.addMarker(markerOptions);
            // Bounds covering both points. fitBoundsUpdate is kept so that a tap on the locate or
            // grab button can replay the same framing.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(startLocation);
            builder.include(endLocation);
            LatLngBounds latLngBounds = builder.build();
            fitBoundsUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
            MapStatusUpdateFactory.newLatLngBounds(latLngBounds, binding.mapView.getWidth(), binding.mapView.getHeight() / 2);
            binding.mapView.getMap().animateMapStatus(fitBoundsUpdate);
            // After fitting the bounds, the map zooms out one level so both markers sit inside the
            // edges.
            MapStatusUpdate zoomTo = MapStatusUpdateFactory.zoomBy(-1f);
            binding.mapView.getMap().setMapStatus(zoomTo);

            // For identical points the markers and camera are already set, so the method returns
            // before drawing the arc.
            if (startLocation.latitude == endLocation.latitude &&
                    startLocation.longitude == endLocation.longitude) {
                return;
            }

            // Draws the arc from start to end through the bend point computed above.
            mapManager.drawArc(startLocation, endLocation, center);
        } else {
            // In details mode, the real driving route is requested and drawn when the result
            // arrives.
            if (routePlanSearch == null) routePlanSearch = RoutePlanSearch.newInstance();

            // Only the driving callback does any work; the other route types are never requested
            // here and are left empty.
            OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {

                @Override
                public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

                }

                @Override
                public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

                }

                @Override
                public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

                }

                @Override
                public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

                }

                @Override
                public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                    // A null result or any error code shows a "not found" toast. A null result
                    // also stops here, because the checks below read its fields.
                    if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                        ToastUtils.showShort("抱歉，未找到结果");
                    }
                    if (drivingRouteResult == null) {
                        return;
                    }
                    // An ambiguous address opens an alert asking the user to set the address
                    // again, and nothing is drawn.
                    if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(OrdersActivity.this);
                        builder.setTitle("提示");
                        builder.setMessage("检索地址有歧义，请重新设置。\n"
                                + "可通过getSuggestAddrInfo()接口获得建议查询信息");
                        builder.setPositiveButton("确认", (dialog, which) -> dialog.dismiss());
                        builder.create().show();
                        return;
                    }
                    if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        // The overlay uses the same start and end layouts as the markers, so the
                        // route's end icons look the same.
                        DrivingRouteOverlay overlay = new DrivingRouteOverlay(mapManager.getBaiduMap()) {
                            @Override
                            public BitmapDescriptor getStartMarker() {
                                return mapManager.getBitmap(R.layout.marker_info_start_layout);
                            }

                            @Override
                            public BitmapDescriptor getTerminalMarker() {
                                return mapManager.getBitmap(R.layout.marker_info_end_layout);
                            }
                        };
                        // Only the first route line is drawn, and only when the result contains at
                        // least one.
                        if (drivingRouteResult.getRouteLines().size() > 0) {
                            DrivingRouteLine routeLine = drivingRouteResult.getRouteLines().get(0);
                            overlay.setData(routeLine);
                            overlay.addToMap();
                        }
                    }
                }

                @Override
                public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

                }
            };
            // The listener is registered before drivingSearch so the search result has a receiver.
            routePlanSearch.setOnGetRoutePlanResultListener(listener);

            mapManager.addMarker(latLngList.get(0), R.layout.marker_info_start_layout);
            // In this mode the second point is shown with the passenger-point layout rather than
            // the end layout.
            mapManager.addMarker(latLngList.get(1), R.layout.marker_info_passenger_point_layout);
            PlanNode stNode = PlanNode.withLocation(latLngList.get(0));
            PlanNode enNode = PlanNode.withLocation(latLngList.get(1));

            DrivingRoutePlanOption option = new DrivingRoutePlanOption();
            option.from(stNode).to(enNode);
            routePlanSearch.drivingSearch(option);

            // Frames both points the same way as the arc mode: fit the bounds, then zoom out one
            // level.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(latLngList.get(0));
            builder.include(latLngList.get(1));
            LatLngBounds latLngBounds = builder.build();
            fitBoundsUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
            MapStatusUpdateFactory.newLatLngBounds(latLngBounds, binding.mapView.getWidth(), binding.mapView.getHeight() / 2);
            binding.mapView.getMap().animateMapStatus(fitBoundsUpdate);
            MapStatusUpdate zoomTo = MapStatusUpdateFactory.zoomBy(-1f);
            binding.mapView.getMap().setMapStatus(zoomTo);

        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Back leaves at once. Grab and locate fall through to the recentring block below; unknown
        // ids return without it.
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                return;
            case R.id.btn_grab:
                // Cancel history 0 goes straight to the exclusive-order dialog, and 1 first asks
                // for confirmation to grab again. Any other value opens no dialog but still
                // recentres.
                switch (orderInfo.getCancelHistory()) {
                    case 0:
                        showExclusiveDialog(orderInfo);
                        break;
                    case 1:
                        DialogUtils.showOrdersAgainDialog(this, new DialogUtils.IOnClickListener() {
                            @Override
                            public void confirm() {
                                showExclusiveDialog(orderInfo);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        break;
                }
                break;
            // The locate button has no action of its own; it only triggers the recentring below.
            case R.id.fabLocation:
                break;
            default:
                return;
        }
        // Recentres only after onDraw has stored a camera update.
        if (fitBoundsUpdate != null) {
            binding.mapView.getMap().animateMapStatus(fitBoundsUpdate);
            MapStatusUpdate zoomTo = MapStatusUpdateFactory.zoomBy(-1f);
            binding.mapView.getMap().setMapStatus(zoomTo);
        }
    }

    /**
     * Carpool logo 1 shows the exclusive-order dialog; any other value shows the group-order
     * warning. Confirming either one opens SimilarItineraryDialogActivity with the view model's
     * order, not the parameter, as a Parcelable.
     */
    private void showExclusiveDialog(OrderMatchingInfoBean itineraryInfoBean) {
        if (itineraryInfoBean.getCarpoolLogo() == 1) {
            DialogUtils.showExclusiveDialog(OrdersActivity.this, new DialogUtils.IOnClickListener() {
                @Override
                public void confirm() {
                    //显示相似行程
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("orderInfo", viewModel.getOrderInfo());
                    startDialogActivity(SimilarItineraryDialogActivity.class, bundle);
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            DialogUtils.showTipsDialog(OrdersActivity.this, "提示", "乘客已发起拼团，成团后，团内的其他订单也将全部被您接下。",
                    "确认", "我再想想", new DialogUtils.IOnClickListener() {
                        @Override
                        public void confirm() {
                            //显示相似行程
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("orderInfo", viewModel.getOrderInfo());
                            startDialogActivity(SimilarItineraryDialogActivity.class, bundle);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        // Relies on initMap having already created mapManager; there is no null check here.
        mapManager.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Frees the map and stops any running countdown, so onFinish cannot run after the screen
        // is gone.
        if (mapManager != null) mapManager.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * POSTING delivers the event on the sender's thread. Only type 20003 is handled, and it closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent event) {
        if (event.getType() == 20003) {
            onBackPressed();
        }
    }

}
