/*
 * Screen that shows one order the driver can take. OrderTakingViewModel receives the intent
 * extras, and its LiveData fields fill the passenger, price, route and button views. The route
 * points place start and end markers, draw an arc and fit the camera to the route. Tapping grab
 * can first ask for confirmation when there is cancel history, then shows either an exclusive
 * dialog or a group tip dialog; confirming that dialog opens SimilarItineraryDialog2Activity with
 * data copied from the latest order info. A countdown from the view model blocks grabbing until it
 * ends, then restores the button and passes the extras to the view model again. Result 40000 or
 * event type 20003 closes the screen.
 */
package com.melvolin.driver.orders;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.databinding.ActivityOrderTakingBinding;
import com.melvolin.driver.map.manager.MapManager;
import com.melvolin.driver.network.api.response.OrderTakingInfoVO;
import com.melvolin.driver.orders.dialog.SimilarItineraryBundleData;
import com.melvolin.driver.orders.dialog.SimilarItineraryDialog2Activity;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.Utils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class OrderTakingActivity extends BaseActivity implements View.OnClickListener {

    ActivityOrderTakingBinding binding;
    OrderTakingViewModel viewModel;

    /**
     * Latest order details from the view model; this is null until the first emission, and onClick
     * and getBundleData read it without a check.
     */
    private OrderTakingInfoVO orderInfo;

    /**
     * Route points, with index 0 as the start and index 1 as the end; they are kept so the locate
     * button can fit the camera again.
     */
    private List<LatLng> latLngList;
    private MapManager mapManager;

    /**
     * Camera update built by the last route drawing, which the locate button replays.
     */
    private MapStatusUpdate mapUpdate;

    /**
     * Holds the timer started by setCountdown; onDestroy cancels it so its callbacks stop updating
     * the views.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onResume() {
        mapManager.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mapManager != null) {
            mapManager.onDestroy();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Removes the markers and arc drawn on the map before the base class tears the activity
        // down.
        binding.mapView.getMap().clear();

        super.onDestroy();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_taking);

        // Both buttons get a rounded background with a radius of 28: amber for grab and grey for
        // the countdown.
        binding.btnGrab.setBackground(shapeUtils
                .corner(28)
                .fill(getResources().getColor(R.color.amber_500,null))
                .build());

        binding.btnCountdownTime.setBackground(shapeUtils
                .corner(28)
                .fill(getResources().getColor(R.color.grey_500,null))
                .build());

        binding.setOnClick(this);
        initMap();
    }

    /**
     * Copies the fields that the itinerary dialog activity needs; the group's order count is
     * passed on as orderNum.
     */
    private SimilarItineraryBundleData getBundleData(){

        return new SimilarItineraryBundleData()
                .setDepDate(orderInfo.getDepDate())
                .setDepTimeStamp(orderInfo.getDepTimeStamp())
                .setGroupFlag(orderInfo.getGroupFlag())
                .setGroupID(orderInfo.getGroupId())
                .setItineraryOrderId(orderInfo.getItineraryOrderId())
                .setOrderNum(orderInfo.getGroupOrderNum());
    }


    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(OrderTakingViewModel.class);
        // The same extras are passed to the view model again when the countdown finishes.
        viewModel.setBundle(getIntent().getExtras());

        viewModel.getOrderInfo().observe(this, orderTakingInfoVO -> {
           this.orderInfo = orderTakingInfoVO;
        });


        viewModel.getRequestResult().observe(this, integer -> {
            if (integer==40000){
                onBackPressed();
            }
        });

        viewModel.getLatLngList().observe(this, latLngList -> {
            // A null list is skipped, so the map is drawn only for an emitted list of points.
            if (latLngList == null) {
                return;
            }
            OrderTakingActivity.this.latLngList = latLngList;
            onDrawLines(latLngList);
        });

        viewModel.getVerifiedFlagStatus().observe(this, visibility -> {
            binding.imgFlag.setVisibility(visibility);
        });

        viewModel.getAvatar().observe(this, avatar -> {
            Glide.with(this)
                    .load(R.drawable.ic_driver_person)
                    .into(binding.imgAvatar);
        });

        viewModel.getContactName().observe(this, name -> binding.txtPassengerName.setText(name));

        viewModel.getRideNum().observe(this, trips -> binding.txtPassengerTrips.setText(trips));

        viewModel.getPrice().observe(this, price -> binding.txtPassengerCost.setText(price));

        viewModel.getExtraCostFlag().observe(this, visibility -> binding.txtTip1.setVisibility(visibility));

        viewModel.getIsGroupFlag().observe(this, visibility -> {
            // A visibility of 0 equals View.VISIBLE, so the badge text is set only when the badge
            // is about to be shown.
            if (visibility==0){
                binding.txtOrderType.setText("团");
            }
            binding.txtOrderType.setVisibility(visibility);
        });

        viewModel.getIsCarpool().observe(this, visibility -> {
            if (visibility==0){
                binding.tvIsCarpool.setText("专");
            }
            binding.tvIsCarpool.setVisibility(visibility);
        });

        viewModel.getBaseInfo().observe(this, info -> {
            binding.txtTravelInfo.setText(info);
        });

        viewModel.getDeparture().observe(this, departure -> binding.txtDeparture.setText(departure));

        viewModel.getDestination().observe(this, destination -> binding.txtDestination.setText(destination));

        viewModel.getPassengerNotes().observe(this, notes -> {
            // A null note is shown as empty text.
            if (notes == null) {
                binding.txtRemarks.setText("");
            } else {
                binding.txtRemarks.setText(notes);
            }
        });

        viewModel.getGrabButtonIsVisible().observe(this, visibility -> {
           binding.btnGrab.setVisibility(visibility);
        });

        viewModel.getSubsidyPrice().observe(this, s -> {
            binding.btnGrab.setText(s);
        });

        viewModel.getCountDownTimeIsVisible().observe(this, visibility -> {
            binding.btnCountdownTime.setVisibility(visibility);
        });

        // The countdown observer is attached last, after the view model has received its extras.
        setCountdown();
    }

    /**
     * Needs at least two points, start at index 0 and end at index 1; any further points only
     * widen the camera bounds.
     */
    private void onDrawLines(List<LatLng> latLngList) {
        mapManager.addMarker(latLngList.get(0), R.layout.marker_info_start_layout);

        // An anchor of (0.5, 1.0) puts the bottom centre of the end icon on the point, and zIndex
        // 10 draws it above overlays with a lower z-index.
        MarkerOptions options = new MarkerOptions()
                .position(latLngList.get(1))
                .icon(mapManager.getBitmap(R.layout.marker_info_end_layout))
                .anchor(0.5f, 1.0f)
                .zIndex(10);
        mapManager.addMarker(options);

        // The arc runs from start to end through the midpoint that MapManager computes.
        mapManager.drawArc(latLngList.get(0), latLngList.get(1), mapManager.getMidPoint(latLngList.get(0), latLngList.get(1)));

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngList) {
            builder.include(latLng);
        }

        // The route bounds are fitted into an area as wide as the map view and half its height.
        mapUpdate = MapStatusUpdateFactory.newLatLngBounds(
                builder.build(),
                binding.mapView.getWidth(),
                binding.mapView.getHeight() / 2);

        binding.mapView.getMap().animateMapStatus(mapUpdate);

        // After the animated fit, a zoom level is set from the distance between the start and end
        // points.
        dynamicScaling(latLngList);

    }

    private void dynamicScaling(List<LatLng> latLngList) {
        //按起终点距离调整缩放级别
        float distance = (float) DistanceUtil.getDistance(latLngList.get(0), latLngList.get(1));
        // MapManager converts the distance into a zoom level, and the new status carries only that
        // zoom.
        MapStatus mapStatus = new MapStatus.Builder().zoom(mapManager.getZoomLevel(distance)).build();
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.btn_grab:

                // When cancelHistory is 1, the driver must confirm a repeat-order dialog first;
                // only confirm continues, and cancel does nothing.
                if (orderInfo.getCancelHistory()==1){
                    DialogUtils.showOrdersAgainDialog(this, new DialogUtils.IOnClickListener() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void confirm() {
                            showExclusiveDialog(orderInfo);
                        }
                    });
                    return;
                }

                showExclusiveDialog(orderInfo);
                break;

            case R.id.fabLocation:
                // Both values are set only after a route has been drawn, so before that the locate
                // button does nothing.
                if (latLngList != null && mapUpdate != null) {
                    binding.mapView.getMap().animateMapStatus(mapUpdate);

                    dynamicScaling(latLngList);

                }
                break;
        }
    }

    private void showExclusiveDialog(OrderTakingInfoVO data){

        // A carpoolLogo of 1 shows the exclusive dialog; any other value shows the group tip
        // dialog. Confirming either one opens the same dialog activity.
        if (data.getCarpoolLogo()==1){
            DialogUtils.showExclusiveDialog(OrderTakingActivity.this, new DialogUtils.IOnClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    Bundle bundle = new Bundle();
                    // The bundle is built when confirm is tapped, so it carries the latest
                    // orderInfo.
                    bundle.putParcelable("bundleData", getBundleData());
                    startDialogActivity(SimilarItineraryDialog2Activity.class, bundle);
                }
            });
            return;
        }

        DialogUtils.showTipsDialog(OrderTakingActivity.this, "提示",
                "乘客已发起拼团，成团后，团内的其他订单也将全部被您接下。"
                ,"确认", "我再想想",new DialogUtils.IOnClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("bundleData", getBundleData());
                        startDialogActivity(SimilarItineraryDialog2Activity.class, bundle);
                    }
                });
    }

    private void initMap() {
        if (mapManager == null) {
            mapManager = new MapManager();
        }
        // After initNoLocate, a custom style file is applied and rotate gestures are turned off so
        // the user cannot rotate the map.
        mapManager.initNoLocate(binding.mapView);
        // 设置自定义地图样式
        String customStylePath = Utils.getCustomStyleFilePath(this, "custom_map_config_CX.sty");
        mapManager.initMapStyle(customStylePath, DriverApplication.customStyleId);
        mapManager.getBaiduMap().getUiSettings().setRotateGesturesEnabled(false);
    }


    private void setCountdown() {
        // Each positive emission starts a timer of that many seconds with one-second ticks; for
        // example, 90 runs for 90000 ms and shows the remaining time on each tick. Zero or a
        // negative value starts no timer.
        viewModel.getCountDownTime().observe(this, aLong -> {
            if (aLong > 0) {
                countDownTimer = new CountDownTimer(aLong * 1000, 1000) {
                    @Override
                    public void onTick(long l) {

                        binding.btnCountdownTime.setVisibility(View.VISIBLE);

                        binding.btnCountdownTime.setText(DateUtils.formatTime(l) + "后可再次接单");
                    }

                    @Override
                    public void onFinish() {

                        // When the timer ends, the grab button is shown again, the countdown is
                        // hidden and the extras are passed to the view model again.
                        viewModel.setGrabButtonIsVisible(View.VISIBLE);
                        viewModel.setCountDownTimeIsVisible(View.GONE);
                        viewModel.setBundle(getIntent().getExtras());
                    }
                }.start();
            }
        });
    }

    /**
     * POSTING mode delivers the event on the thread that posted it; only type 20003 is handled,
     * and it closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent bean) {
        if (bean.getType() == 20003) {
            onBackPressed();
        }
    }
}
