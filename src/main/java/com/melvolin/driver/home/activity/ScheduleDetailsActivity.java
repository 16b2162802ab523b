/*
 * Shows one driver shift: a map with the planned driving route, one tab per passenger order, a
 * departure countdown, and slide buttons that move the shift between going to pick-ups, heading to
 * drop-offs and closing the car. onCreate reads the extras, initView prepares the map, route
 * search, buttons and panel gestures, and initData starts a details fetch. Each response goes to
 * MyHandler, which may first request route planning once a location is known, then rebuilds the
 * screen through init or initOtherShift. Status changes re-fetch details and repeat this cycle.
 * DriverApplication statics and the "driver_info" preferences carry shared state, including the
 * pick-up wait across restarts.
 */
package com.melvolin.driver.home.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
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
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.ActivityScheduleDetailsLayoutBinding;
import com.melvolin.driver.home.adapter.PassengerInfoViewPagerAdapter;
import com.melvolin.driver.home.bean.RoutePlanningBeanData;
import com.melvolin.driver.home.bean.ScheduleDetailsBeanData;
import com.melvolin.driver.home.fragment.PassengerInfoFragment;
import com.melvolin.driver.home.viewmodel.ScheduleDetailsViewModel;
import com.melvolin.driver.map.BaiduMapManager;
import com.melvolin.driver.map.BaiduMapUtils;
import com.melvolin.driver.map.BaiduNaviUtils;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.service.PollingService;
import com.melvolin.driver.tools.ConversionUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ScreenUtils;
import com.melvolin.driver.tools.ShapeUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.tools.VoicePlayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity behind the shift screen. Most fields below hold the latest server response or UI state
 * derived from it, and the network callbacks rewrite them before the screen is rebuilt.
 */
public class ScheduleDetailsActivity extends BaseActivity {
    private ActivityScheduleDetailsLayoutBinding binding;
    private ScheduleDetailsViewModel viewModel;
    private ScheduleDetailsBeanData.DataBean shiftsInfo;
    /**
     * Number of orders in the shift, reset to seatNumberList.size() whenever details arrive; zero
     * switches init into the no-passenger layout with hidden tabs.
     */
    private int passengerCount = 0;
    private String[] titles;
    private List<BaseFragment> fragments = new ArrayList<>();
    private IntentFilter intentFilter;
    private Bundle bundle;
    private boolean isFirst = false;
    private PassengerInfoViewPagerAdapter adapter;
    /**
     * time holds whole minutes until departure as reported by the server; rideStatus condenses the
     * passengers' states for the current driving status (see getPassengerStatus) and selects both
     * the slide label and which route drawLine plans.
     */
    private int time, rideStatus;
    private FragmentManager fragmentManager;
    private CountDownTimer timer;
    /**
     * When true and the shift has passengers, the next details response first requests default
     * route planning; the planning callback sets it false, so later fetches skip planning until a
     * status change sets it true again.
     */
    private boolean isNeedSort = true;
    /**
     * Lets init and initOtherShift skip redrawing the route; the status handlers set it false
     * after starting out or closing the car and true after a boarding, drop-off or wait timeout.
     */
    private boolean isNeedDrawLine = true;
    /**
     * Local copy of the shift's driving status, one of GET_OUT, SET_OFF or CLOSE_CAR. It is
     * mirrored into DriverApplication.driverStatus and, on a slide, changed ahead of the server
     * call and restored from shiftsInfo if that call fails.
     */
    private int drivingStatus;
    private MyHandler handler;
    /**
     * Wait at a pick-up point in seconds: 600 gives a 10:00 countdown and a stored deadline of now
     * + 600 000 ms.
     */
    private static final int TIME = 600;//等候时间
    private static final int CLOSE_CAR = 3;//接人、送人结束，关闭车辆
    private static final int GET_OUT = 1;//去往上车地点
    private static final int SET_OFF = 2;//正在前往目的地
    /**
     * countDown is the wall-clock deadline in milliseconds for the current pick-up wait, kept in
     * preferences so the wait survives leaving the screen; currentTime is the moment it is
     * compared against.
     */
    private long currentTime, countDown;
    /**
     * True from arrival at a pick-up until that passenger boards or times out; it is persisted
     * under the same key and read back in initData.
     */
    private boolean isNotifyPassenger;
    /**
     * Index into seatNumberList of the passenger being waited for; boarding and timeout requests
     * use it rather than the currently selected tab.
     */
    private int notifyPassengerNumber;
    /**
     * Seconds left in the pick-up wait; COUNTDOWN messages decrement it once a second, and a value
     * at or below zero marks the wait as expired.
     */
    private long remainingTime;
    private SharedPreferences.Editor editor;
    /**
     * Orders of the shift in server order. Tab indices, DriverApplication.position and
     * notifyPassengerNumber all index into this list, so it must be replaced before the tabs are
     * rebuilt.
     */
    private List<ScheduleDetailsBeanData.DataBean.OrdersResDTOListBean> seatNumberList = new ArrayList<>();
    /**
     * Stops returned by route planning, pick-ups and drop-offs in visiting order; drawLine routes
     * through them and ends at the last entry of the relevant list.
     */
    private List<RoutePlanningBeanData.PassengerListBean> pickUpResDTOListBeans = new ArrayList<>();
    private List<RoutePlanningBeanData.PassengerListBean> sendPassengersResDTOListBeans = new ArrayList<>();
    /**
     * Route-planning results cached per seat name, so revisiting a tab can redraw without parsing
     * a new response; routePlanning(origin) clears both maps and keeps only the default plan.
     */
    private Map<String, List<RoutePlanningBeanData.PassengerListBean>> pickPassengerLists = new HashMap<>();
    private Map<String, List<RoutePlanningBeanData.PassengerListBean>> sendPassengerLists = new HashMap<>();
    private boolean screenOn;
    /**
     * Message codes handled by MyHandler; SCHEDULE_DETAILS starts the chain that ends in
     * INIT_DATA.
     */
    private static final int ROUTE_PLANNING_DEFAULT = 10001;//获取路径规划默认起始位置
    private static final int INIT_DATA = 10002;
    private static final int COUNTDOWN = 10003;
    private static final int GET_SCHEDULE_DETAILS = 10004;
    private RoutePlanSearch mSearch;
    private DrivingRoutePlanOption mDrivingRoutePlanOption;
    private List<PlanNode> planNodeList;
    private PlanNode startNode, endNode;
    private BaiduMapManager mapManager;
    private boolean isOpenGPS = false;
    private boolean isOnlyDrawLine = false;
    /**
     * Tab titles are built from contact names only while this is true; it is set again after the
     * departure countdown ends or a wait times out so the titles follow the new order list.
     */
    private boolean isFirstGetTitle = true;
    /**
     * Set by pageSelected when the tab's seat already has a cached plan; the next per-order
     * planning response is then ignored and the cached lists are drawn instead.
     */
    private boolean isSave = false;
    /**
     * Raised after a wait timeout so the page change caused by the refreshed tabs does not request
     * another route.
     */
    private boolean isPassengerOverTime = false;
    private ReFreshReceiver receiver;
    private List<OverlayOptions> optionsList = new ArrayList<>();
    private DrivingRouteLine mRouteLine = null;
    private List<OverlayOptions> overlayOptionses = new ArrayList<>();
    private List<Overlay> mOverlayList = new ArrayList<>();
    private static final int SCHEDULE_DETAILS = 10000;
    /**
     * Top offset of the info panel when expanded, a quarter of the screen height; clayoutTopMargin
     * is the collapsed offset.
     */
    private int topToBar = ScreenUtils.getScreenHeight() / 4;
    private List<LatLng> points = new ArrayList<>();
    /**
     * Collapsed top margin and height of the panel, measured after the first layout pass in
     * setOnLinearLayoutOnTouch.
     */
    private int clayoutTopMargin;
    private int clayoutHeight;
    private ConstraintLayout loading;
    int top, bottom, left, right;
    int height;
    /**
     * Order id from the launching intent, later updated to the selected tab's order; an empty
     * value means no preferred tab.
     */
    private String orderId = "";
    private List<DrivingRouteLine.DrivingStep> steps;
    Intent pollingService;
    /**
     * Window coordinates of the slide button as filled by getLocationInWindow; index 1 is the y
     * value used to size the panel.
     */
    private int[] slideButtonLocation = new int[2];
    boolean isUp = false;
    private boolean isShow = false;

    /**
     * Rebuilds the screen for a shift opened with isFirst true: header texts, tabs or the
     * no-passenger slide label, seat icons, route, tracking service and departure countdown, then
     * hides the loading overlay.
     */
    private void init() {
        binding.txtDepartureTime.setText(viewModel.getDepartureTime(shiftsInfo.getDepartureTime() + ""));
        binding.txtDepartureDate.setText(viewModel.getDepartureDate().getValue());
        binding.txtDedicatedLineName.setText(shiftsInfo.getDeparture() + "—" + shiftsInfo.getDestination());
        binding.txtPassengerCount.setText(passengerCount + "");
        // A one-minute countdown is raised to two, so setCountdown's timer runs (2 + 1) × 60 000 =
        // 180 000 ms rather than 120 000 ms.
        time = shiftsInfo.getCountdownToDeparture();
        if (time == 1) {
            time += 1;
        }
        // With passengers, rideStatus has to be derived before setViewPager, because getIndex and
        // judgeSlideButtonStatus read it.
        if (passengerCount > 0) {
            getPassengerStatus();
            setViewPager();
        } else if (passengerCount == 0) {
            binding.tabLayout.setVisibility(View.INVISIBLE);
            binding.viewPager.setVisibility(View.INVISIBLE);
            // Without passengers rideStatus is set here from the driving status alone: 1 when
            // going out, 2 when heading off; in the closed state it keeps its earlier value.
            drivingStatus = shiftsInfo.getDrivingStatus();
            DriverApplication.driverStatus = drivingStatus;
            if (drivingStatus == GET_OUT) {
                if (binding.btnNotify.getVisibility() == View.VISIBLE) {
                    binding.btnNotify.setVisibility(View.INVISIBLE);
                }
                binding.viewPager.removeAllViews();
                rideStatus = 1;
                binding.btnSlide.setText("滑动出发");
            } else if (drivingStatus == SET_OFF) {
                rideStatus = 2;
                binding.btnSlide.setText("滑动收车");
                binding.fabNavigate.setVisibility(View.VISIBLE);
            } else if (drivingStatus == CLOSE_CAR) {
                binding.btnSlide.setText("滑动出车");
            }
            // The slide stays hidden until departure time; when the countdown ends, details are
            // fetched again and this method reruns with the server's new countdown.
            if (time > 0) {
                binding.btnSlide.setVisibility(View.INVISIBLE);
            } else {
                binding.btnSlide.setVisibility(View.VISIBLE);
            }
        }
        lightIcon();
        if (isNeedDrawLine) {
            drawLine();
        }
        // Starts or stops the tracking service according to the driving status; openGPS also
        // builds the intent that stopTrack uses later.
        openGPS(drivingStatus);
        if (time > 0) {
            setCountdown(time);
        }
        if (isShow) {
            isShow = false;
        }
        // A hidden location button means the panel was left expanded; showFab brings the button
        // back and fades the tabs out.
        if (binding.fabMyLocation.getVisibility() == View.INVISIBLE) {
            showFab();
        }
        isClickable(true);
    }

    private void initMap() {
        mapManager.initMap(getApplicationContext());
        mapManager.setSensorManager(getApplicationContext());
        initRoutePlan();
    }

    /**
     * Rebuilds the screen for a shift opened with isFirst false: header, tabs, seat icons, route
     * and countdown. The stored tab is reset to 0 first, so without a matching order id the first
     * tab is selected. Unlike init it neither derives rideStatus nor sets slide labels, and it
     * does not touch the tracking service.
     */
    private void initOtherShift() {
        DriverApplication.position = 0;
        DriverApplication.driverStatus = shiftsInfo.getDrivingStatus();
        binding.txtDepartureTime.setText(viewModel.getDepartureTime(shiftsInfo.getDepartureTime() + ""));
        binding.txtDepartureDate.setText(viewModel.getDepartureDate().getValue());
        binding.txtDedicatedLineName.setText(shiftsInfo.getDeparture() + "—" + shiftsInfo.getDestination());
        binding.txtPassengerCount.setText(passengerCount + "");
        if (passengerCount > 0) {
            if (isFirstGetTitle) {
                titles = null;
                titles = new String[passengerCount];
                for (int i = 0; i < passengerCount; i++) {
                    titles[i] = seatNumberList.get(i).getContactName();
                }
                isFirstGetTitle = false;
            }
            // The list is refilled in place, one fragment per order carrying the isFirst flag and
            // its order, and the new adapter is built over this same list.
            if (fragments != null) {
                fragments.clear();
            }
            for (int i = 0; i < passengerCount; i++) {
                PassengerInfoFragment passengerInfoFragment = new PassengerInfoFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFirst", isFirst);
                bundle.putSerializable("passengerInfo", seatNumberList.get(i));
                passengerInfoFragment.setArguments(bundle);
                fragments.add(passengerInfoFragment);
            }
            if (adapter != null) {
                adapter = null;
            }
            adapter = new PassengerInfoViewPagerAdapter(fragmentManager, 0, fragments, titles);
            binding.viewPager.setAdapter(adapter);
            // Keeps every passenger page alive so switching tabs does not recreate the fragments.
            binding.viewPager.setOffscreenPageLimit(passengerCount);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.viewPager.setCurrentItem(autoSelected());
            // In this layout a page change only records the selected index; no route or button
            // update follows.
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    DriverApplication.position = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        lightIcon();
        if (isNeedDrawLine) {
            drawLine();
        }
        time = shiftsInfo.getCountdownToDeparture();
        if (time == 1) {
            time += 1;
        }
        if (time > 0) {
            setCountdown(time);
        }
        isClickable(true);
    }

    /**
     * Returns the tab of the order whose id equals orderId, or DriverApplication.position when
     * orderId is empty or matches nothing. Example: orders with ids a, b, c and orderId b give 1.
     */
    private int autoSelected() {
        if (!"".equals(orderId)) {
            for (int i = 0; i < passengerCount; i++) {
                if (seatNumberList.get(i).getOrderId().equals(orderId)) {
                    return i;
                }
            }
        }
        return DriverApplication.position;
    }

    /**
     * Shows the departure countdown and starts a timer of time + 1 minutes that ticks once a
     * minute, e.g. time 30 gives 1 860 000 ms. When it finishes, details are fetched again with
     * sorting and title rebuilding enabled, and the countdown views are hidden.
     */
    private void setCountdown(int time) {
        binding.countdown.setVisibility(View.VISIBLE);
        // Setting a null listener still makes the view clickable, so the countdown area absorbs
        // taps.
        binding.countdown.setOnClickListener(null);
        binding.btnUnSlide.setVisibility(View.VISIBLE);
        binding.clayoutCountdown.setBackground(new ShapeUtils().corner(80).fill(getResources().getColor(R.color.amber_500, null)).build());
        timer = new CountDownTimer((time + 1) * 60 * 1000, 60 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String hour;
                String minutes;
                // Whole minutes left, rounded down: 5 430 000 ms gives 90, shown as 01:30, and 2
                // 700 000 ms gives 45, shown as 00:45.
                int temp = (int) (millisUntilFinished / 1000 / 60);//总共多少分钟
                if (temp >= 60) {//满1个小时
                    hour = String.valueOf(temp / 60);//几个小时
                    minutes = String.valueOf(temp % 60);//剩余几分钟
                    if (temp / 60 < 10) {
                        hour = "0" + hour;
                    }
                    if (temp % 60 < 10) {
                        minutes = "0" + minutes;
                    }
                } else {
                    hour = "00";
                    minutes = temp < 10 ? "0" + temp : temp + "";//剩余的分钟，不够60分钟
                }
                binding.txtRemainingTime.setText(hour + ":" + minutes);
            }

            @Override
            public void onFinish() {
                isNeedSort = true;
                isFirstGetTitle = true;
                // Reloading with isNeedSort true sends the flow back through default route
                // planning before the screen is rebuilt.
                getShiftDetails();
                binding.countdown.setVisibility(View.INVISIBLE);
                binding.btnUnSlide.setVisibility(View.INVISIBLE);
            }
        };
        timer.start();
        // The pulsing circle repeats in reverse while the countdown is shown.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.player_double_click_animation);
        animation.setRepeatMode(Animation.REVERSE);
        binding.llAnimationCircular.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Builds the passenger tabs for init: titles from contact names on the first build, one
     * PassengerInfoFragment per order, and an adapter over them. The initial page comes from
     * getIndex, which also refreshes the slide buttons; later page changes update orderId, the
     * buttons and, where allowed, the route.
     */
    private void setViewPager() {
        if (passengerCount > 0) {
            if (isFirstGetTitle) {
                titles = null;
                titles = new String[passengerCount];
                for (int i = 0; i < passengerCount; i++) {
                    titles[i] = seatNumberList.get(i).getContactName();
                }
                isFirstGetTitle = false;
            }
            if (fragments != null) {
                fragments.clear();
            }
            for (int i = 0; i < passengerCount; i++) {
                PassengerInfoFragment passengerInfoFragment = new PassengerInfoFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFirst", isFirst);
                bundle.putSerializable("passengerInfo", seatNumberList.get(i));
                passengerInfoFragment.setArguments(bundle);
                fragments.add(passengerInfoFragment);
            }
            if (adapter != null) {
                adapter = null;
            }
            adapter = new PassengerInfoViewPagerAdapter(fragmentManager, 0, fragments, titles);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setOffscreenPageLimit(passengerCount);
            // Old listeners are removed before a new one is added, so repeated rebuilds do not
            // stack page handlers that would each request a route.
            binding.viewPager.clearOnPageChangeListeners();
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // The page is chosen before the listener is attached, so the initial selection does
            // not itself request a route.
            binding.viewPager.setCurrentItem(getIndex());
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    DriverApplication.position = position;
                    // orderId is updated before judgeSlideButtonStatus, so a later rebuild's
                    // autoSelected returns to this tab.
                    orderId = seatNumberList.get(position).getOrderId();
                    judgeSlideButtonStatus();
                    // The first page change after a wait timeout is consumed here, because
                    // WaitingTimeoutChangeOrder already re-fetches details and replans.
                    if (!isPassengerOverTime) {
                        pageSelected(position);
                    } else {
                        isPassengerOverTime = false;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Chooses the tab to open: the order whose seat matches the first stop of the pick-up plan
     * (going out or closed) or of the drop-off plan (heading off). With an empty plan or no match
     * it returns 0. The result is written to DriverApplication.position before
     * judgeSlideButtonStatus reads it.
     */
    private int getIndex() {
        autoSelected();
        drivingStatus = shiftsInfo.getDrivingStatus();
        DriverApplication.driverStatus = drivingStatus;
        String seatNumber = "";
        int index = 0;
        if (drivingStatus == GET_OUT || drivingStatus == CLOSE_CAR) {
            if (pickUpResDTOListBeans.size() > 0) {
                seatNumber = pickUpResDTOListBeans.get(0).getSeatName();
            }
            // If several orders share the seat name, the loop keeps the last matching index.
            for (int i = 0, length = seatNumberList.size(); i < length; i++) {
                if (seatNumberList.get(i).getSeatName().equals(seatNumber)) {
                    index = i;
                }
            }
        } else if (drivingStatus == SET_OFF) {
            if (sendPassengersResDTOListBeans.size() > 0) {
                seatNumber = sendPassengersResDTOListBeans.get(0).getSeatName();
            }
            for (int i = 0; i < seatNumberList.size(); i++) {
                if (seatNumberList.get(i).getSeatName().equals(seatNumber)) {
                    index = i;
                }
            }
        }
        DriverApplication.position = index;
        judgeSlideButtonStatus();
        return index;
    }

    /**
     * Handles a tab change for a passenger still waiting (going out) or on board (heading off):
     * shows the loading overlay and requests a route from the current location for that order. A
     * cached plan for the seat sets isSave so the response only redraws from the cache. In the
     * closed state it only keeps the slide hidden before departure.
     */
    private void pageSelected(int position) {
        if (drivingStatus == GET_OUT) {
            if (seatNumberList.get(DriverApplication.position).getRideStatus() == 0) {//判断是否允许点击选项卡
                isClickable(false);
                if (pickPassengerLists.get(seatNumberList.get(DriverApplication.position).getSeatName()) != null && !isPassengerOverTime) {
                    isSave = true;
                    pickUpResDTOListBeans = pickPassengerLists.get(seatNumberList.get(DriverApplication.position).getSeatName());
                } else {
                    isPassengerOverTime = false;
                }
                // The request origin is the converted current position formatted as latitude, a
                // comma, then longitude.
                LatLng latLng = BaiduMapUtils.BDtoGCJ02(new LatLng(DriverApplication.latitude, DriverApplication.longitude));
                routePlanning(latLng.latitude + "," + latLng.longitude, seatNumberList.get(position).getOrderId());
            }
        } else if (drivingStatus == SET_OFF) {
            if (seatNumberList.get(DriverApplication.position).getRideStatus() == 1) {//判断是否允许点击选项卡
                isClickable(false);
                if (sendPassengerLists.get(seatNumberList.get(DriverApplication.position).getSeatName()) != null) {
                    isSave = true;
                    sendPassengersResDTOListBeans = sendPassengerLists.get(seatNumberList.get(DriverApplication.position).getSeatName());
                }
                LatLng latLng = BaiduMapUtils.BDtoGCJ02(new LatLng(DriverApplication.latitude, DriverApplication.longitude));
                routePlanning(latLng.latitude + "," + latLng.longitude, seatNumberList.get(position).getOrderId());
            }
        } else if (drivingStatus == CLOSE_CAR) {
            if (time > 0) {
                binding.btnSlide.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Updates the five seat icons from each order's ride status: 1 checks the icon, 0 or 2 shows
     * it unchecked, and any other value hides it. The continue skips the shared call that would
     * make the icon visible again. Slots with no matching order keep their previous state.
     */
    private void lightIcon() {//点亮车辆布局中的乘客icon
        for (ScheduleDetailsBeanData.DataBean.OrdersResDTOListBean seatNumber : seatNumberList) {
            String temp = getSeatNumber(seatNumber.getSeatName());
            switch (temp) {
                case "01":
                    if (seatNumber.getRideStatus() == 1) {
                        binding.passenger1.setChecked(true);
                    } else if (seatNumber.getRideStatus() == 2 || seatNumber.getRideStatus() == 0) {
                        binding.passenger1.setChecked(false);
                    } else {
                        binding.passenger1.setVisibility(View.GONE);
                        continue;
                    }
                    binding.passenger1.setVisibility(View.VISIBLE);
                    break;
                case "02":
                    if (seatNumber.getRideStatus() == 1) {
                        binding.passenger2.setChecked(true);
                    } else if (seatNumber.getRideStatus() == 2 || seatNumber.getRideStatus() == 0) {
                        binding.passenger2.setChecked(false);
                    } else {
                        binding.passenger2.setVisibility(View.GONE);
                        continue;
                    }
                    binding.passenger2.setVisibility(View.VISIBLE);
                    break;
                case "03":
                    if (seatNumber.getRideStatus() == 1) {
                        binding.passenger3.setChecked(true);
                    } else if (seatNumber.getRideStatus() == 2 || seatNumber.getRideStatus() == 0) {
                        binding.passenger3.setChecked(false);
                    } else {
                        binding.passenger3.setVisibility(View.GONE);
                        continue;
                    }
                    binding.passenger3.setVisibility(View.VISIBLE);
                    break;
                case "04":
                    if (seatNumber.getRideStatus() == 1) {
                        binding.passenger4.setChecked(true);
                    } else if (seatNumber.getRideStatus() == 2 || seatNumber.getRideStatus() == 0) {
                        binding.passenger4.setChecked(false);
                    } else {
                        binding.passenger4.setVisibility(View.GONE);
                        continue;
                    }
                    binding.passenger4.setVisibility(View.VISIBLE);
                    break;
                case "05":
                    if (seatNumber.getRideStatus() == 1) {
                        binding.passenger5.setChecked(true);
                    } else if (seatNumber.getRideStatus() == 2 || seatNumber.getRideStatus() == 0) {
                        binding.passenger5.setChecked(false);
                    } else {
                        binding.passenger5.setVisibility(View.GONE);
                        continue;
                    }
                    binding.passenger5.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Hides the seat icon of the order at this index; the index must refer to the list as it was
     * before a re-fetch replaces it.
     */
    private void hidePassengerIcon(int position) {
        String seatNumber = seatNumberList.get(position).getSeatName();
        String temp = getSeatNumber(seatNumber);
        switch (temp) {
            case "01":
                binding.passenger1.setChecked(false);
                binding.passenger1.setVisibility(View.GONE);
                break;
            case "02":
                binding.passenger2.setChecked(false);
                binding.passenger2.setVisibility(View.GONE);
                break;
            case "03":
                binding.passenger3.setChecked(false);
                binding.passenger3.setVisibility(View.GONE);
                break;
            case "04":
                binding.passenger4.setChecked(false);
                binding.passenger4.setVisibility(View.GONE);
                break;
            case "05":
                binding.passenger5.setChecked(false);
                binding.passenger5.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Maps a seat label to one of the icon slots "01" to "05". Combined labels go to the slot of
     * their first seat, so the three labels listed under "01" all light the first icon, and any
     * label not listed falls into "05".
     */
    private String getSeatNumber(String seat) {
        String temp;
        switch (seat) {
            case "副驾":
            case "副驾+后左":
            case "副驾+后右":
                temp = "01";
                break;
            case "后左":
            case "后左+副驾":
            case "后左+后右":
                temp = "02";
                break;
            case "后右":
            case "后右+副驾":
            case "后右+后左":
                temp = "03";
                break;
            case "包车":
                temp = "04";
                break;
            default:
                temp = "05";
                break;
        }
        return temp;
    }

    /**
     * Sets the text and visibility of the slide and notify buttons for the current tab, driving
     * status and rideStatus. When a pick-up wait is pending it restores the deadline saved in
     * preferences and resumes the per-second countdown, so the wait continues across restarts of
     * this screen.
     */
    private void judgeSlideButtonStatus() {
        if (drivingStatus == GET_OUT) {
            if (rideStatus == 0) {
                if (seatNumberList.get(DriverApplication.position).getRideStatus() == 0) {
                    currentTime = System.currentTimeMillis();
                    // Without a stored deadline the default is the current time, giving
                    // remainingTime 0. Example: a deadline 300 000 ms ahead gives 300 seconds and
                    // resumes the countdown at 05:00.
                    countDown = SPUtils.getInstance("driver_info").getLong("countDown", currentTime);
                    notifyPassengerNumber = SPUtils.getInstance("driver_info").getInt("notifyPassengerNumber", 0);
                    remainingTime = (countDown - currentTime) / 1000;
                    if (remainingTime > 0) {
                        binding.btnSlide.setVisibility(View.VISIBLE);
                        binding.btnSlide.setVisibility(View.VISIBLE);
                        // Pending COUNTDOWN messages are removed first so only one chain
                        // decrements remainingTime.
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessage(COUNTDOWN);
                    } else {
                        // With the wait expired, a reported arrival turns the notify button into
                        // the skip-passenger action; without an arrival it offers to report
                        // arrival.
                        if (isNotifyPassenger) {
                            binding.btnNotify.setText("      " + "无法联系乘客，前往下一个目的地");
                            binding.btnNotify.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnNotify.setText("已到达乘客的约定地点");
                            binding.btnNotify.setVisibility(View.VISIBLE);
                            binding.btnSlide.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (seatNumberList.get(DriverApplication.position).getRideStatus() == 1) {
                    binding.btnSlide.setVisibility(View.INVISIBLE);
                    binding.btnNotify.setVisibility(View.INVISIBLE);
                }
            } else if (rideStatus == 1) {
                binding.btnSlide.setText("滑动出发");
                if (binding.btnNotify.getVisibility() == View.VISIBLE) {
                    binding.btnNotify.setVisibility(View.INVISIBLE);
                }
                binding.btnSlide.setVisibility(View.VISIBLE);
            }
        } else if (drivingStatus == SET_OFF) {
            // Heading off with someone on board: the slide confirms that the current tab's
            // passenger got out, while a tab already dropped off hides both buttons.
            if (rideStatus == 1) {
                if (seatNumberList.get(DriverApplication.position).getRideStatus() == 1) {
                    binding.btnSlide.setText("乘客已下车");
                    binding.btnSlide.setVisibility(View.VISIBLE);
                } else if (seatNumberList.get(DriverApplication.position).getRideStatus() == 2) {
                    binding.btnSlide.setVisibility(View.INVISIBLE);
                    binding.btnNotify.setVisibility(View.INVISIBLE);
                }
            } else if (rideStatus == 2) {
                // Everyone has been dropped off, so the slide closes the car and both map buttons
                // return.
                binding.fabNavigate.setVisibility(View.VISIBLE);
                binding.fabMyLocation.setVisibility(View.VISIBLE);
                binding.btnSlide.setVisibility(View.VISIBLE);
                binding.btnSlide.setText("滑动收车");
            }
        } else if (drivingStatus == CLOSE_CAR) {
            // In the closed state the slide stays hidden until departure; after that it starts the
            // next trip only when the current tab's passenger is still waiting.
            if (time > 0) {
                binding.btnSlide.setVisibility(View.INVISIBLE);
                binding.viewPager.setVisibility(View.VISIBLE);
                binding.tabLayout.setVisibility(View.VISIBLE);
            } else {
                if (rideStatus == 0 && seatNumberList.get(DriverApplication.position).getRideStatus() == 0) {
                    binding.btnSlide.setVisibility(View.VISIBLE);
                    binding.btnSlide.setText("滑动出车");
                }
            }
        }
    }

    /**
     * Listens for the route-planning broadcast; the receiver field doubles as the registered flag
     * checked in onResume and onDestroy.
     */
    private void registerReceiver() {
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.melvolin.driver.routePlanning");
        receiver = new ReFreshReceiver();
        registerReceiver(receiver, intentFilter);
    }

    private void unregisterReceiver() {
        unregisterReceiver(receiver);
    }

    /**
     * Sets up the collapsible info panel: styles it, sizes it once the layout is measured, and
     * adds swipe handling on the panel and on the tab pager. The loading overlay is taken from the
     * included layout and made clickable so it absorbs touches while shown.
     */
    private void setOnLinearLayoutOnTouch() {
        loading = binding.clayout1.clayout1;
        loading.setOnClickListener(null);
        binding.clayout.setBackground(new ShapeUtils().corner(20).fill(getResources().getColor(R.color.fragment_home_schedule_background, null)).build());
        binding.line1.setBackground(new ShapeUtils().corner(2).fill(Color.WHITE).build());
        // Measured in a posted runnable because heights and window positions are zero before the
        // first layout pass. Example: slide button at y 1800, header rows totalling 300 px and 96
        // dp = 288 px give a top margin of 1212 and a height of 1800.
        binding.clayout.post(() -> {
            height = binding.line1.getHeight() + binding.txtDepartureTime.getHeight() + binding.txtDepartureDate.getHeight() + binding.txtDedicatedLineName.getHeight();
            binding.btnSlide.getLocationInWindow(slideButtonLocation);
            clayoutTopMargin = slideButtonLocation[1] - height - ConversionUtils.dp2px(96);//使用原点作为y轴坐标，非父容器
            clayoutHeight = slideButtonLocation[1];
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.clayout.getLayoutParams();
            layoutParams.height = clayoutHeight;//改变高度
            layoutParams.topMargin = clayoutTopMargin;//设置距离顶部的距离
            binding.clayout.setLayoutParams(layoutParams);
        });
        binding.clayout.setOnTouchListener(new View.OnTouchListener() {
            int startY;
            int offsetY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only vertical travel between press and release counts: more than 10 px down
                // collapses an expanded panel, more than 10 px up expands a collapsed one.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        offsetY = (int) event.getRawY() - startY;
                        if (offsetY > 10 && isShow) {
                            startAnim(topToBar, clayoutTopMargin);
                            showFab();
                        } else if (offsetY < -10 && !isShow) {
                            startAnim(clayoutTopMargin, topToBar);
                            hideFab();
                        }
                        offsetY = 0;
                        break;
                }
                // Returning true keeps the rest of the gesture on this listener.
                return true;
            }
        });
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            int startX, startY;
            int offsetX, offsetY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int endX = (int) event.getRawX();
                        int endY = (int) event.getRawY();
                        offsetX = endX - startX;
                        offsetY = endY - startY;

                        // A mostly vertical swipe moves the panel as above; a mostly horizontal
                        // one over 200 px steps one tab within 0 and passengerCount - 1, e.g. +250
                        // px on tab 2 selects tab 1.
                        if (Math.abs(offsetY) > Math.abs(offsetX)) {
                            if (offsetY > 10 && isShow) {
                                startAnim(topToBar, clayoutTopMargin);
                                showFab();
                            } else if (offsetY < -10 && !isShow) {
                                startAnim(clayoutTopMargin, topToBar);
                                hideFab();
                            }
                        } else {
                            if (offsetX > 200 && DriverApplication.position > 0) {
                                binding.viewPager.setCurrentItem(DriverApplication.position - 1);
                            } else if (offsetX < -200 && DriverApplication.position < passengerCount - 1) {
                                binding.viewPager.setCurrentItem(DriverApplication.position + 1);
                            }
                            // Returning false lets the pager handle the release too.
                            return false;
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Handles the header and map buttons bound by ButterKnife; the navigate button starts
     * navigation to the shift's end point after converting its coordinates.
     */
    @OnClick({R.id.fab_my_location, R.id.img_back_home, R.id.txt_contact_customer_service, R.id.fab_navigate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_home:
                onBackPressed();
                break;
            case R.id.txt_contact_customer_service:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:4000000000"));
                startActivity(intent);
                break;
            case R.id.fab_my_location:
                // Recenters on the driver while keeping the current zoom level.
                mapManager.moveCenter(mapManager.getBaiduMap().getMapStatus().zoom);
                break;
            case R.id.fab_navigate:
                BaiduNaviUtils.initBaiduNaviManagerFactory(this, BaiduNaviUtils.coordinateConverter(new LatLng(shiftsInfo.getEndPointLatitude(), shiftsInfo.getEndPointLongitude())));
                break;
        }
    }

    /**
     * Reads the launch extras; the intent must carry extras, and shiftsId is read from the same
     * bundle later in initData.
     */
    private void getBundle() {
        bundle = getIntent().getExtras();
        isFirst = bundle.getBoolean("isFirst");
        orderId = bundle.getString("orderId", "");
    }

    /**
     * 获取默认乘客状态,只是获取了状态，用于运行后获取最新的乘客状态。
     */
    private void getPassengerStatus() {
        // rideStatus is derived by scanning orders in list order. Going out: 0 if any order has
        // ride status 0, else 1, e.g. [1, 0] gives 0 and [1, 2] gives 1. Heading off: 1 if any has
        // status 1, else 2. Closed: 0 if any has status 0, otherwise 2 when a 2 was seen, e.g. [2,
        // 1] gives 2; with neither it keeps its earlier value.
        drivingStatus = shiftsInfo.getDrivingStatus();
        DriverApplication.driverStatus = drivingStatus;
        switch (drivingStatus) {
            case GET_OUT:
                for (ScheduleDetailsBeanData.DataBean.OrdersResDTOListBean passengers : seatNumberList) {
                    if (passengers.getRideStatus() == 0) {
                        rideStatus = 0;
                        break;
                    } else {
                        rideStatus = 1;
                    }
                }
                break;
            case SET_OFF:
                for (ScheduleDetailsBeanData.DataBean.OrdersResDTOListBean passengers : seatNumberList) {
                    if (passengers.getRideStatus() == 1) {
                        rideStatus = 1;
                        break;
                    } else {
                        rideStatus = 2;
                    }
                }
                break;
            case CLOSE_CAR:
                for (ScheduleDetailsBeanData.DataBean.OrdersResDTOListBean passengers : seatNumberList) {
                    if (passengers.getRideStatus() == 0) {
                        rideStatus = 0;
                        break;
                    } else if (passengers.getRideStatus() == 2) {
                        rideStatus = 2;
                    }
                }
                break;
        }
    }

    /**
     * Requests the default plan for the whole shift from the given origin. The response replaces
     * both stop lists, caches each under the seat of its first stop, clears isNeedSort so later
     * fetches skip this step, and posts INIT_DATA to rebuild the screen. On failure only a toast
     * is shown and the overlay hidden.
     */
    private void routePlanning(String origin) {
        viewModel.routePlanning(origin, new RetrofitListener() {
            //默认获取路径规划不区分行程状态
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
                isClickable(true);
            }

            @Override
            public void onSuccess(int code, Object data) {
                RoutePlanningBeanData shiftsInfo = JSON.parseObject(data.toString(), RoutePlanningBeanData.class);
                pickUpResDTOListBeans = shiftsInfo.getPickUpResDTOList();
                sendPassengersResDTOListBeans = shiftsInfo.getSendPassengersResDTOList();
                if (pickPassengerLists != null) {
                    pickPassengerLists.clear();
                }
                if (sendPassengerLists != null) {
                    sendPassengerLists.clear();
                }
                if (pickUpResDTOListBeans.size() > 0) {
                    pickPassengerLists.put(pickUpResDTOListBeans.get(0).getSeatName(), pickUpResDTOListBeans);
                }
                if (sendPassengersResDTOListBeans.size() > 0) {
                    sendPassengerLists.put(sendPassengersResDTOListBeans.get(0).getSeatName(), sendPassengersResDTOListBeans);
                }
                isNeedSort = false;
                handler.sendEmptyMessage(INIT_DATA);

            }
        });
    }

    /**
     * Requests a plan for one order from the given origin. If pageSelected already loaded a cached
     * plan (isSave), the response body is ignored and the cached lists are drawn; otherwise both
     * lists are replaced, cached under the selected tab's seat and drawn on a cleared map. Either
     * outcome hides the loading overlay.
     */
    private void routePlanning(String origin, String orderId) {
        viewModel.routePlanning(origin, orderId, new RetrofitListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
                isClickable(true);
            }

            @Override
            public void onSuccess(int code, Object data) {
                if (isSave) {
                    clear();
                    drawLine();
                    isSave = false;
                } else {
                    RoutePlanningBeanData shiftsInfo = JSON.parseObject(data.toString(), RoutePlanningBeanData.class);
                    pickUpResDTOListBeans = shiftsInfo.getPickUpResDTOList();
                    sendPassengersResDTOListBeans = shiftsInfo.getSendPassengersResDTOList();
                    isNeedSort = false;
                    pickPassengerLists.put(seatNumberList.get(DriverApplication.position).getSeatName(), pickUpResDTOListBeans);
                    sendPassengerLists.put(seatNumberList.get(DriverApplication.position).getSeatName(), sendPassengersResDTOListBeans);
                    mapManager.getBaiduMap().clear();
                    drawLine();
                }
                isClickable(true);
            }
        });
    }

    /**
     * Fetches the shift by the id stored in the view model, replaces shiftsInfo and the order
     * list, and hands further work to MyHandler through SCHEDULE_DETAILS. An exception while
     * reading the response is logged and reported with a toast, leaving the screen as it was.
     */
    private void getShiftDetails() {
        viewModel.getShiftDetails(viewModel.getShiftId().getValue(), shiftsInfo -> {
            this.shiftsInfo = shiftsInfo;
            try {
                if (seatNumberList != null) {
                    seatNumberList.clear();
                }
                // The field is replaced by the response's list rather than filled from it;
                // anything holding the old list sees it emptied by the clear above.
                seatNumberList = this.shiftsInfo.getOrdersResDTOList();
                handler.sendEmptyMessage(SCHEDULE_DETAILS);
            } catch (Exception e) {
                LogUtils.d(e);
                ToastUtils.showShort("获取数据失败");
            }
        });
    }

    /**
     * Reports whether a service with the tracking service's class name appears in the
     * running-service list returned by ActivityManager.
     */
    private boolean isWork() {
        ActivityManager myManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < runningService.size(); i++) {
            if ("com.melvolin.driver.service.PollingService".equals(runningService.get(i).service
                    .getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the tracking intent and publishes the shift id for the service, then starts tracking
     * while going out or heading off and stops it when closed. Nothing is started or stopped while
     * a matching service is listed as running.
     */
    private void openGPS(int status) {
        pollingService = new Intent(this, PollingService.class);
        DriverApplication.shiftId = viewModel.getShiftId().getValue();
        if (isWork()) {
            return;
        }
        switch (status) {
            case GET_OUT:
            case SET_OFF:
                startTrack();
                break;
            case CLOSE_CAR:
                stopTrack();
                break;
        }
    }

    /**
     * Empties the overlay bookkeeping lists and the waypoint list and removes every overlay from
     * the map; drawLine calls it before planning so old routes and markers do not remain.
     */
    private void clear() {
        if (optionsList != null) {
            optionsList.clear();
        }
        if (overlayOptionses != null) {
            overlayOptionses.clear();
        }
        if (mOverlayList != null) {
            mOverlayList.clear();
        }
        if (planNodeList != null) {
            planNodeList.clear();
        }
        mapManager.getBaiduMap().clear();
    }

    /**
     * Plans the route for the current driving status and rideStatus, starting at the stored
     * location. A pending pick-up routes through the pick-up stops to the last one; passengers on
     * board route through the drop-offs to the last destination; once all are dropped off, or with
     * no passengers, the shift's end point is marked and used as the target. The listener from
     * initRoutePlan draws the result later.
     */
    private void drawLine() {
        startNode = PlanNode.withLocation(new LatLng(DriverApplication.latitude, DriverApplication.longitude));
        clear();
        switch (drivingStatus) {
            case GET_OUT://去往上车地点
                if (rideStatus == 0) {
                    planNodeList = BaiduMapUtils.getOn(this, mapManager.getBaiduMap(), pickUpResDTOListBeans);
                    // The end node is the departure point of the last pick-up stop, so this branch
                    // needs a non-empty pick-up list; its coordinates arrive as strings and are
                    // parsed with Double.valueOf.
                    LatLng coordinateConverter = BaiduMapUtils.coordinateConverter(new LatLng(Double.valueOf(pickUpResDTOListBeans.get(pickUpResDTOListBeans.size() - 1).getDepLatitude()), Double.valueOf(pickUpResDTOListBeans.get(pickUpResDTOListBeans.size() - 1).getDepLongitude())));
                    endNode = PlanNode.withLocation(coordinateConverter);
                    routeSearch(startNode, endNode, planNodeList);
                }
                if (passengerCount == 0) {
                    LatLng coordinateConverter0 = BaiduMapUtils.coordinateConverter(new LatLng(shiftsInfo.getEndPointLatitude(), shiftsInfo.getEndPointLongitude()));
                    BitmapDescriptor endPoint0 = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.point));
                    OverlayOptions overlayOptions0 = BaiduMapUtils.setOverlayOptions(coordinateConverter0, endPoint0);
                    mapManager.getBaiduMap().addOverlay(overlayOptions0);
                    endNode = PlanNode.withLocation(coordinateConverter0);
                    routeSearch(startNode, endNode, null);
                }
                break;
            case SET_OFF://正在去往目的地
                if (rideStatus == 1) {
                    planNodeList = BaiduMapUtils.getOff(this, mapManager.getBaiduMap(), sendPassengersResDTOListBeans);
                    LatLng coordinateConverter = BaiduMapUtils.coordinateConverter(new LatLng(Double.valueOf(sendPassengersResDTOListBeans.get(sendPassengersResDTOListBeans.size() - 1).getDestLatitude()), Double.valueOf(sendPassengersResDTOListBeans.get(sendPassengersResDTOListBeans.size() - 1).getDestLongitude())));
                    endNode = PlanNode.withLocation(coordinateConverter);
                } else if (rideStatus == 2) {
                    LatLng latLng = BaiduMapUtils.coordinateConverter(new LatLng(shiftsInfo.getEndPointLatitude(), shiftsInfo.getEndPointLongitude()));
                    BitmapDescriptor endPoint = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.point));
                    OverlayOptions overlayOptions = BaiduMapUtils.setOverlayOptions(latLng, endPoint);
                    mapManager.getBaiduMap().addOverlay(overlayOptions);
                    endNode = PlanNode.withLocation(latLng);
                }
                // When no branch set waypoints, planNodeList was emptied by clear() above, so
                // routeSearch plans a direct route.
                routeSearch(startNode, endNode, planNodeList);
                break;
            case CLOSE_CAR://关闭车辆
                // Closed with a pick-up pending reuses the pick-up route; closed after drop-offs
                // or with no passengers marks the end point with a z-index 10 marker.
                if (rideStatus == 0 && passengerCount > 0) {
                    planNodeList = BaiduMapUtils.getOn(this, mapManager.getBaiduMap(), pickUpResDTOListBeans);
                    LatLng coordinateConverter = BaiduMapUtils.coordinateConverter(new LatLng(Double.valueOf(pickUpResDTOListBeans.get(pickUpResDTOListBeans.size() - 1).getDepLatitude()), Double.valueOf(pickUpResDTOListBeans.get(pickUpResDTOListBeans.size() - 1).getDepLongitude())));
                    endNode = PlanNode.withLocation(coordinateConverter);
                } else if (rideStatus == 2 || passengerCount == 0) {
                    LatLng latLng = BaiduMapUtils.coordinateConverter(new LatLng(shiftsInfo.getEndPointLatitude(), shiftsInfo.getEndPointLongitude()));
                    MarkerOptions markerOptions = new MarkerOptions()
                            .zIndex(10)
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.point)));
                    mapManager.getBaiduMap().addOverlay(markerOptions);
                    endNode = PlanNode.withLocation(latLng);
                }
                routeSearch(startNode, endNode, planNodeList);
                break;
        }
    }

    /**
     * 绘画路线
     */

    private void drawLine(List<LatLng> points) {
        // Adds one polyline for the searched route, width 15 with the arrow texture, and records
        // both its options and the overlay returned by the map.
        OverlayOptions line = new PolylineOptions()
                .keepScale(true)
                .points(points)
                .width(15)
                .customTexture(BitmapDescriptorFactory.fromResource(R.drawable.img_arrow));
        overlayOptionses.add(line);
        mOverlayList.add(mapManager.getBaiduMap().addOverlay(line));
    }

    /**
     * Both tracking calls use the intent built by openGPS, so openGPS must have run first.
     */
    private void startTrack() {
        startService(pollingService);
    }

    private void stopTrack() {
        stopService(pollingService);
    }

    /**
     * Installs the main slide action, which shows the loading overlay and then acts on driving
     * status and rideStatus: confirm boarding after arrival, depart, confirm a drop-off, close the
     * car or start the next trip. Cancelling a dialog hides the overlay again, while confirming
     * leaves it shown until the request's callback.
     */
    private void setSlideButton() {
        binding.btnSlide.setOnSlideListener(() -> {
            isClickable(false);
            if (drivingStatus == GET_OUT) {
                if (rideStatus == 0) {
                    // Boarding can only be confirmed after arrival has been reported; before that
                    // the slide just clears the overlay.
                    if (isNotifyPassenger) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
                        View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
                        builder.setView(view);
                        TextView cancel = view.findViewById(R.id.txt_cancel);
                        TextView confirm = view.findViewById(R.id.txt_sure);
                        TextView textView = view.findViewById(R.id.txt_content);
                        textView.setText("请确定乘客已上车");
                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        dialog.show();
                        dialog.setOnCancelListener(dialog1 -> isClickable(true));
                        cancel.setOnClickListener(v -> {
                            isClickable(true);
                            dialog.dismiss();
                        });
                        confirm.setOnClickListener(v -> {
                            changeOrderStatus(rideStatus);
                            dialog.dismiss();
                        });
                    } else {
                        isClickable(true);
                    }
                } else if (rideStatus == 1) {
                    // drivingStatus is switched before the request; changeDrivingStatus restores
                    // it from shiftsInfo if the server rejects the change.
                    drivingStatus = SET_OFF;
                    changeDrivingStatus(drivingStatus);
                }
            } else if (drivingStatus == SET_OFF) {
                if (rideStatus == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
                    View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
                    builder.setView(view);
                    TextView cancel = view.findViewById(R.id.txt_cancel);
                    TextView confirm = view.findViewById(R.id.txt_sure);
                    TextView textView = view.findViewById(R.id.txt_content);
                    textView.setText("请确定乘客已下车");
                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.show();
                    dialog.setOnCancelListener(dialog1 -> isClickable(true));
                    cancel.setOnClickListener(v -> {
                        isClickable(true);
                        dialog.dismiss();
                    });
                    confirm.setOnClickListener(v -> {
                        changeOrderStatus(rideStatus);
                        dialog.dismiss();
                    });
                } else if (rideStatus == 2) {
                    drivingStatus = CLOSE_CAR;
                    changeDrivingStatus(drivingStatus);
                }
            } else if (drivingStatus == CLOSE_CAR) {
                if (passengerCount > 0) {
                    if (rideStatus == 0) {
                        drivingStatus = GET_OUT;
                        changeDrivingStatus(drivingStatus);
                    } else if (rideStatus == 2) {
                        binding.fabNavigate.setVisibility(View.INVISIBLE);
                        binding.btnSlide.setVisibility(View.INVISIBLE);
                    }
                } else if (passengerCount == 0) {
                    drivingStatus = GET_OUT;
                    changeDrivingStatus(drivingStatus);
                }
            }
        });
    }

    /**
     * Installs the notify slide: after an expired wait it reports the timeout, and while going out
     * with a pick-up pending it asks to confirm arrival. It does not show the loading overlay, and
     * cancelling the dialog leaves state unchanged.
     */
    private void setNotifySlideButton() {
        binding.btnNotify.setOnSlideListener(() -> {
            if (isNotifyPassenger && remainingTime <= 0) {
                WaitingTimeoutChangeOrder();
            } else if (drivingStatus == GET_OUT && rideStatus == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
                View view = getLayoutInflater().inflate(R.layout.dialog_layout, null);
                builder.setView(view);
                TextView cancel = view.findViewById(R.id.txt_cancel);
                TextView confirm = view.findViewById(R.id.txt_sure);
                TextView textView = view.findViewById(R.id.txt_content);
                textView.setText("请确定到达乘客上车地点");
                AlertDialog dialog = builder.create();
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.show();
                dialog.setOnCancelListener(dialog1 -> {

                });
                cancel.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                confirm.setOnClickListener(v -> {
                    arrivedAgreedAddress();
                    dialog.dismiss();
                });
            }
        });
    }

    /**
     * Sends a driving status change. On failure drivingStatus falls back to the last fetched
     * value, and codes -1 and -3 also close the screen and broadcast a schedule refresh. On
     * success, starting out and departing re-fetch details with sorting, while closing stops
     * location updates, hides the trip controls, clears the map, stops tracking and unregisters
     * the receiver.
     */
    protected void changeDrivingStatus(int status) {
        viewModel.drivingStatusChange(status, new RetrofitListener() {
            @Override
            public void onError(int code, String message) {
                drivingStatus = shiftsInfo.getDrivingStatus();
                DriverApplication.driverStatus = drivingStatus;
                if (code == -1 || code == -3) {
                    onBackPressed();
                    sendBroadcast(new Intent("com.melvolin.driver.refreshSchedule"));
                }
                ToastUtils.showShort(message);
                isClickable(true);
            }

            @Override
            public void onSuccess(int code, Object data) {
                switch (status) {
                    case GET_OUT:
                        voice(0);
                        isNeedSort = true;
                        isOnlyDrawLine = false;
                        isNeedDrawLine = false;
                        getShiftDetails();
                        ToastUtils.showShort("出车成功");
                        break;
                    case SET_OFF:
                        isNeedSort = true;
                        isOnlyDrawLine = false;
                        getShiftDetails();
                        ToastUtils.showShort("出发成功");
                        break;
                    case CLOSE_CAR:
                        voice(5);
                        mapManager.getLocationClient().stop();
                        binding.btnSlide.setVisibility(View.INVISIBLE);
                        binding.fabNavigate.setVisibility(View.INVISIBLE);
                        if (passengerCount > 0) {
                            binding.tabLayout.setVisibility(View.VISIBLE);
                            binding.viewPager.setVisibility(View.VISIBLE);
                        }
                        isClickable(true);
                        isNeedSort = false;
                        isOnlyDrawLine = false;
                        isNeedDrawLine = false;
                        clear();
                        stopTrack();
                        unregisterReceiver();
                        // Nulling the receiver lets onResume register it again and keeps onDestroy
                        // from unregistering it a second time.
                        receiver = null;
                        ToastUtils.showShort("收车成功");
                        break;
                }
            }
        });
    }

    /**
     * Sends a boarding (rideStatus 0, server value "2") or drop-off (rideStatus 1, value "3") for
     * one order. Boarding targets the waited-for passenger at notifyPassengerNumber; a drop-off
     * first points that index at the current tab. On success a voice prompt plays, boarding clears
     * the wait state in memory and preferences, and details are fetched again.
     */
    protected void changeOrderStatus(int status) {
        String temp = "";
        if (status == 0) {
            temp = "2";
        } else if (status == 1) {
            notifyPassengerNumber = DriverApplication.position;
            temp = "3";
        }
        viewModel.orderStatusChange(seatNumberList.get(notifyPassengerNumber).getId(), "", temp, new RetrofitListener() {
            @Override
            public void onError(int code, String message) {
                switch (status) {
                    case 0:
                        ToastUtils.showShort("乘客上车失败");
                        break;
                    case 1:
                        ToastUtils.showShort("乘客下车失败");
                        break;
                }
                isClickable(true);
            }

            @Override
            public void onSuccess(int code, Object data) {
                switch (status) {
                    case 0:
                        voice(3);
                        isNeedSort = true;
                        isOnlyDrawLine = false;
                        isNeedDrawLine = true;
                        // Stops the per-second wait countdown now that the passenger is on board.
                        handler.removeCallbacksAndMessages(null);
                        isNotifyPassenger = false;
                        editor.putBoolean("isNotifyPassenger", false);
                        editor.putLong("countDown", 0);
                        editor.commit();
                        break;
                    case 1:
                        voice(4);
                        isNeedSort = true;
                        isOnlyDrawLine = false;
                        isNeedDrawLine = true;
                        break;
                }
                getShiftDetails();
            }
        });
    }

    /**
     * Expands the panel's content: after a 100 ms delay the location button scales 1.3 to 1 to 0
     * over 300 ms and is then hidden. When that scale starts, the tabs are made visible and faded
     * in; before departure this happens only while going out or heading off. The navigate button
     * also shrinks when heading to the end point.
     */
    private void hideFab() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.fabMyLocation, "ScaleX", 1.3f, 1f, 0f).setDuration(300);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.fabMyLocation, "ScaleY", 1.3f, 1f, 0f).setDuration(300);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.viewPager, "Alpha", 0.0f, 1.0f).setDuration(300);
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(binding.tabLayout, "Alpha", 0.0f, 1.0f).setDuration(300);
        scaleX.setStartDelay(100);
        scaleY.setStartDelay(100);
        scaleX.start();
        scaleY.start();
        scaleX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.fabMyLocation.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (passengerCount > 0) {
                    binding.viewPager.setVisibility(View.VISIBLE);
                    binding.tabLayout.setVisibility(View.VISIBLE);
                    if (time > 0) {
                        if (drivingStatus == GET_OUT || drivingStatus == SET_OFF) {
                            alpha.start();
                            alpha1.start();
                        }
                    } else {
                        alpha.start();
                        alpha1.start();
                    }
                }
            }
        });
        if (drivingStatus == SET_OFF && rideStatus == 2) {
            ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(binding.fabNavigate, "ScaleX", 1.3f, 1f, 0f).setDuration(300);
            ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(binding.fabNavigate, "ScaleY", 1.3f, 1f, 0f).setDuration(300);
            scaleX1.start();
            scaleY1.start();
            scaleX1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.fabNavigate.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Counterpart of hideFab for collapsing: the location button grows 0 to 1.3 to 1 while the
     * tabs fade out and turn invisible when their fade ends, under the same departure and status
     * conditions. When heading to the end point the navigate button reappears with the same
     * growth.
     */
    private void showFab() {
        binding.fabMyLocation.setVisibility(View.VISIBLE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.fabMyLocation, "ScaleX", 0.0f, 1.3f, 1f).setDuration(300);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.fabMyLocation, "ScaleY", 0.0f, 1.3f, 1f).setDuration(300);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.viewPager, "Alpha", 1.0f, 0.0f).setDuration(300);
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(binding.tabLayout, "Alpha", 1.0f, 0.0f).setDuration(300);
        scaleX.setStartDelay(100);
        scaleY.setStartDelay(100);
        scaleX.start();
        scaleY.start();
        scaleX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (passengerCount > 0) {
                    if (time > 0) {
                        if (drivingStatus == GET_OUT || drivingStatus == SET_OFF) {
                            alpha.start();
                            alpha1.start();
                        }
                    } else {
                        alpha.start();
                        alpha1.start();
                    }
                }
            }
        });
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.viewPager.setVisibility(View.INVISIBLE);
            }
        });
        alpha1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.tabLayout.setVisibility(View.INVISIBLE);
            }
        });
        if (drivingStatus == SET_OFF && rideStatus == 2) {
            binding.fabNavigate.setVisibility(View.VISIBLE);
            binding.fabMyLocation.setVisibility(View.VISIBLE);
            ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(binding.fabNavigate, "ScaleX", 0.0f, 1.3f, 1f).setDuration(300);
            ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(binding.fabNavigate, "ScaleY", 0.0f, 1.3f, 1f).setDuration(300);
            scaleX1.start();
            scaleY1.start();
        }
    }

    /**
     * Speaks a prompt for an event code: 0 start out, 1 arrival, 2 wait timeout, 3 boarding, 4
     * drop-off, 5 car closed. It runs in success callbacks before details are re-fetched, so the
     * list sizes are those of the plan just acted on. Example: a boarding with two pick-up stops
     * left picks the next-passenger prompt, with one left the all-aboard prompt.
     */
    private void voice(int status) {
        String temp = "";
        switch (status) {
            case 0:
                if (pickUpResDTOListBeans.size() != 0) {
                    temp = "准备出发前往乘客上车地点，请注意行车安全";
                }
                break;
            case 1:
                temp = "已到达乘客上车地点，请在安全区域等候乘客上车";
                break;
            case 2:
                if (pickUpResDTOListBeans.size() == 1 && seatNumberList.size() > 1) {
                    temp = "等候乘客已超时，所有乘客已上车，请乘客系好安全带，准备出发前往目的地";
                } else if (pickUpResDTOListBeans.size() == 1 && seatNumberList.size() == 1) {
                    temp = "等候乘客已超时，请出发前往收车地点";
                } else {
                    temp = "等候乘客已超时，订单已关闭，准备出发前往下一位乘客上车地点";
                }
                break;
            case 3:
                if (pickUpResDTOListBeans.size() > 1) {
                    temp = "乘客已上车，请乘客系好安全带，准备出发前往下一位乘客上车地点";
                } else {
                    temp = "所有乘客已上车，请乘客系好安全带，准备出发前往第一位乘客下车地点，请注意行车安全";
                }
                break;
            case 4:
                if (sendPassengersResDTOListBeans.size() == 1) {
                    temp = "所有乘客已下车，请尽快前往收车地点";
                } else {
                    temp = "乘客已下车，即将前往下一位乘客下车地点";
                }
                break;
            case 5:
                temp = "已到达收车地点，请检查车辆续航里程，请做好充电与清洁工作，准备下一班行程";
                break;
        }
        VoicePlayUtils.getInstance(this).playText(temp);
    }

    /**
     * 接口请求
     */
    private void WaitingTimeoutChangeOrder() {//乘客上车等待超时ChangeOrder
        // Reports the timeout for the waited-for passenger. On success the persisted notify flag
        // is reset, isPassengerOverTime suppresses the next page-change replan, titles and route
        // are rebuilt, and the passenger's icon is hidden before the re-fetch changes the indices.
        viewModel.waitingTimeoutChangeOrder(seatNumberList.get(notifyPassengerNumber).getId(), new RetrofitListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
                isClickable(true);
            }

            @Override
            public void onSuccess(int code, Object data) {
                voice(2);
                isNeedSort = true;
                isNotifyPassenger = false;
                editor.putBoolean("isNotifyPassenger", isNotifyPassenger);//重置需要通知乘客
                editor.commit();
                isPassengerOverTime = true;
                isOnlyDrawLine = false;
                isFirstGetTitle = true;
                isNeedDrawLine = true;
                hidePassengerIcon(notifyPassengerNumber);//隐藏超时乘客的icon
                getShiftDetails();
            }
        });
    }

    private void arrivedAgreedAddress() {//抵达约定地点
        // Reports arrival for the current tab's order. On success a 600-second wait begins: the
        // deadline now + 600 000 ms, the passenger index and the notify flag are committed, and
        // the first COUNTDOWN message shows 10:00 on the slide while the notify button hides.
        viewModel.arrivedAgreedAddress(seatNumberList.get(DriverApplication.position).getId(), new RetrofitListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
                isClickable(true);
            }

            @Override
            public void onSuccess(int code, Object data) {
                voice(1);
                binding.btnNotify.setVisibility(View.INVISIBLE);
                binding.btnSlide.setVisibility(View.VISIBLE);
                remainingTime = TIME;
                isNotifyPassenger = true;
                editor.putBoolean("isNotifyPassenger", isNotifyPassenger);//需要通知乘客
                notifyPassengerNumber = DriverApplication.position;
                editor.putInt("notifyPassengerNumber", notifyPassengerNumber);
                editor.putLong("countDown", (System.currentTimeMillis() + TIME * 1000));
                editor.commit();
                handler.sendEmptyMessage(COUNTDOWN);
            }
        });
    }

    /**
     * Runs the screen's refresh steps as messages; it is built in initData with the no-argument
     * constructor, so it handles messages on the thread that created it, here the one running
     * onCreate.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SCHEDULE_DETAILS:
                    // With passengers and sorting requested, default planning runs first and posts
                    // INIT_DATA itself; otherwise the old stop lists are emptied and the rebuild
                    // starts directly.
                    passengerCount = seatNumberList.size();
                    if (passengerCount > 0 && isNeedSort) {
                        handler.sendEmptyMessage(ROUTE_PLANNING_DEFAULT);
                    } else {
                        if (pickUpResDTOListBeans != null) {
                            pickUpResDTOListBeans.clear();
                        }
                        if (sendPassengersResDTOListBeans != null) {
                            sendPassengersResDTOListBeans.clear();
                        }
                        handler.sendEmptyMessage(INIT_DATA);
                    }
                    break;
                case GET_SCHEDULE_DETAILS:
                    getShiftDetails();
                    break;
                case INIT_DATA:
                    if (isFirst) {
                        init();
                    } else {
                        initOtherShift();
                    }
                    break;
                case COUNTDOWN:
                    // Each message shows the remaining time as mm:ss and schedules the next one a
                    // second later. Example: 125 shows 02:05; after 00:00 is shown the value drops
                    // to -1, and the next message shows the skip-passenger button and ends the
                    // chain.
                    if (remainingTime >= 0) {
                        String minutes = String.valueOf(remainingTime / 60);
                        String seconds = String.valueOf(remainingTime % 60);
                        if (remainingTime / 60 < 10) {
                            minutes = "0" + minutes;
                        }
                        if (remainingTime % 60 < 10) {
                            seconds = "0" + seconds;
                        }
                        binding.btnSlide.setText(minutes + ":" + seconds + "乘客已上车");
                        remainingTime--;
                        handler.sendEmptyMessageDelayed(COUNTDOWN, 1000);
                    } else {
                        binding.btnNotify.setText("      " + "无法联系乘客，前往下一个目的地");
                        binding.btnNotify.setVisibility(View.VISIBLE);
                    }
                    break;
                case ROUTE_PLANNING_DEFAULT:
                    // A location of exactly 0, 0 is treated as not yet received, and planning is
                    // retried every 2 seconds until the map reports a position.
                    if (DriverApplication.longitude == 0 && DriverApplication.latitude == 0) {
                        handler.sendEmptyMessageDelayed(ROUTE_PLANNING_DEFAULT, 2000);
                    } else {
                        LatLng coordinateConverter = BaiduMapUtils.BDtoGCJ02(new LatLng(DriverApplication.latitude, DriverApplication.longitude));
                        routePlanning(coordinateConverter.latitude + "," + coordinateConverter.longitude);
                    }
                    break;
            }
        }
    }

    /**
     * Loads preferences, the handler and the view model, then starts the first details fetch. It
     * relies on getBundle having run, because the shift id comes from the saved bundle.
     */
    @Override
    protected void initData() {
        editor = getSharedPreferences("driver_info", Context.MODE_PRIVATE).edit();
        if (handler == null) {
            handler = new MyHandler();
        }
        isNotifyPassenger = SPUtils.getInstance("driver_info").getBoolean("isNotifyPassenger", false);
        fragmentManager = getSupportFragmentManager();
        viewModel = new ViewModelProvider(this).get(ScheduleDetailsViewModel.class);
        viewModel.setShiftId((String) bundle.get("shiftsId"));
        getShiftDetails();
    }

    /**
     * Prepares the map and route search, both slide buttons and the panel gestures, and keeps the
     * screen on when the saved screenOn preference is set; onDestroy turns that off again.
     */
    @Override
    protected void initView() {
        initMap();
        setSlideButton();
        setNotifySlideButton();
        setOnLinearLayoutOnTouch();
        setStatusBarColor(Color.TRANSPARENT);
        screenOn = SPUtils.getInstance("driver_info").getBoolean("screenOn", false);
        if (screenOn) {
            ScreenUtils.keepScreenOn(this);
        }
    }

    /**
     * Order matters: the binding and map manager exist before initView uses them, getBundle fills
     * the bundle initData reads, and initData starts the fetch last so every listener is installed
     * before data arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_details_layout);
        ButterKnife.bind(this);
        mapManager = new BaiduMapManager(binding.bmapView);
        getBundle();
        initView();
        initData();
    }

    /**
     * Registers the receiver only when none is held, which covers the first start and a return
     * after the car was closed.
     */
    @Override
    protected void onResume() {
        mapManager.getMapView().onResume();
        mapManager.registerListener();
        if (receiver == null) {
            registerReceiver();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapManager.getMapView().onPause();
    }

    @Override
    protected void onStop() {
        mapManager.unRegisterListener();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops location and the map, removes overlays, unregisters the receiver if still held and
        // cancels the departure timer.
        mapManager.getLocationClient().stop();
        mapManager.getBaiduMap().setMyLocationEnabled(false);
        mapManager.getMapView().onDestroy();
        clear();
        if (receiver != null) {
            unregisterReceiver();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (screenOn) {
            ScreenUtils.keepScreenOff(this);
        }
        super.onDestroy();
    }

    // 发起检索路线
    protected void routeSearch(PlanNode startNode, final PlanNode endNode, List<PlanNode> planNodeList) {
        // Searches a driving route with traffic data. Without waypoints it goes straight from
        // start to end; with them it passes through each in order. A missing start node is retried
        // after 2 seconds on a Timer thread, reading the startNode field at that time so a newer
        // start from drawLine is used.
        mDrivingRoutePlanOption.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC);
        if (planNodeList == null || planNodeList.size() == 0 || startNode == null || endNode == null) {
            if (startNode == null) {
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        routeSearch(ScheduleDetailsActivity.this.startNode, endNode, planNodeList);
                    }
                }, 2000);
            } else {
                mSearch.drivingSearch(mDrivingRoutePlanOption.from(startNode).to(endNode));
            }
        } else {
            mSearch.drivingSearch(mDrivingRoutePlanOption.from(startNode).passBy(planNodeList).to(endNode));
        }
    }

    /**
     * Creates the route search and its result listener and sets a time-first driving policy; only
     * driving results are acted on.
     */
    private void initRoutePlan() {
        mSearch = RoutePlanSearch.newInstance();
        OnGetRoutePlanResultListener onGetRoutePlanResultListener = new OnGetRoutePlanResultListener() {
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
                // Previous route data is dropped before the new result is read, so points holds
                // only this route's coordinates.
                if (mRouteLine != null) {
                    mRouteLine = null;
                }
                if (steps != null){
                    steps.clear();
                }
                if (points != null) {
                    points.clear();
                }
                if (overlayOptionses != null) {
                    overlayOptionses.clear();
                }
                if (mOverlayList != null) {
                    mOverlayList.clear();
                }
                // An ambiguous address only shows a toast and draws nothing.
                if (drivingRouteResult != null && drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    ToastUtils.showShort("起终点或途经点地址有岐义,通过 result.getSuggestAddrInfo()接口获取建议查询信息");
                    return;
                } else if (drivingRouteResult == null || drivingRouteResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    ToastUtils.showShort("抱歉，未找到结果");
                    // When nothing is found, the search is retried from the freshest location, but
                    // only if it differs from the last start, which keeps identical failing
                    // searches from repeating.
                    LatLng lastStart = startNode == null ? null : startNode.getLocation();
                    startNode = PlanNode.withLocation(new LatLng(DriverApplication.latitude, DriverApplication.longitude));
                    LogUtils.d("起点 (" + startNode.getLocation().latitude + "," + startNode.getLocation().longitude
                            + ")\n终点 (" + endNode.getLocation().latitude + "," + endNode.getLocation().longitude);
                    if (lastStart == null || lastStart.latitude != DriverApplication.latitude || lastStart.longitude != DriverApplication.longitude) {
                        routeSearch(startNode,endNode,planNodeList);
                    }
                    return;
                } else if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (drivingRouteResult.getRouteLines().size() > 0) {
                        mRouteLine = drivingRouteResult.getRouteLines().get(0);
                        if (mRouteLine.getAllStep() != null && mRouteLine.getAllStep().size() > 0) {
                            steps = mRouteLine.getAllStep();
                            // 拼接各路段的点坐标用于绘制路线，相邻路段的衔接点只取一次
                            for (int i = 0; i < steps.size(); i++) {
                                // Example: steps with points [A, B], [B, C] and [C, D] yield A, B,
                                // C, D.
                                if (i == steps.size() - 1) {
                                    points.addAll(steps.get(i).getWayPoints());
                                } else {
                                    points.addAll(steps.get(i).getWayPoints().subList(0, steps.get(i).getWayPoints().size() - 1));
                                }
                            }
                            drawLine(points);
                        }
                    }
                    return;
                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
            }
        };
        mSearch.setOnGetRoutePlanResultListener(onGetRoutePlanResultListener);
        mDrivingRoutePlanOption = new DrivingRoutePlanOption();
        mDrivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
    }

    /**
     * True hides the loading overlay so the screen accepts input; false shows the overlay, which
     * absorbs touches while a request runs.
     */
    private void isClickable(boolean Clickable) {
        loading.setVisibility(Clickable ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * drawLine reuses the stored stop lists and the current location; no new plan is requested.
     */
    public class ReFreshReceiver extends BroadcastReceiver {//收到路径规划广播后刷新线路
        @Override
        public void onReceive(Context context, Intent intent) {
            drawLine();
        }
    }

    /**
     * Slides the panel's top from begins to end over 300 ms with deceleration by laying it out
     * again each frame, and flips isShow only when the animation ends, so swipes during the motion
     * still see the old state.
     */
    private void startAnim(float begins, float end) {
        ValueAnimator animation = ValueAnimator.ofFloat(begins, end);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                binding.clayout.layout(binding.clayout.getLeft(), (int) ((float) animation.getAnimatedValue()), binding.clayout.getRight(), binding.clayout.getBottom() + (int) ((float) animation.getAnimatedValue()));
                binding.clayout.invalidate();
            }
        });
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isShow = !isShow;
            }
        });
        animation.start();
    }
}
