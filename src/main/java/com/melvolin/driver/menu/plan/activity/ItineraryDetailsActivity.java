/*
 * Shows the details of one itinerary. A map displays the driver's location, markers for each
 * matched passenger's pick-up and drop-off points and a driving route through them. A bottom panel
 * holds one tab per passenger and can be collapsed or expanded by swiping or tapping. initData
 * needs the binding that initView creates, because every view-model observer registered there
 * writes to it. Passenger-list updates and tab selections queue DO_HANDLER_SOMETHING to MyHandler,
 * which rereads the selected passenger, sets the button text and voice prompt, redraws the markers
 * and starts a route search whose result it draws itself. EventBus messages reload the details,
 * reroute or close the screen, and the flags isCollapsed and isAnimating decide which panel
 * animation may run.
 */
package com.melvolin.driver.menu.plan.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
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
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.bean.RelatingToItineraryBean;
import com.melvolin.driver.databinding.ActivityTravelDetailsBinding;
import com.melvolin.driver.event.BackPressedEvent;
import com.melvolin.driver.event.LocationEvent;
import com.melvolin.driver.map.BaiduMapUtils;
import com.melvolin.driver.map.BaiduNaviUtils;
import com.melvolin.driver.map.manager.LocateManager;
import com.melvolin.driver.map.manager.MapManager;
import com.melvolin.driver.map.message.MapMessage;
import com.melvolin.driver.map.utils.DrivingRouteOverlay;
import com.melvolin.driver.menu.plan.adapter.TravelDetailsViewPagerAdapter;
import com.melvolin.driver.menu.plan.fragment.PassengerInfoFragment;
import com.melvolin.driver.menu.plan.viewmodel.ItineraryDetailsViewModel;
import com.melvolin.driver.network.api.response.DriverItineraryDetailsVO;
import com.melvolin.driver.network.api.response.ItineraryMatchOrderVO;
import com.melvolin.driver.order.activity.PublishItineraryActivity;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.tools.Utils;
import com.melvolin.driver.tools.VoicePlayUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ Description: 某日行程详情.
 */
public class ItineraryDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Length in milliseconds of the panel collapse and expand animations run by showAnim and
     * hideAnim.
     */
    private static final int ANIM_DURATION = 300;

    /**
     * Message code that asks MyHandler to refresh the selected passenger, the markers and the
     * route; it is queued by the passenger-list observer and by tab selection.
     */
    static final int DO_HANDLER_SOMETHING = 10000;

    /**
     * Read from the intent extras, with "" when the key is absent; it is passed to the view model,
     * to the delete call and to the edit screen's bean.
     */
    String itineraryId;
    /**
     * Confirm labels of the two guide pages; the second page's inflate callback hides textView1,
     * so page one has to be inflated first.
     */
    TextView textView1, textView2;

    /**
     * Created on the first refresh that has passengers; MyHandler registers itself as its result
     * listener before each search.
     */
    private RoutePlanSearch routePlanSearch;
    /**
     * Set to true when hideAnim ends and to false when showAnim ends; startAnim reads it to decide
     * whether a gesture or tap expands or collapses the panel.
     */
    private boolean isCollapsed = false;
    private boolean isAnimating = false;
    /**
     * While true, tabSelectEvent swallows the next tab selection and clears the flag; it is set
     * again whenever loading becomes visible and when the confirm button is pressed.
     */
    private boolean isFirst = true;
    /**
     * Set by the confirm button so that the tab selection following the resulting refresh does not
     * expand the panel; tabSelectEvent clears it.
     */
    private boolean isClick = false;
    /**
     * Vertical distance in pixels between guideline4 and guideline5, measured after layout; the
     * panel and floating buttons slide by its absolute value, and it stays 0 until the measuring
     * runnable has run.
     */
    private float animOffsetY = 0;
    private ItineraryDetailsViewModel viewModel;
    private boolean returnData = false;
    /**
     * Refilled from the passenger list on each update, so fragment i, pager page i and passenger i
     * always refer to the same person.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private TravelDetailsViewPagerAdapter adapter;
    /**
     * Index of the selected pager page, also used as the index into the passenger list.
     */
    private int mCurrentItem = 0;
    private MapManager mapManager;
    /**
     * Created on the first finger lift over the map and reused afterwards; a touch-down or move
     * cancels it, and onDestroy cancels it too.
     */
    private CountDownTimer mapTouchTimer;
    private LocateManager locateManager;
    private ActivityTravelDetailsBinding binding;
    /**
     * Passenger at the selected page, refreshed by MyHandler; navigation and the button-click
     * observer read its pick-up type, completion status and coordinates.
     */
    private ItineraryMatchOrderVO mItineraryMatchOrderVO;
    /**
     * Target point converted to map coordinates by the button-click observer.
     */
    LatLng mLatLng;
    /**
     * Button label and spoken text chosen by MyHandler from the selected passenger's pick-up type
     * and completion status; a completion status other than 0, 1 or 2 leaves the previous values
     * in place.
     */
    private String confirmText;
    private String voicePrompt;
    /**
     * When this is 0, a tap on the drag line does not expand the panel, and an empty button text
     * from the view model falls back to the take-orders label.
     */
    private double incomeAmount;
    private String itineraryName;
    /**
     * Custom view of the tab most recently handled, set by tab selection and by MyHandler.
     */
    private View customView;

    /**
     * Guide page last reached, stored in the "driver_info" preferences; -1 when nothing has been
     * stored.
     */
    private int guideItineraryDetailsPageNum = -1;

    /**
     * Built with the default Handler constructor, so it is bound to the Looper of the thread that
     * constructs the activity.
     */
    private MyHandler myHandler = new MyHandler();

    /**
     * Loads the guide progress, gets the view model and the itinerary id, and registers an
     * observer for each LiveData the screen shows. It then restores the pager position and shows
     * the guide. The observers only react once the view model publishes values.
     */
    @Override
    protected void initData() {
        // Read before initGuideView, which uses this value to choose the guide's start page.
        spUtils = SPUtils.getInstance("driver_info");
        guideItineraryDetailsPageNum = spUtils.getInt("guideItineraryDetailsPageNum", -1);

        //Viewmodel
        viewModel = new ViewModelProvider(this).get(ItineraryDetailsViewModel.class);
        //获取路线id
        itineraryId = getIntent().getExtras().getString("itineraryId", "");
        // Only status 3 shows llView2, and only status 1 shows the edit button; every other status
        // hides it.
        viewModel.getItineraryStatus().observe(this, integer -> {
            if (integer == 3) {
                binding.llView2.setVisibility(View.VISIBLE);
            } else {
                binding.llView2.setVisibility(View.GONE);
            }
            if (integer != 1) {
                //编辑行程
                binding.main.imgDirection.setVisibility(View.GONE);
            } else {
                //编辑行程
                binding.main.imgDirection.setVisibility(View.VISIBLE);
            }
        });
        // Observers registered after this call still receive the latest value, because LiveData
        // replays it to each newly active observer.
        viewModel.setItineraryId(itineraryId);

        // The name is kept in itineraryName for the edit screen and written to both the data
        // layout (main) and the empty layout (mainNull).
        viewModel.getItineraryName().observe(this, name -> {
            itineraryName = name;
            binding.main.txtDeparture.setText(name);
            binding.mainNull.txtDeparture.setText(name);
        });

        // A null or empty point hides the street line in both layouts; a non-empty one fills and
        // shows both.
        viewModel.getApproachPoint().observe(this, point -> {
            if (!TextUtils.isEmpty(point)) {
                binding.main.txtDepartureStreet.setVisibility(View.VISIBLE);
                binding.main.txtDepartureStreet.setText(point);
                binding.mainNull.txtDepartureStreet.setText(point);
                binding.mainNull.txtDepartureStreet.setVisibility(View.VISIBLE);
            } else {
                binding.main.txtDepartureStreet.setVisibility(View.GONE);
                binding.mainNull.txtDepartureStreet.setVisibility(View.GONE);
            }
        });

        // The reminder goes to both layouts; MyHandler later overwrites main's tip for completion
        // statuses 1 and 2.
        viewModel.getDepartureReminder().observe(this, tip -> {
            binding.main.txtTip.setText(tip);
            binding.mainNull.txtTip.setText(tip);
        });

        // Income texts are set as given, with no formatting here.
        viewModel.getTotalIncome().observe(this, income -> binding.txtTotalIncome2.setText(income));

        viewModel.getIncomeDetail().observe(this, detail -> binding.txtIncomeDetai2.setText(detail));

        // Only an empty text has any effect here. The button is hidden, and if incomeAmount is 0
        // it is shown again with the take-orders label, with llView shown and navigation hidden. A
        // non-empty value changes nothing, since MyHandler sets the button text itself.
        viewModel.getBtnText().observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                binding.btnConfirm.setVisibility(View.GONE);
                if (incomeAmount == 0) {
                    binding.btnConfirm.setVisibility(View.VISIBLE);
                    binding.llView.setVisibility(View.VISIBLE);
                    binding.navigation.setVisibility(View.GONE);
                    binding.btnConfirm.setText(R.string.to_take_orders);
                }
            }
        });

        // Each details update remembers the pager position and animates the map to the driver's
        // stored location at zoom 16.
        viewModel.getmDriverItineraryDetailsVO().observe(this, vo -> {
            // The location is pinned one third down from the top of the map instead of at its
            // centre; for a 1080 × 1920 map view, the target screen point is (540, 640).
            mCurrentItem = binding.main.viewPager.getCurrentItem();

            //地图中心点位于地图上方三分之一处
            Point centerPoint = new Point(binding.mapView.getWidth() / 2, binding.mapView.getHeight() / 3);
            //地图状态
            MapStatus.Builder builder = new MapStatus.Builder();
            //定位中心
            builder.targetScreen(centerPoint);
            //定位点
            builder.target(new LatLng(DriverApplication.latitude, DriverApplication.longitude));
            //缩放级别
            builder.zoom(16f);
            //设置地图动画
            binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        });

        //语音播报
        viewModel.getVoiceText().observe(this, s -> {
        });

        //导航状态
        viewModel.getFabNavIsVisible().observe(this, integer -> binding.fabNav.setVisibility(integer));

        //乘客信息
        viewModel.getPassengerList().observe(this, list -> {
            // A null list switches to the empty-data layouts and stops here, so no fragments are
            // rebuilt and no refresh is queued.
            if (list == null) {
                binding.bottomSheetsLayout.setVisibility(View.GONE);
                binding.fabContactCustomService.setVisibility(View.GONE);
                binding.bottomSheetsLayoutNullData.setVisibility(View.VISIBLE);
                binding.fabContactCustomServiceNull.setVisibility(View.VISIBLE);
                return;
            }

            // A real list (even an empty one) shows the panel, pager and tabs and hides the
            // empty-data layouts.
            binding.bottomSheetsLayout.setVisibility(View.VISIBLE);
            binding.fabContactCustomService.setVisibility(View.VISIBLE);
            binding.bottomSheetsLayoutNullData.setVisibility(View.GONE);
            binding.fabContactCustomServiceNull.setVisibility(View.GONE);
            binding.main.view.setVisibility(View.VISIBLE);
            binding.main.viewPager.setVisibility(View.VISIBLE);
            binding.main.tabLayout.setVisibility(View.VISIBLE);

            // Five or more passengers make the tabs scroll; four or fewer share the width, for
            // example 4 fixed and 5 scrollable.
            if (list.size() >= 5) {
                binding.main.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                binding.main.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }

            // Clearing before refilling keeps the fragment order identical to the passenger order.
            if (fragments.size() > 0) {
                fragments.clear();
            }

            for (int i = 0; i < list.size(); i++) {
                fragments.add(PassengerInfoFragment.getInstance(list.get(i)));
            }

            // The adapter and tabs are rebuilt the first time and whenever the tab count no longer
            // matches the passenger count; with the same count the existing adapter and tab views
            // are kept. Event 88888 sets adapter to null to force a rebuild.
            if (adapter == null || binding.main.tabLayout.getTabCount() != list.size()) {
                adapter = new TravelDetailsViewPagerAdapter(this, getSupportFragmentManager(), 0, fragments, list);
                binding.main.viewPager.setAdapter(adapter);
                // Keeps every passenger page alive, for example 3 passengers give a limit of 2.
                // With one passenger the value is 0, which ViewPager raises to its minimum of 1.
                binding.main.viewPager.setOffscreenPageLimit(list.size() - 1);
                // setupWithViewPager recreates the tabs from the adapter, so the custom tab views
                // must be attached after it.
                binding.main.tabLayout.setupWithViewPager(binding.main.viewPager);

                //设置Tab自定义View
                int tabCount = binding.main.tabLayout.getTabCount();
                // Each tab gets the adapter's custom view for its index, and MyHandler later finds
                // txt_passengerName and txt_passengerStatus inside it.
                for (int j = 0; j < tabCount; j++) {
                    TabLayout.Tab tabAt = binding.main.tabLayout.getTabAt(j);
                    if (tabAt != null) {
                        tabAt.setCustomView(adapter.getTabView(j));
                    }
                }
            }
            //刷新当前乘客信息和地图
            myHandler.sendEmptyMessage(DO_HANDLER_SOMETHING);
        });

        //删除行程
        viewModel.getIsDeleteItinerary().observe(this, s -> {
            //删除行程
            if (s.isEmpty()) {
                return;
            }
            // A non-empty text opens the delete dialog showing that text; choosing delete sends
            // the entered reason and this itinerary's id back to the view model, and an empty text
            // shows nothing.
            DialogUtils.showDeleteItineraryDialog(this, s, new DialogUtils.IOnItemClickListener1() {
                @Override
                public void setEditItinerary() {

                }

                @Override
                public void deleteItinerary(String reason) {
                    viewModel.setIsDeleteItinerary(reason, itineraryId);
                }
            });
        });

        //加载状态
        viewModel.getIsLoading().observe(this, integer -> {
            // A visible loading state resets isFirst, so the first tab selection after a reload
            // does not toggle the panel.
            if (integer == View.VISIBLE) {
                isFirst = true;
            }
            binding.loading.setVisibility(integer);
        });

        //finish
        viewModel.getRequestResult().observe(this, integer -> {
            // The view model signals with ON_FINISH that this screen should close; any other value
            // is ignored.
            if (integer == ItineraryDetailsViewModel.ON_FINISH) {
                finish();
            }
        });

        //执行按钮点击
        viewModel.getBtnOnclick().observe(this, integer -> {
            // Only code 20000 with a non-empty voicePrompt acts: the prompt is spoken, and the
            // target point is then worked out for the selected passenger.
            if (integer == 20000) {
                if (!TextUtils.isEmpty(voicePrompt)) {
                    voicePlayUtils.playText(voicePrompt, voicePrompt, new VoicePlayUtils.IVoiceSpeechListener() {
                        @Override
                        public void onUtteranceCompleted(String utteranceId) {
                        }

                        @Override
                        public void onStop(String utteranceId, boolean interrupted) {
                        }

                        @Override
                        public void onDone(String utteranceId) {
                        }
                    });
                    // With completeStatus 0, pick-up type 1 targets the departure point and type 2
                    // the destination; any other status or type, or no selected passenger, returns
                    // before mLatLng changes.
                    LatLng latLng = null;
                    if (mItineraryMatchOrderVO != null && mItineraryMatchOrderVO.getPickUpType() == 1) {
                        if (mItineraryMatchOrderVO.getCompleteStatus() == 0) {
                            latLng = new LatLng(mItineraryMatchOrderVO.getDepLatitude(), mItineraryMatchOrderVO.getDepLongitude());
                        } else {
                            return;
                        }
                    } else if (mItineraryMatchOrderVO != null && mItineraryMatchOrderVO.getPickUpType() == 2) {
                        if (mItineraryMatchOrderVO.getCompleteStatus() == 0) {
                            latLng = new LatLng(mItineraryMatchOrderVO.getDestLatitude(), mItineraryMatchOrderVO.getDestLongitude());
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                    // The chosen point is converted by BaiduMapUtils and kept in mLatLng.
                    mLatLng = BaiduMapUtils.convertGPSToBD(latLng);
                }
            }
        });

        //设置VIewPager
        setViewPager();
        //添加Guide
        initGuideView();
    }

    /**
     * Inflates the layout through data binding, then sets up the button shape, the click routing,
     * the map and location, the swipe gestures and the tab listener.
     */
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_details);
        // Rounded confirm-button background with corner 28, filled with the base colour, built by
        // the inherited shapeUtils.
        binding.btnConfirm.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.baseColor, null)).build());

        // Routes the layout's bound click handlers to onClick.
        binding.setOnClick(this);

        //获取定位
        initMap();

        //动画
        initLine();

        // The same indicator colour and lined background are set again in setTabLayout and at the
        // start of showAnim; hideAnim swaps them for a transparent indicator.
        binding.main.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffcc21"));
        binding.main.tabLayout.setBackground(getResources().getDrawable(R.drawable.shape_itinerary_details_tablayout_line_background,null));

        //setTabLayout
        setTabLayout();
    }

    /**
     * 添加Guide
     */
    private void initGuideView() {
        // Builds a two-page guide under the label "listener3". Neither page can be dismissed by
        // tapping elsewhere; each page closes through its txt_confirm5 label.
        Controller controller = NewbieGuide.with(this)
                .setLabel("listener3")
                .alwaysShow(false)
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                        // Every page change is written to the preferences, and the next visit
                        // reads it back into guideItineraryDetailsPageNum.
                        SPUtils.getInstance("driver_info").put("guideItineraryDetailsPageNum", page, true);
                    }
                })
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_main_header, R.id.txt_confirm5)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView img_itinerary_header = view.findViewById(R.id.img_header);
                                Glide.with(ItineraryDetailsActivity.this).load(R.drawable.guide_details_page1).into(img_itinerary_header);
                                // The first page's label is kept in textView1 so that the second
                                // page can hide it when it inflates.
                                textView1 = view.findViewById(R.id.txt_confirm5);
                                textView1.setVisibility(View.VISIBLE);
                                textView1.setText("我知道了");
                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_main_header, R.id.txt_confirm5)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView img_itinerary_header = view.findViewById(R.id.img_header);
                                Glide.with(ItineraryDetailsActivity.this).load(R.drawable.guide_details_page2).into(img_itinerary_header);
                                textView1.setVisibility(View.GONE);
                                textView2 = view.findViewById(R.id.txt_confirm5);
                                textView2.setVisibility(View.VISIBLE);
                                textView2.setText("我知道了");
                            }
                        })
                )
                .build();

        // Unless the stored page is 1, the controller is reset to page 0; for example, -1 (nothing
        // stored) or 0 both start at the first page.
        if (guideItineraryDetailsPageNum != 1) {
            controller.setLabel("listener3");
            controller.setPage(0);
        }
        controller.show();
    }

    /**
     * 获取地图定位
     */
    private void initMap() {
        // Reuses the MapManager singleton and binds it to this screen's MapView before any map
        // call.
        if (mapManager == null) {
            mapManager = MapManager.getInstance();
        }

        //初始化地图
        mapManager.init(binding.mapView);
        // The location layer is turned on before its configuration is set.
        mapManager.getBaiduMap().setMyLocationEnabled(true);

        // Normal mode with direction enabled, an icon drawn from marker_info_start_layout, and 0
        // for both accuracy-circle colours, which makes the circle's fill and stroke transparent.
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                true,
                mapManager.getBitmap(R.layout.marker_info_start_layout),
                0, 0);
        //设置定位图层
        mapManager.getBaiduMap().setMyLocationConfiguration(myLocationConfiguration);

        //设置样式
        String customStyleFilePath = Utils.getCustomStyleFilePath(this, "custom_map_config_CX.sty");
        // Applies the custom style file resolved from assets, together with the application's
        // style id.
        mapManager.initMapStyle(customStyleFilePath, DriverApplication.customStyleId);

        //设置地图点击事件处理
        mapManager.getBaiduMap().setOnMapTouchListener(motionEvent -> {
            // A touch-down or move cancels the pending timer; each finger lift creates it once if
            // needed and restarts its one-second countdown.
            int action = motionEvent.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (mapTouchTimer != null) {
                        mapTouchTimer.cancel();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mapTouchTimer == null) {
                        mapTouchTimer = new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                            }
                        };
                    }
                    //开启定时器
                    mapTouchTimer.start();
                    break;
                default:
                    break;
            }
        });

        //开启定位
        if (locateManager == null) {
            locateManager = LocateManager.getInstance();
        }
        // The listener is registered before location updates start.
        locateManager.registerListener();
        locateManager.start();
        //设置定位回调接口
        locateManager.setLocateAndCityListener((location, latLng, currentCity, adCode) -> {});
    }

    /**
     * 初始化滑动手势
     */
    private boolean initLine() {
        // Arrays filled by getLocationInWindow inside the posted runnable; index 1 holds the y
        // coordinate in window pixels.
        int[] top = new int[2];
        int[] bottom = new int[2];

        // Posting defers the measurement until the bottom sheet has been laid out; for guideline5
        // at y 1500 and guideline4 at y 1100, animOffsetY becomes 400.
        binding.bottomSheetsLayout.post(() -> {
            binding.guideline4.getLocationInWindow(top);
            binding.guideline5.getLocationInWindow(bottom);
            animOffsetY = bottom[1] - top[1];
        });

        // Each of the three touch listeners keeps its own start and end points. On finger lift it
        // compares the last move position with the down position, and only a mostly vertical drag
        // toggles the panel, provided no animation is running.
        binding.main.layout.setOnTouchListener(new View.OnTouchListener() {
            //按下时的起始X,Y
            int startX, startY;
            //终点的X,Y
            int endX, endY;
            //X轴和Y轴的滑动距离
            int offsetX, offsetY;
            //是否是向上滑动
            boolean isUp = true;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //当手指按下的时候
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        //当手指离开的时候
                        offsetX = endX - startX;
                        offsetY = endY - startY;
                        // Example: down at (200, 500) and last move at (220, 300) gives offsetX 20
                        // and offsetY -200; vertical wins, isUp is true, and a collapsed panel
                        // expands.
                        if (Math.abs(offsetY) > Math.abs(offsetX)) {
                            // A positive offsetY means the finger moved down, which asks to
                            // collapse the panel.
                            isUp = offsetY > 0 ? false : true;
                            if (!isAnimating) {
                                startAnim(isUp);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //当手指滑动的时候
                        endX = (int) event.getX();
                        endY = (int) event.getY();
                        break;
                    default:
                        break;
                }

                // Returning false lets the layout's own handling, including its click, run after
                // the swipe check.
                return false;
            }
        });

        // Same swipe detection on the drag line; because it returns false, the drag line's click
        // still reaches onClick and toggles the panel through startAnim().
        binding.main.lineLayout.setOnTouchListener(new View.OnTouchListener() {
            //按下时的起始X,Y
            int startX, startY;
            //终点的X,Y
            int endX, endY;
            //X轴和Y轴的滑动距离
            int offsetX, offsetY;
            //是否是向上滑动
            boolean isUp = true;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //当手指按下的时候
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        //当手指离开的时候
                        offsetX = endX - startX;
                        offsetY = endY - startY;
                        if (Math.abs(offsetY) > Math.abs(offsetX)) {
                            isUp = offsetY > 0 ? false : true;
                            if (!isAnimating) {
                                startAnim(isUp);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //当手指滑动的时候
                        endX = (int) event.getX();
                        endY = (int) event.getY();
                        break;
                    default:
                        break;
                }

                return false;
            }
        });

        // Same swipe detection on the pager; an offsetY of 0 or less counts as upward here.
        binding.main.viewPager.setOnTouchListener(new View.OnTouchListener() {
            //按下时的起始X,Y
            int startX, startY;
            //终点的X,Y
            int endX, endY;
            //X轴和Y轴的滑动距离
            int offsetX, offsetY;
            //是否是向上滑动
            boolean isUp = true;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //当手指按下的时候
                        startX = (int) event.getX();
                        startY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        //当手指离开的时候
                        offsetX = endX - startX;
                        offsetY = endY - startY;

                        //offsetY小于0、向上滑动 isUp = true
                        if (Math.abs(offsetY) > Math.abs(offsetX)) {
                            isUp = offsetY <= 0;
                            if (!isAnimating) {
                                startAnim(isUp);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //当手指滑动的时候
                        endX = (int) event.getX();
                        endY = (int) event.getY();
                        break;
                    default:
                        break;
                }

                // Returning true consumes every touch, so the pager's own onTouchEvent is skipped
                // and pages change through tab selection.
                return true;
            }
        });
        return animOffsetY != 0;
    }

    /**
     * 设置VIewPager
     */
    private void setViewPager() {
        // Restores mCurrentItem, which is 0 on first entry; the limit of 4 is replaced by
        // list.size() - 1 once the passenger list arrives.
        binding.main.viewPager.setCurrentItem(mCurrentItem);
        binding.main.viewPager.setOffscreenPageLimit(4);
    }

    /**
     * setTabLayout
     */
    private void setTabLayout() {
        binding.main.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffcc21"));
        binding.main.tabLayout.setBackground(getResources().getDrawable(R.drawable.shape_itinerary_details_tablayout_line_background, null));
        // Selecting a tab records its custom view, lets tabSelectEvent possibly expand the panel,
        // and queues a full refresh for the new passenger. Reselecting only runs tabSelectEvent,
        // without a refresh.
        binding.main.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                customView = tab.getCustomView();
                tabSelectEvent();
                myHandler.sendEmptyMessage(DO_HANDLER_SOMETHING);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tabSelectEvent();
            }
        });
    }

    /**
     * 设置乘客状态
     */
    private String passengerStatusText(int status) {
        // Maps an order status code to its label, for example 3 to "已上车". Codes 7, 0 and any other
        // unlisted value give an empty string.
        String str = "";
        switch (status) {
            case 1:
                str = "待接单";
                break;
            case 2:
                str = "待接驾";
                break;
            case 3:
                str = "已上车";
                break;
            case 4:
                str = "已下车";
                break;
            case 5:
                str = "已取消";
                break;
            case 6:
                str = "已关闭";
                break;
            case 8:
                str = "乘客取消";
                break;
            default:
        }
        return str;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Dispatches the clicks bound through binding.setOnClick.
        switch (view.getId()) {
            // A tap on the drag line toggles the panel, subject to isAnimating and the zero-income
            // rule in startAnim().
            case R.id.lineLayout:
                //下滑动画
                startAnim();
                break;
            case R.id.img_back:
                //返回
                onBackPressed();
                break;
            // Navigates to the departure point for pick-up type 1 or the destination for type 2;
            // with no passenger or another type, latLng stays null.
            case R.id.fab_nav:
            case R.id.navigation:
                //导航
                LatLng latLng = null;
                if (mItineraryMatchOrderVO != null) {
                    if (mItineraryMatchOrderVO.getPickUpType() == 1) {
                        latLng = new LatLng(mItineraryMatchOrderVO.getDepLatitude(), mItineraryMatchOrderVO.getDepLongitude());
                    } else if (mItineraryMatchOrderVO.getPickUpType() == 2) {
                        latLng = new LatLng(mItineraryMatchOrderVO.getDestLatitude(), mItineraryMatchOrderVO.getDestLongitude());
                    }
                }

                // A null conversion result stops here without showing the loading view.
                LatLng convertGPSToBD = BaiduMapUtils.convertGPSToBD(latLng);
                if (convertGPSToBD == null) {
                    return;
                }
                startNav(convertGPSToBD);
                break;
            // Both customer-service buttons dial the same fixed number through the inherited
            // callPhone.
            case R.id.fab_contactCustomService:
            case R.id.fab_contactCustomService_null:
                //联系客服
                callPhone("400-0000-000");
                break;
            // If the button shows the take-orders text, a BackPressedEvent is posted and the
            // screen goes back. Otherwise the itinerary is advanced for the current page.
            case R.id.btn_confirm:
                // The text is compared exactly with "去接单"; any other label, including the
                // passenger texts set by MyHandler, takes the else branch.
                if (!TextUtils.isEmpty(binding.btnConfirm.getText().toString()) && "去接单".equals(binding.btnConfirm.getText().toString())) {
                    EventBus.getDefault().post(new BackPressedEvent());
                    onBackPressed();
                } else {
                    //执行按钮点击
                    isClick = true;
                    //执行一次isFirst=true
                    isFirst = true;
                    //确认
                    if ((int) viewModel.getItineraryStatus().getValue() == 1) {
                        // Status 1 asks for confirmation in a dialog first, and cancelling does
                        // nothing. Any other status advances immediately.
                        DialogUtils.startItinerary(this, new DialogUtils.IOnClickListener() {
                            @Override
                            public void confirm() {
                                returnData = false;
                                viewModel.itineraryInProgress(binding.main.viewPager.getCurrentItem());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else {
                        viewModel.itineraryInProgress(binding.main.viewPager.getCurrentItem());
                    }
                }
                break;
            // Opens the publish screen in modify mode, carrying this itinerary's id and the last
            // observed name.
            case R.id.img_direction:
                //编辑行程
                RelatingToItineraryBean bean = new RelatingToItineraryBean();
                bean.setItineraryOrderId(itineraryId);
                bean.setName(itineraryName);
                bean.setModify(true);
                final Bundle bundle2 = new Bundle();
                bundle2.putParcelable("itineraryBean", bean);
                startActivity(PublishItineraryActivity.class, bundle2);
                break;
            default:
        }
    }

    /**
     * 导航
     */
    final void startNav(final LatLng latLng) {
        // Shows loadingTwo for 350 ms, then hides it and hands the target to BaiduNaviUtils.
        binding.loadingTwo.setVisibility(View.VISIBLE);
        // The no-argument Handler posts to the calling thread's Looper; clicks arrive on the main
        // thread, so the delayed runnable can touch views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.loadingTwo.setVisibility(View.GONE);
                BaiduNaviUtils.initBaiduNaviManagerFactory(ItineraryDetailsActivity.this, latLng);
            }
        }, 350);
    }

    /**
     * 动画
     */
    private void startAnim(boolean isUp) {
        // 如果收缩时向下滑或展开时向上滑，不响应事件
        if (isCollapsed && isUp) {
            // Swipe toggle: only an upward swipe on a collapsed panel expands it, and only a
            // downward swipe on an expanded panel collapses it; the other two combinations do
            // nothing. Callers check isAnimating before calling.
            showAnim();
        } else if (!isCollapsed && !isUp) {
            hideAnim();
        }
    }

    /**
     * 动画
     */
    private void startAnim() {
        // Tap toggle: ignored while an animation runs, otherwise it expands a collapsed panel or
        // collapses an expanded one.
        if (!isAnimating) {
            if (isCollapsed) {
                //如果收益为0，则不展开
                if (incomeAmount == 0) {
                    // With incomeAmount 0 a collapsed panel stays collapsed after a tap; the swipe
                    // path in startAnim(boolean) has no such check.
                    return;
                }
                showAnim();
            } else {
                hideAnim();
            }
        }
    }

    /**
     * 显示动画
     */
    private void showAnim() {
        // hideAnim leaves the pager GONE, so it is made visible first, otherwise its fade-in would
        // not be seen.
        if (binding.main.viewPager.getVisibility() == View.GONE) {
            binding.main.viewPager.setVisibility(View.VISIBLE);
        }

        // The floating buttons and bottom sheet slide from |animOffsetY| back to 0, while the
        // pager, divider and button area fade from 0 to 1. With animOffsetY 400 they all move up
        // by 400 px over 300 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator upOrDownToaniinorDown1 = ObjectAnimator.ofFloat(binding.fabContactCustomService, "translationY",
                Math.abs(animOffsetY), 0);
        ObjectAnimator upOrDownToaniinorDown2 = ObjectAnimator.ofFloat(binding.fabNav, "translationY",
                Math.abs(animOffsetY), 0);
        ObjectAnimator upOrDownToaniinorDown3 = ObjectAnimator.ofFloat(binding.bottomSheetsLayout, "translationY",
                Math.abs(animOffsetY), 0);
        ObjectAnimator showAlpha = ObjectAnimator.ofFloat(binding.main.viewPager, "Alpha", 0f, 1f);
        ObjectAnimator showAlpha2 = ObjectAnimator.ofFloat(binding.main.view, "Alpha", 0f, 1f);
        ObjectAnimator showAlpha3 = ObjectAnimator.ofFloat(binding.buttonView, "Alpha", 0f, 1f);
        animatorSet.playTogether(upOrDownToaniinorDown3, showAlpha, upOrDownToaniinorDown1,
                upOrDownToaniinorDown2, showAlpha2, showAlpha3);

        // AccelerateInterpolator starts slowly and speeds up towards the end.
        animatorSet.setDuration(ANIM_DURATION).setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // isAnimating is raised when the set starts and cleared when it ends; in between,
                // every gesture and tap toggle is ignored.
                isAnimating = true;
                binding.main.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffcc21"));
                binding.main.tabLayout.setBackground(getResources().getDrawable(R.drawable.shape_itinerary_details_tablayout_line_background,null));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The panel counts as expanded only after the animation has finished.
                isCollapsed = false;
                isAnimating = false;
            }
        });
        animatorSet.start();
    }

    /**
     * 隐藏动画
     */
    private void hideAnim() {
        // The reverse of showAnim: the buttons and bottom sheet slide down by |animOffsetY|, and
        // the pager, divider and button area fade out.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator upOrDownToaniinorDown1 = ObjectAnimator.ofFloat(binding.fabContactCustomService, "translationY", 0,
                Math.abs(animOffsetY));
        ObjectAnimator upOrDownToaniinorDown2 = ObjectAnimator.ofFloat(binding.fabNav, "translationY", 0,
                Math.abs(animOffsetY));
        ObjectAnimator upOrDownToaniinorDown3 = ObjectAnimator.ofFloat(binding.bottomSheetsLayout, "translationY", 0,
                Math.abs(animOffsetY));
        ObjectAnimator hideAlpha = ObjectAnimator.ofFloat(binding.main.viewPager, "Alpha", 1f, 0);
        ObjectAnimator showAlpha = ObjectAnimator.ofFloat(binding.main.view, "Alpha", 1f, 0);
        ObjectAnimator showAlpha2 = ObjectAnimator.ofFloat(binding.buttonView, "Alpha", 1f, 0);
        animatorSet.playTogether(upOrDownToaniinorDown3, hideAlpha, upOrDownToaniinorDown1,
                upOrDownToaniinorDown2, showAlpha, showAlpha2);

        animatorSet.setDuration(ANIM_DURATION).setInterpolator(new AccelerateInterpolator());
        animatorSet.playTogether(upOrDownToaniinorDown3, hideAlpha, upOrDownToaniinorDown1,
                upOrDownToaniinorDown2, showAlpha);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimating = true;
                // The tab indicator becomes fully transparent and the tab strip loses its line
                // while collapsed; showAnim restores both.
                binding.main.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#00000000"));
                binding.main.tabLayout.setBackground(getResources().getDrawable(R.drawable.shape_itinerary_details_tablayout_no_line_background,null));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The pager is set to GONE after its fade-out, so it takes no space while
                // collapsed.
                isCollapsed = true;
                isAnimating = false;
                if (binding.main.viewPager.getVisibility() == View.VISIBLE) {
                    binding.main.viewPager.setVisibility(View.GONE);
                }
            }
        });
        animatorSet.start();
    }

    /**
     * 隐藏TabLayout、ViewPager、分隔View和按钮区域
     */
    private void hide() {
        ObjectAnimator tabAlpha = ObjectAnimator.ofFloat(binding.main.tabLayout, "Alpha", 1f, 0f);
        ObjectAnimator pagerAlpha = ObjectAnimator.ofFloat(binding.main.viewPager, "Alpha", 1f, 0f);
        ObjectAnimator viewAlpha = ObjectAnimator.ofFloat(binding.main.view, "Alpha", 1f, 0f);
        ObjectAnimator buttonAlpha = ObjectAnimator.ofFloat(binding.buttonView, "Alpha", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1);
        animatorSet.playTogether(tabAlpha, pagerAlpha, viewAlpha, buttonAlpha);
        animatorSet.start();
    }

    /**
     * 隐藏TabLayout
     */
    private void hideTabLayout() {
        ObjectAnimator tabAlpha = ObjectAnimator.ofFloat(binding.main.tabLayout, "Alpha", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1);
        animatorSet.play(tabAlpha);
        animatorSet.start();
    }

    /**
     * 隐藏分隔View
     */
    private void hideView() {
        ObjectAnimator viewAlpha = ObjectAnimator.ofFloat(binding.main.view, "Alpha", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIM_DURATION);
        animatorSet.play(viewAlpha);
        animatorSet.start();
    }

    /**
     * 隐藏ViewPager
     */
    private void hideViewPager() {
        ObjectAnimator pagerAlpha = ObjectAnimator.ofFloat(binding.main.viewPager, "Alpha", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1);
        animatorSet.play(pagerAlpha);
        animatorSet.start();
    }

    /**
     * 显示TabLayout
     */
    private void showTabLayout() {
        ObjectAnimator tabAlpha = ObjectAnimator.ofFloat(binding.main.tabLayout, "Alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(ANIM_DURATION);
        animatorSet.play(tabAlpha);
        animatorSet.start();
    }

    /**
     * 显示分隔View
     */
    private void showView() {
        ObjectAnimator viewAlpha = ObjectAnimator.ofFloat(binding.main.view, "Alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1);
        animatorSet.play(viewAlpha);
        animatorSet.start();
    }

    /**
     * 显示ViewPager
     */
    private void showViewPage() {
        ObjectAnimator pagerAlpha = ObjectAnimator.ofFloat(binding.main.viewPager, "Alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1);
        animatorSet.play(pagerAlpha);
        animatorSet.start();
    }

    /**
     * Tab选中事件
     */
    private void tabSelectEvent() {
        // The first selection after isFirst was set is swallowed; for example, the tab selection
        // caused by a reload does not open the panel.
        if (isFirst) {
            isFirst = false;
            return;
        }
        // A later selection expands the panel only if it is collapsed, the offset has been
        // measured and no confirm click is pending. Otherwise a pending click flag is cleared, so
        // only one selection is skipped.
        if (isCollapsed && animOffsetY != 0 && !isClick) {
            //下滑动画
            startAnim();
        } else {
            isClick = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored; with data the details are reloaded and returnData is
        // set to true.
        if (data == null) {
            return;
        }
        returnData = true;
        viewModel.getItineraryDetails();
    }

    @Override
    protected void onPause() {
        // The MapView lifecycle is forwarded through the shared manager before and after the
        // activity's own pause and resume.
        mapManager.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapManager.onResume();
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the touch timer and the map before the activity is destroyed.
        mapManager.setTime(0);
        if (mapTouchTimer != null) {
            mapTouchTimer.cancel();
        }
        mapManager.onDestroy();
        //结束当前界面
        int itineraryStatus = getIntent().getExtras().getInt("itineraryStatus", 0);
        // Posts a BaseEvent carrying the itineraryStatus extra this screen was opened with, or 0
        // if absent; types other than 88888 and 30003 fall into the default branch of this
        // screen's own BaseEvent handler.
        eventBus.post(new BaseEvent(itineraryStatus));
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LocationEvent message) {
    }

    /**
     * POSTING mode runs this on the poster's thread. Type 40000 goes back, 40001 reloads the
     * details, and any other type moves the start node of the view model's stored route option to
     * the message's point; a missing option is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(MapMessage message) {
        switch (message.getType()) {
            case 40000:
                onBackPressed();
                break;
            case 40001:
                viewModel.getItineraryDetails();
                break;
            default:
                LatLng latLng = message.getLatLng();
                DrivingRoutePlanOption option = viewModel.getDrivingRoutePlanOption().getValue();
                if (option == null) {
                    return;
                }
                option.from(PlanNode.withLocation(latLng));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BaseEvent message) {
        // The passenger count is read when the event arrives, and the dialog callback reuses that
        // count.
        int mType = message.getType();
        String message1 = message.getMessage();
        int passengerCount = viewModel.getPassengerCount();
        switch (mType) {
            case 88888:
                // With zero or several passengers, the adapter is dropped so the reloaded list
                // rebuilds the tabs, and the details are requested again.
                if (passengerCount != 1) {
                    adapter = null;
                    viewModel.setItineraryId(itineraryId);
                }
                // A non-cancellable notice shows the event's message; with exactly one passenger,
                // pressing OK also closes the screen.
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setCancelable(false)
                        .setMessage("" + message1)
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (passengerCount == 1) {
                                    finish();
                                }
                            }
                        }).show();
                break;
            // With a single passenger the screen closes right away; otherwise the details are
            // reloaded.
            case 30003:
                if (passengerCount == 1) {
                    finish();
                } else {
                    viewModel.setItineraryId(itineraryId);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 收到返回消息
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BackPressedEvent message) {
        // Any BackPressedEvent, including the one posted by the take-orders button, leads to
        // onBackPressed on the poster's thread.
        onBackPressed();
    }

    /**
     * Handler on the activity's Looper that performs the passenger and map refresh, and also
     * receives route-planning results; only the driving result is acted on.
     */
    class MyHandler extends Handler implements OnGetRoutePlanResultListener {
        /**
         * Handles DO_HANDLER_SOMETHING by updating the tab labels, the button and voice texts, the
         * markers, the info window, the route and the visible map area for the selected page.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DO_HANDLER_SOMETHING:
                    // The pager index is used directly as an index into the passenger list, so the
                    // list and the details value must already be present and the page must exist
                    // in the list.
                    mCurrentItem = binding.main.viewPager.getCurrentItem();
                    List<ItineraryMatchOrderVO> value = viewModel.getPassengerList().getValue();
                    mItineraryMatchOrderVO = value.get(mCurrentItem);
                    DriverItineraryDetailsVO driverItineraryDetailsVO = viewModel.getmDriverItineraryDetailsVO().getValue();
                    int itineraryStatus = driverItineraryDetailsVO.getItineraryStatus();

                    // For a status 3 itinerary every tab's status label reads "已完成". Otherwise
                    // only the selected tab's name and status are updated; for example,
                    // orderStatus 2 gives "待接驾".
                    if (itineraryStatus == 3) {
                        for (int i = 0; i < value.size(); i++) {
                            customView = binding.main.tabLayout.getTabAt(i).getCustomView();
                            TextView txtPassengerStatus = customView.findViewById(R.id.txt_passengerStatus);
                            txtPassengerStatus.setText("已完成");
                        }
                    } else {
                        customView = binding.main.tabLayout.getTabAt(mCurrentItem).getCustomView();
                        TextView txtPassengerName = customView.findViewById(R.id.txt_passengerName);
                        txtPassengerName.setText(mItineraryMatchOrderVO.getPassengerName());
                        TextView txtPassengerStatus = customView.findViewById(R.id.txt_passengerStatus);
                        txtPassengerStatus.setText(passengerStatusText(mItineraryMatchOrderVO.getOrderStatus()));
                    }

                    // Pick-up type 1 with completeStatus 0 or 1 and type 2 with completeStatus 0
                    // or 1 each set their own button text and prompt. Status 0 hides navigation
                    // and status 1 shows it, with a tip naming the departure or destination.
                    // Status 2 clears both texts and shows the order time.
                    if (value != null && value.size() > 0) {
                        if (mItineraryMatchOrderVO.getPickUpType() == 1) {
                            if (mItineraryMatchOrderVO.getCompleteStatus() == 0) {
                                confirmText = "去接「" + mItineraryMatchOrderVO.getPassengerName() + "」并通知他";
                                voicePrompt = "请联系「" + mItineraryMatchOrderVO.getPassengerName() + "」准备上车";
                                binding.navigation.setVisibility(View.GONE);
                            } else if (mItineraryMatchOrderVO.getCompleteStatus() == 1) {
                                binding.main.txtTip.setText("正在前往「" + mItineraryMatchOrderVO.getDeparture() + "」");
                                confirmText = "「" + mItineraryMatchOrderVO.getPassengerName() + "」已上车";
                                voicePrompt = mItineraryMatchOrderVO.getPassengerName() + "已上车，请乘客全程佩戴口罩，系好安全带，准备出发";
                                binding.navigation.setVisibility(View.VISIBLE);
                            } else if (mItineraryMatchOrderVO.getCompleteStatus() == 2) {
                                confirmText = "";
                                voicePrompt = "";
                                binding.main.txtTip.setText(mItineraryMatchOrderVO.getOrderTime() + "");
                            }
                        } else if (mItineraryMatchOrderVO.getPickUpType() == 2) {
                            if (mItineraryMatchOrderVO.getCompleteStatus() == 0) {
                                confirmText = "去送「" + mItineraryMatchOrderVO.getPassengerName() + "」";
                                voicePrompt = "前往「" + mItineraryMatchOrderVO.getPassengerName() + "」的下车点，行车注意安全";
                                binding.navigation.setVisibility(View.GONE);
                            } else if (mItineraryMatchOrderVO.getCompleteStatus() == 1) {
                                binding.main.txtTip.setText("正在前往「" + mItineraryMatchOrderVO.getDestination() + "」");
                                confirmText = "「" + mItineraryMatchOrderVO.getPassengerName() + "」已下车";
                                voicePrompt = "已到达" + mItineraryMatchOrderVO.getPassengerName() + "的下车地点，请乘客带好随身物品，开门留意侧方来车";
                                binding.navigation.setVisibility(View.VISIBLE);
                            } else if (mItineraryMatchOrderVO.getCompleteStatus() == 2) {
                                confirmText = "";
                                voicePrompt = "";
                                binding.main.txtTip.setText(mItineraryMatchOrderVO.getOrderTime() + "");
                            }
                        }

                        // An order status of 4 or more hides the button and its area, for example
                        // 4 or 5; lower statuses show the button with confirmText.
                        if (mItineraryMatchOrderVO.getOrderStatus() >= 4) {
                            binding.btnConfirm.setVisibility(View.GONE);
                            binding.llView.setVisibility(View.GONE);
                        } else {
                            binding.btnConfirm.setVisibility(View.VISIBLE);
                            binding.llView.setVisibility(View.VISIBLE);
                            binding.btnConfirm.setText(confirmText);
                        }

                        // The search object is created once, and this handler is set as its
                        // listener on every refresh.
                        if (routePlanSearch == null) {
                            //为检索的对象（Search）开启路径规划
                            routePlanSearch = RoutePlanSearch.newInstance();
                        }
                        List<LatLng> latLngList = new ArrayList<>();
                        routePlanSearch.setOnGetRoutePlanResultListener(this);
                    }
                    // Both the overlay and the map are cleared before redrawing, so markers and
                    // routes from the previous page do not pile up.
                    binding.mapView.getOverlay().clear();
                    binding.mapView.getMap().clear();

                    ArrayList<LatLng> mLatLngArrayList = new ArrayList<>();
                    // Collects map points for every passenger except the selected one, adding a
                    // marker for each. The selected passenger's two points are appended last, and
                    // the route runs from the driver's location through all but the last point,
                    // ending at the last point.
                    for (int i = 0; i < value.size(); i++) {
                        ItineraryMatchOrderVO itineraryMatchOrderVO = value.get(i);

                        // The selected passenger is skipped here and drawn after the loop with its
                        // own markers and info window.
                        if (i != mCurrentItem) {
                            LatLng depLatLng;
                            // Type 1 adds its destination with the selected-start marker, then its
                            // departure with the passenger-point marker.
                            if (itineraryMatchOrderVO.getPickUpType() == 1) {
                                depLatLng = BaiduNaviUtils.coordinateConverter(new LatLng(itineraryMatchOrderVO.getDestLatitude(), itineraryMatchOrderVO.getDestLongitude()));
                                mapManager.addMarker(depLatLng, R.layout.marker_info_start_layout_selected);
                                mLatLngArrayList.add(depLatLng);

                                LatLng destLatLng;
                                destLatLng = BaiduNaviUtils.coordinateConverter(new LatLng(itineraryMatchOrderVO.getDepLatitude(), itineraryMatchOrderVO.getDepLongitude()));
                                mapManager.addMarker(destLatLng, R.layout.marker_info_passenger_point_layout);
                                mLatLngArrayList.add(destLatLng);

                            } else if (itineraryMatchOrderVO.getPickUpType() == 2) {
                                LatLng depLatLng2;
                                depLatLng2 = BaiduNaviUtils.coordinateConverter(new LatLng(itineraryMatchOrderVO.getDestLatitude(), itineraryMatchOrderVO.getDestLongitude()));
                                mapManager.addMarker(depLatLng2, R.layout.marker_info_start_layout_selected);
                                mLatLngArrayList.add(depLatLng2);
                            } else {
                                LatLng depLatLng1;
                                depLatLng1 = BaiduNaviUtils.coordinateConverter(new LatLng(itineraryMatchOrderVO.getDestLatitude(), itineraryMatchOrderVO.getDestLongitude()));
                                mapManager.addMarker(depLatLng1, R.layout.marker_info_passenger_point_layout_new);
                                mLatLngArrayList.add(depLatLng1);

                                LatLng destLatLng1;
                                destLatLng1 = BaiduNaviUtils.coordinateConverter(new LatLng(itineraryMatchOrderVO.getDepLatitude(), itineraryMatchOrderVO.getDepLongitude()));
                                mapManager.addMarker(destLatLng1, R.layout.marker_info_passenger_point_layout_new);
                                mLatLngArrayList.add(destLatLng1);
                            }
                        }
                    }

                    // Example: passengers [A type 2, B type 1], with B selected. A adds A.dest,
                    // then B adds B.dest and B.dep. The route runs from the driver via A.dest and
                    // B.dest to B.dep, and the info window labelled "上车点" sits on B.dep, 140 px
                    // above the point.
                    final InfoWindow infoWindow;
                    //当前乘客的上下车点,显示Infowindow
                    if (value.get(mCurrentItem).getPickUpType() == 1) {
                        LatLng depLatLng;
                        depLatLng = BaiduNaviUtils.coordinateConverter(new LatLng(mItineraryMatchOrderVO.getDestLatitude(), mItineraryMatchOrderVO.getDestLongitude()));
                        mapManager.addMarker(depLatLng, R.layout.marker_info_start_layout_selected);
                        mLatLngArrayList.add(depLatLng);

                        LatLng destLatLng;
                        destLatLng = BaiduNaviUtils.coordinateConverter(new LatLng(mItineraryMatchOrderVO.getDepLatitude(), mItineraryMatchOrderVO.getDepLongitude()));
                        //终点标签
                        mapManager.addMarker(destLatLng, R.layout.marker_info_end_layout);
                        mLatLngArrayList.add(destLatLng);

                        // The info-window view is inflated with the application context and filled
                        // with the passenger's name and point type.
                        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.marker_info_end_layout_new, null);
                        TextView textName = view.findViewById(R.id.tv_name);
                        textName.setText(mItineraryMatchOrderVO.getPassengerName());
                        TextView textType = view.findViewById(R.id.tv_type);
                        textType.setText("上车点");
                        //创建InfoWindow
                        infoWindow = new InfoWindow(view, destLatLng, 140);
                    } else {
                        //上车点
                        LatLng destLatLng;
                        destLatLng = BaiduNaviUtils.coordinateConverter(new LatLng(mItineraryMatchOrderVO.getDepLatitude(), mItineraryMatchOrderVO.getDepLongitude()));
                        mapManager.addMarker(destLatLng, R.layout.marker_info_passenger_point_layout_new);
                        mLatLngArrayList.add(destLatLng);

                        //下车点
                        LatLng depLatLng;
                        depLatLng = BaiduNaviUtils.coordinateConverter(new LatLng(mItineraryMatchOrderVO.getDestLatitude(), mItineraryMatchOrderVO.getDestLongitude()));
                        mapManager.addMarker(depLatLng, R.layout.marker_info_end_layout);
                        mLatLngArrayList.add(depLatLng);

                        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.marker_info_end_layout_new, null);
                        TextView textName = view.findViewById(R.id.tv_name);
                        textName.setText(mItineraryMatchOrderVO.getPassengerName());
                        TextView textType = view.findViewById(R.id.tv_type);
                        textType.setText("下车点");
                        //创建InfoWindow
                        infoWindow = new InfoWindow(view, depLatLng, 140);
                    }
                    //经过各乘客的上下车点规划行车路线
                    routePlanSearch.drivingSearch(new DrivingRoutePlanOption()
                            .from(PlanNode.withLocation(new LatLng(DriverApplication.latitude, DriverApplication.longitude)))
                            .passBy(viewModel.getPlanNodeList(mLatLngArrayList.subList(0, mLatLngArrayList.size() - 1)))
                            .to(PlanNode.withLocation(mLatLngArrayList.get(mLatLngArrayList.size() - 1))));
                    //显示infoWindow
                    binding.mapView.getMap().showInfoWindow(infoWindow);

                    //设置地图要显示的经纬度范围
                    LatLngBounds.Builder mLatLngBuilder = new LatLngBounds.Builder();
                    //定位点
                    mLatLngBuilder.include(new LatLng(DriverApplication.latitude, DriverApplication.longitude));

                    // The bounds include the driver's location and every collected point; the map
                    // animates to fit them, and then zoomBy(-2) zooms out two levels so the
                    // markers are not at the edge.
                    for (LatLng mLatLng : mLatLngArrayList) {
                        mLatLngBuilder = mLatLngBuilder.include(mLatLng);
                    }
                    LatLngBounds build = mLatLngBuilder.build();
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(mLatLngBuilder.build());
                    MapStatusUpdate mapStatusUpdate1 = MapStatusUpdateFactory.newLatLngBounds(build,
                            binding.mapView.getWidth(), binding.mapView.getHeight() / 2);
                    binding.mapView.getMap().animateMapStatus(mapStatusUpdate);

                    //设置地图状态
                    MapStatusUpdate mapStatusZoomBy = MapStatusUpdateFactory.zoomBy(-2);
                    binding.mapView.getMap().setMapStatus(mapStatusZoomBy);
                    break;
                default:
            }
        }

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
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            //获取路径规划数据,(以返回的线路信息为数据构建路线)
            //和DrivingRouteOverlay配合使用
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                // A null result or any error shows a toast; only a null result stops here, and
                // other errors go on to the checks below.
                ToastUtils.showShort("抱歉，未找到结果");
                if (result == null) {
                    return;
                }
            }
            // An ambiguous address opens a dialog and stops without drawing.
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ItineraryDetailsActivity.this);
                builder.setTitle("提示");
                builder.setMessage("检索地址有歧义，请重新设置。\n可通过getSuggestAddrInfo()接口获得建议查询信息");
                builder.setPositiveButton("确认", (dialog, which) -> dialog.dismiss());
                builder.create().show();
                return;
            }
            // On success the first route line is drawn with custom start and end markers; an empty
            // route list draws nothing, and other errors draw nothing after the toast.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                //获取路径规划线路,显示在地图上
                final DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(mapManager.getBaiduMap()) {

                    @Override
                    public BitmapDescriptor getStartMarker() {
                        return mapManager.getBitmap(R.layout.marker_info_start_layout);
                    }

                    @Override
                    public BitmapDescriptor getTerminalMarker() {
                        return mapManager.getBitmap(R.layout.marker_info_end_layout);
                    }

                };

                //设置路线数据
                if (result.getRouteLines().size() > 0) {
                    drivingRouteOverlay.setData(result.getRouteLines().get(0));
                    //在地图上绘制DrivingRouteOverlay
                    drivingRouteOverlay.addToMap();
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
}
