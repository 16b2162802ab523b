/*
 * Drives the driver home screen. It binds the layout, starts location updates and a web socket
 * connection, and feeds LiveData from MainNewViewModel into the header, menu drawer, banner and
 * three city/order lists. Location callbacks write static fields on DriverApplication and seed the
 * departure and destination AddressDataBean instances once. Those beans go to
 * CutAddressDialogActivity on click and are updated again by PreferredCityItineraryEvent. A
 * first-run guide decides when the hover button, GPS settings watch and notification check start,
 * and itinerary status plus bus events start or stop PollingService.
 */
package com.melvolin.driver.home.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.melvolin.driver.R;
import com.melvolin.driver.adapter.PreferredCityRecyclerViewAdapter;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.certification.activity.CertificationInformationActivity;
import com.melvolin.driver.certification.activity.CertificationMainActivity;
import com.melvolin.driver.certification.activity.RideHailingActivity2;
import com.melvolin.driver.databinding.ActivityMain2Binding;
import com.melvolin.driver.event.BackPressedEvent;
import com.melvolin.driver.home.adapter.BannerAdapter;
import com.melvolin.driver.home.adapter.IntercityOrdersRecyclerViewAdapter;
import com.melvolin.driver.home.adapter.MenuRecyclerViewAdapter;
import com.melvolin.driver.home.adapter.NearByOrdersRecyclerViewAdapter;
import com.melvolin.driver.home.listener.AppBarStateChangeListener;
import com.melvolin.driver.home.viewmodel.MainNewViewModel;
import com.melvolin.driver.map.BaiduMapUtils;
import com.melvolin.driver.map.manager.LocateManager;
import com.melvolin.driver.menu.plan.activity.ItineraryDetailsActivity;
import com.melvolin.driver.message.activity.MineMessageActivity;
import com.melvolin.driver.order.activity.OrderMatchingActivity;
import com.melvolin.driver.order.activity.PublishItineraryActivity;
import com.melvolin.driver.order.activity.PublishPreferredCityActivity;
import com.melvolin.driver.order.message.PreferredCityItineraryEvent;
import com.melvolin.driver.service.PollingService;
import com.melvolin.driver.tools.BadgeUtil;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.ItemDecorationUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.NotificationHelper;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ScreenUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;
import com.melvolin.driver.views.floatbtn.FloatWindow;
import com.melvolin.driver.views.homeAddress.AddressDataBean;
import com.melvolin.driver.views.homeAddress.CutAddressDialogActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Data binding sends layout taps to onClick below, so every tappable view in the layout that uses
 * the binding's click handler passes through that switch.
 */
public class Main2Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Computed once when the class loads, as one tenth of the app screen height. For example, a
     * 2000px screen gives 200px, the offset from which showLayout slides the body back to its
     * place.
     */
    private static final int DISTANCE = ScreenUtils.getAppScreenHeight() / 10;
    /**
     * Sent as the "type" extra to OrderMatchingActivity so the target knows which of the three
     * lists the tapped item came from.
     */
    public static final int PREFERENCE_CITY_TYPE = 1;
    public static final int DEPARTURE_TYPE = 2;
    public static final int DESTINATION_TYPE = 3;

    private MainNewViewModel viewModel;
    private LocateManager locateManager;
    /**
     * True until the first non-null location fix with a ready viewModel. That fix fills in
     * depDataBean and destDataBean, and later fixes leave them alone.
     */
    private boolean isFirstLocate = true;
    /**
     * Stops the experience-period dialog from showing again while this activity lives, even if the
     * LiveData emits true again.
     */
    private boolean showExperiencePeriodDialog = true;
    /**
     * Set when the itinerary details screen is opened from the header, so that onStop leaves the
     * locator running.
     */
    private boolean isNeedLocate = false;
    private boolean isStartAnimator = false;

    /**
     * Carries the current departure province, city and codes to the address picker; it is filled
     * by the first fix and by type-1 city events.
     */
    private AddressDataBean depDataBean = new AddressDataBean();
    /**
     * Destination counterpart of depDataBean; it is filled by the first fix and by type-2 city
     * events.
     */
    private AddressDataBean destDataBean = new AddressDataBean();
    private AddressPickerViewModel addressViewModel;

    /**
     * Last guide page position saved to preferences. A value of 2 means the third and last page
     * was reached.
     */
    private int guideHomePageNum = 0;
    /**
     * Read from preferences in initData with default false, so a fresh install shows the guide
     * before the hover button, GPS watch and notification check start.
     */
    private boolean guidePageComplete = true;

    private ActivityMain2Binding binding;

    private BannerAdapter bannerAdapter;

    /**
     * Hover button window. It stays null until setHoverButton runs, which is why checkGPS and
     * onDestroy test it before use.
     */
    private FloatWindow dialog;

    private PreferredCityRecyclerViewAdapter mPreferredCityRecyclerViewAdapter;
    private NearByOrdersRecyclerViewAdapter nearByOrdersAdapter;
    private IntercityOrdersRecyclerViewAdapter intercityOrdersAdapter;

    /**
     * Kept so closeGPS can stop the same service that openGPS started. It stays null until openGPS
     * runs at least once.
     */
    private Intent pollingService;

    /**
     * Assigned in setGPSListener before the content observer is registered, so mGpsMonitor's
     * onChange has a manager to query.
     */
    private LocationManager mLocationManager;

    // Message 10000 carries the current GPS provider state
    class MyHandler extends Handler{
        /**
         * Reacts only to message 10000 whose obj is false, that is, GPS turned off, by opening the
         * system location settings. A true value or any other code does nothing. obj must be a
         * Boolean for the cast.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10000 && !(Boolean) msg.obj) {
                startLocationSettings();
            }
        }
    }
    /**
     * Built with the no-argument Handler constructor, which ties it to the Looper of the thread
     * that creates the activity.
     */
    private MyHandler myHandler = new MyHandler();
    /**
     * Each change of the watched location setting re-reads the GPS provider state and passes it
     * straight to myHandler.handleMessage. The check therefore runs inside the observer callback,
     * not through the message queue.
     */
    private ContentObserver mGpsMonitor = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            boolean enabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            Message message = new Message();
            message.what = 10000;
            message.obj = enabled;
            myHandler.handleMessage(message);
        }
    };
    /**
     * Window in milliseconds in which a second back press exits.
     */
    private long waitTime = 2000L;
    /**
     * Time of the last back press that showed the hint. Starting at 0 means the first press always
     * shows the hint.
     */
    private long touchTime = 0L;
    @Override
    protected void initView() {
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_main2);
        binding.setOnClick(this);
        hideLayout();
        setLocation();
    }

    @Override
    protected void initData() {
        addressViewModel = new ViewModelProvider(this).get(AddressPickerViewModel.class);
        addressViewModel.getLoad();
        guideHomePageNum = spUtils.getInt("guideHomePageNum",0);
        guidePageComplete = spUtils.getBoolean("guidePageComplete",false);
        com.bumptech.glide.Glide.with(this).load(Integer.valueOf(R.drawable.img_main_bg)).into(binding.imgBackground);
        viewModel = new ViewModelProvider(this).get(MainNewViewModel.class);
        // The socket URL is BASE_WEB_SOCKET_URL with the driver id appended. The id is read once
        // here, so a later change to it does not reconnect.
        DriverApplication.webSocketManager.init(
                DriverApplication.BASE_WEB_SOCKET_URL + viewModel.getDriverId().getValue(),
                viewModel.getDriverId().getValue())
                .start();
        // Every result ends a running pull-to-refresh and clears the refresh flag. Only a true
        // result fades the body back in, so after a failed load the body stays transparent.
        viewModel.getResult().observe(this, loadFinished -> {
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.setIsRefresh(false);
            }
            if (loadFinished) {
                showLayout();
            }
        });
        viewModel.getIsLoading().observe(this, visibility -> binding.loading.setVisibility(visibility));
        setDriverRevenueInfo();
        setCertified();
        setBanner();
        setMenuDrawer();
        setSwipeRefreshLayout();
        setPreferredCity();
        setDepartureOrder();
        setDestinationOrder();

        // Hover button, GPS listener and notification check start right away once the guide has been completed
        initGuideView();
        if (guidePageComplete) {
            setHoverButton();
            setGPSListener();
            checkOpenNotification();
        }

        // Any extras, even without "page", lead to switchPage with "page" defaulting to 0 and
        // "extraParameter" possibly null.
        if (getIntent().getExtras() != null) {
            switchPage(getBaseContext(), getIntent().getIntExtra("page", 0), getIntent().getStringExtra("extraParameter"));
        }
    }

    /**
     * Reuses the LocateManager singleton and registers and starts it on each call. The callback
     * writes the shared position fields on DriverApplication that other screens read.
     */
    private void setLocation() {
        if (locateManager == null) {
            locateManager = LocateManager.getInstance();
        }
        locateManager.registerListener();
        locateManager.start();
        locateManager.setLocateAndCityListener((bdLocation, latLng, s, s1) -> {
            // Fixes that arrive before initData assigns viewModel are ignored entirely, including
            // the static field updates.
            if (bdLocation != null && viewModel != null) {
                DriverApplication.latitude = bdLocation.getLatitude();
                DriverApplication.longitude = bdLocation.getLongitude();
                DriverApplication.angle = bdLocation.getDirection();
                DriverApplication.adCode = bdLocation.getAdCode();
                DriverApplication.city = bdLocation.getCity();
                // mLatLng holds BaiduMapUtils.BDtoGCJ02 applied to the callback's latLng. The raw
                // latLng goes to the view model unchanged.
                DriverApplication.mLatLng = BaiduMapUtils.BDtoGCJ02(latLng);
                viewModel.setDriverLatLng(latLng, bdLocation);
                // Seeds both beans with the same province, city and area code so the pickers open
                // on the driver's current city.
                if (isFirstLocate) {
                    depDataBean.setProvinceStr(bdLocation.getProvince());
                    depDataBean.setCityStr(bdLocation.getCity());
                    depDataBean.setDepAdCode(bdLocation.getAdCode());

                    destDataBean.setProvinceStr(bdLocation.getProvince());
                    destDataBean.setCityStr(bdLocation.getCity());
                    destDataBean.setDestAdCode(bdLocation.getAdCode());
                    isFirstLocate = false;
                }
            }
        });
    }

    private void setSwipeRefreshLayout() {
        // Any app bar state change, collapsing or expanding, cancels a refresh in progress and
        // resets the view model's refresh flag.
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    viewModel.setIsRefresh(false);
                }
            }
        });
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.baseColor, null));
        // A pull calls refreshData(true), unlike onRestart and event 70002, which pass false.
        binding.swipeRefreshLayout
                .setOnRefreshListener(() -> refreshData(true));
    }


    /**
     * Confirm opens the certification start screen and cancel does nothing. The text may be empty,
     * as the hover button passes for status 0.
     */
    private void showNotCertifiedDialog(String text) {
        DialogUtils.showNotCertifiedDialog(this, text, new DialogUtils.IOnClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {
                startActivity(CertificationMainActivity.class);
            }
        });
    }

    /**
     * Hides the spinner at once rather than waiting for the load. It then fades the body out,
     * reloads revenue and preferred-city data, and re-checks GPS, which can pop the GPS dialog.
     * The body comes back only when the result LiveData emits true.
     */
    private void refreshData(boolean isRefresh) {
        binding.swipeRefreshLayout.setRefreshing(false);
        viewModel.setIsRefresh(isRefresh);
        hideLayout();
        viewModel.getOrderRevenueInfo();
        viewModel.getPreferenceCityData();
        checkGPS();
    }


    private void hideLayout() {
        // The "Alpha" property name resolves to the view's setAlpha, fading from fully opaque to
        // transparent over 300ms.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.body, "Alpha", 1.0f, 0.0f);
        AnimatorSet animator = new AnimatorSet();
        animator.setDuration(300);
        animator.play(alphaAnimator);
        animator.start();
        // When the fade ends, a body that is GONE is made VISIBLE so that it takes part in layout
        // again, while its alpha stays at zero until showLayout.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding.body.getVisibility() == View.GONE) {
                    binding.body.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showLayout() {
        // Over 800ms the body fades from 0 to 1 and slides up from DISTANCE to 0 at the same time.
        // The decelerate interpolator applies only to the slide.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.body, "Alpha", 0.0f, 1.0f);
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(binding.body, "translationY", DISTANCE, 0f);
        animator.setInterpolator(new DecelerateInterpolator());

        AnimatorSet animator_top = new AnimatorSet();
        animator_top.setDuration(800);
        animator_top.playTogether(alphaAnimator,animator);
        animator_top.start();
    }

    private void setMenuDrawer() {
        // Status -1 is skipped, so no menu is built for it. Any positive status shows the verified
        // badge, and the menu is rebuilt whenever the leaderboard status emits, using the
        // certificate status captured when that inner observer was registered.
        viewModel.getCertificateStatus().observe(this, status -> {
            if (status == -1) {
                return;
            }
            if (status > 0) {
                binding.menu.imgVerified.setVisibility(View.VISIBLE);
            }
            viewModel.getLeaderBoardStatus().observe(this, leaderBoardStatus -> {
                MenuRecyclerViewAdapter adapter = new MenuRecyclerViewAdapter(this, R.layout.adapter_menu_item,
                        viewModel.getMenuDrawerList(this, leaderBoardStatus), status);
                Main2ActivityLayoutManager layoutManager = new Main2ActivityLayoutManager(this, this, 1);
                binding.menu.recyclerView.setLayoutManager(layoutManager);
                binding.menu.recyclerView.setAdapter(adapter);
            });
        });
    }

    private void setDriverRevenueInfo() {
        viewModel.getAvatar().observe(this, avatar -> {
        });
        viewModel.getDriverName().observe(this, name -> binding.menu.txtDriverName.setText(name));
        viewModel.getGreetings().observe(this, greetings -> binding.header.txtHello.setText(greetings));
        viewModel.getNewMessageNum().observe(this, visibility -> binding.header.imgMsgIcon.setVisibility(visibility));
        viewModel.getDailyRevenue().observe(this, dailyRevenue -> binding.header.txtDailyRevenueNum.setText(dailyRevenue));
        viewModel.getOrderNumber().observe(this, orderNumber -> binding.header.txtDailyCompleteOrder.setText(orderNumber));
        // Medal logo visibility follows the boolean directly, so false removes it from layout.
        viewModel.getIsShowMedalLogo().observe(this, isShow -> {
            if (isShow) {
                binding.menu.txtMedalLogo.setVisibility(View.VISIBLE);
            } else {
                binding.menu.txtMedalLogo.setVisibility(View.GONE);
            }
        });
        // The notice text is always shown. It is drawn in the accent colour #FFFFCC21 unless it
        // contains a fixed phrase, in which case it is white.
        viewModel.getNoticeText().observe(this, noticeText -> {
            binding.header.txtHelloStr.setText(noticeText);
            if (!noticeText.contains("\u4e00\u8def\u987a\u98ce")) {
                binding.header.txtHelloStr.setTextColor(Color.parseColor("#FFFFCC21"));
            } else {
                binding.header.txtHelloStr.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
    }

    private void setCertified() {
        // Status 0 or 3 hides the itinerary section and 1 or 2 shows it. Any other value leaves
        // its visibility as it was.
        viewModel.getCertificateStatus().observe(this, certificateStatus -> {
            if (certificateStatus == 0 || certificateStatus == 3) {
                binding.layout4.itineraryLayout.setVisibility(View.GONE);
            } else if (certificateStatus == 1 || certificateStatus == 2) {
                binding.layout4.itineraryLayout.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getLayout1().observe(this, visibility -> binding.layout1.certifiedLayout.setVisibility(visibility));
        viewModel.getLayout3().observe(this, visibility -> binding.layout3.certifiedLayout.setVisibility(visibility));
        viewModel.getLayout2().observe(this, visibility -> binding.layout2.certifiedLayout.setVisibility(visibility));
        // The deadline value is placed between two fixed text fragments in layout2's title.
        viewModel.getExperienceDeadline().observe(this, time -> binding.layout2.txtTitle.setText("\u8bf7\u4e8e" + time + "\u524d\u5b8c\u6210\u7f51\u7ea6\u8f66\u8d44\u8d28\u8ba4\u8bc1"));
        viewModel.getShowExperiencePeriodDialog().observe(this, isShow -> {
            // The day count in the message comes from DateUtils.getDaysAway on the current
            // deadline value, read when the dialog opens. The flag then blocks any later emission.
            if (isShow && showExperiencePeriodDialog) {
                DialogUtils.showExperiencePeriodDialog(this,
                        "       \u60a8\u8fd8\u672a\u4e0a\u4f20\u7f51\u7ea6\u8f66\u8d44\u683c\u8bc1\uff0c\u63a5\u5355 \u6570\u91cf\u5c06\u53d7\u5230\u9650\u5236\uff0c" + DateUtils.getDaysAway(viewModel.getExperienceDeadline().getValue()) + "\u5929\u540e\u5c06\u9650\u5236\u63a5\u5355",
                        new RideHailingCertificationPrompt(this));
                showExperiencePeriodDialog = false;
            }
        });

        // Track the trip while an itinerary is in progress
        viewModel.getItineraryStatus().observe(this, itineraryStatus -> {
            // Tracking needs both a non-empty notice itinerary id and status 2. The id becomes
            // PollingService.entityName before the service starts, and any other combination stops
            // tracking.
            if (!TextUtils.isEmpty(viewModel.getNoticeItineraryId().getValue()) && itineraryStatus == 2) {
                PollingService.entityName = viewModel.getNoticeItineraryId().getValue();
                openGPS();
                viewModel.getNoticeItineraryId().getValue();
            } else {
                closeGPS();
            }
        });
    }

    private void setBanner() {
        // A null list is ignored. The first list creates the adapter and turns on auto-looping
        // every 5000ms, and later lists only replace the banner data.
        viewModel.getBannerList().observe(this, list -> {
            if (list == null) {
                return;
            }
            if (bannerAdapter == null) {
                bannerAdapter = new BannerAdapter(this, list, R.layout.adapter_banner_item);
                binding.layout7.banner.setAdapter(bannerAdapter);
                binding.layout7.banner.isAutoLoop(true).setLoopTime(5000);
            } else {
                binding.layout7.banner.setDatas(list);
            }
        });
    }

    private void setPreferredCity() {
        // Nested scrolling is off so that the list scrolls with the outer page. The flexbox
        // manager lays items in rows that wrap to the next line.
        binding.layout4.recyclerView.setNestedScrollingEnabled(false);
        binding.layout4.recyclerView.addItemDecoration(new ItemDecorationUtils(2, 6, 2, 6, 0));
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        binding.layout4.recyclerView.setLayoutManager(layoutManager);

        // The adapter and its click handler are set up once. Later emissions swap the list, so the
        // handler stays the same one that opens OrderMatchingActivity with the item and
        // PREFERENCE_CITY_TYPE.
        viewModel.getPreferredCityList().observe(this, list -> {
            if (list == null) {
                return;
            }
            if (mPreferredCityRecyclerViewAdapter == null) {
                mPreferredCityRecyclerViewAdapter = new PreferredCityRecyclerViewAdapter(this,
                        R.layout.activity_main2_intercity_item, list);
                binding.layout4.recyclerView.setAdapter(mPreferredCityRecyclerViewAdapter);
                mPreferredCityRecyclerViewAdapter.setOnItemClick(data -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", data);
                    bundle.putInt("type", PREFERENCE_CITY_TYPE);
                    startActivity(OrderMatchingActivity.class, bundle);
                });
            } else {
                mPreferredCityRecyclerViewAdapter.setList(list);
            }
        });
        // Only a flag of exactly 1 shows the list. Any other value hides it and shows the
        // release-itinerary prompt.
        viewModel.getPreferredCityListNull().observe(this, flag -> {
            if (flag != 1) {
                binding.layout4.releaseItineraryLayout.setVisibility(View.VISIBLE);
                binding.layout4.recyclerView.setVisibility(View.GONE);
            } else {
                binding.layout4.releaseItineraryLayout.setVisibility(View.GONE);
                binding.layout4.recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setDepartureOrder() {
        // Label text for the departure section comes from the view model; onMessage sets it when a
        // departure city is picked.
        viewModel.getDepartureStr().observe(this, str -> binding.layout5.txtLable1.setText(str));
        binding.layout5.recyclerView.setNestedScrollingEnabled(false);
        binding.layout5.recyclerView.addItemDecoration(new ItemDecorationUtils(2, 6, 2, 6, 0));
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        binding.layout5.recyclerView.setLayoutManager(layoutManager);
        viewModel.getDepartureList().observe(this, list -> {
            if (list == null) {
                return;
            }
            if (nearByOrdersAdapter == null) {
                nearByOrdersAdapter = new NearByOrdersRecyclerViewAdapter(this,
                        R.layout.activity_main2_intercity_item, list);
                binding.layout5.recyclerView.setAdapter(nearByOrdersAdapter);
                // Taps are dropped while the certificate status is still null. Otherwise the
                // status is sent along with the item and DEPARTURE_TYPE.
                nearByOrdersAdapter.setOnItemClick(data -> {
                    if (viewModel.getCertificateStatus().getValue() != null) {
                        int status = viewModel.getCertificateStatus().getValue();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", data);
                        bundle.putInt("type", DEPARTURE_TYPE);
                        bundle.putInt("certificateStatus", status);
                        startActivity(OrderMatchingActivity.class, bundle);
                    }
                });
            } else {
                nearByOrdersAdapter.setList(list);
            }
        });
        // Same rule as the preferred-city list: 1 shows the orders, any other value shows the
        // release prompt.
        viewModel.getIsDepartureListNull().observe(this, flag -> {
            if (flag != 1) {
                binding.layout5.releaseItineraryLayout.setVisibility(View.VISIBLE);
                binding.layout5.recyclerView.setVisibility(View.GONE);
            } else {
                binding.layout5.releaseItineraryLayout.setVisibility(View.GONE);
                binding.layout5.recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setDestinationOrder() {
        // Label text for the destination section comes from the view model; onMessage sets it when
        // a destination city is picked.
        viewModel.getDestinationStr().observe(this, str -> binding.layout6.txtLable1.setText(str));
        binding.layout6.recyclerView.setNestedScrollingEnabled(false);
        binding.layout6.recyclerView.addItemDecoration(new ItemDecorationUtils(2, 6, 2, 6, 0));
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        binding.layout6.recyclerView.setLayoutManager(layoutManager);
        viewModel.getDestinationList().observe(this, list -> {
            if (list == null) {
                return;
            }
            if (intercityOrdersAdapter == null) {
                intercityOrdersAdapter = new IntercityOrdersRecyclerViewAdapter(this,
                        R.layout.activity_main2_intercity_item, list);
                binding.layout6.recyclerView.setAdapter(intercityOrdersAdapter);
                // Taps are dropped while the certificate status is null. Otherwise the item goes
                // out with DESTINATION_TYPE and the status.
                intercityOrdersAdapter.setOnItemClick(data -> {
                    if (viewModel.getCertificateStatus().getValue() != null) {
                        int status = viewModel.getCertificateStatus().getValue();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", data);
                        bundle.putInt("type", DESTINATION_TYPE);
                        bundle.putInt("certificateStatus", status);
                        startActivity(OrderMatchingActivity.class, bundle);
                    }
                });
            } else {
                intercityOrdersAdapter.setList(list);
            }
        });
        // A flag of 1 shows destination orders, and any other value shows the release prompt
        // instead.
        viewModel.getIsDestinationListNull().observe(this, flag -> {
            if (flag != 1) {
                binding.layout6.releaseItineraryLayout.setVisibility(View.VISIBLE);
                binding.layout6.recyclerView.setVisibility(View.GONE);
            } else {
                binding.layout6.releaseItineraryLayout.setVisibility(View.GONE);
                binding.layout6.recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every tap is ignored until the certificate status has a value, including opening the
        // drawer from the avatar.
        if (viewModel.getCertificateStatus().getValue() != null) {
            int status = viewModel.getCertificateStatus().getValue();
            switch (v.getId()) {
                case R.id.txt_changeNearCity:
                case R.id.txt_releaseNear:
                    // Select type 1 marks the picker as choosing a departure city. The result
                    // comes back as a type-1 PreferredCityItineraryEvent.
                    depDataBean.setSelectType(1);
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelable("data", depDataBean);
                    startActivity(CutAddressDialogActivity.class, bundle1);
                    break;
                case R.id.txt_changeInterCity:
                case R.id.txt_releaseItinerary:
                    // Select type 2 marks a destination pick, answered by a type-2 event.
                    destDataBean.setSelectType(2);
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("data", destDataBean);
                    startActivity(CutAddressDialogActivity.class, bundle2);
                    break;
                case R.id.img_avatar:
                    binding.drawerLayout.openDrawer(Gravity.START);
                    break;
                case R.id.txt_helloStr:
                    // Set before the empty-id check, so the locator keeps running through onStop
                    // even when no details screen opens.
                    isNeedLocate = true;
                    String noticeItineraryId = viewModel.getNoticeItineraryId().getValue();
                    if (noticeItineraryId.isEmpty()) {
                        ToastUtils.showShort("\u884c\u7a0bid\u4e3a\u7a7a");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("itineraryId", noticeItineraryId);
                    startActivity(ItineraryDetailsActivity.class, bundle);
                    break;
                case R.id.txt_certificate:
                    // Status 0 starts certification and 1 or 3 opens RideHailingActivity2. Status
                    // 2 or any other value does nothing.
                    if (status == 0) {
                        startActivity(CertificationMainActivity.class);
                    } else if (status == 1 || status == 3) {
                        startActivity(RideHailingActivity2.class);
                    }
                    break;
                case R.id.txt_releasePreference:
                    startActivity(PublishPreferredCityActivity.class);
                    break;
                case R.id.img_systemMsg:
                    startActivity(MineMessageActivity.class);
                    break;
                case R.id.img_menu_avatar:
                    // Only status 0 goes to the certification start screen, and every other status
                    // shows the certification information.
                    if (status == 0) {
                        startActivity(CertificationMainActivity.class);
                    } else {
                        startActivity(CertificationInformationActivity.class);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onStop() {
        // locateManager is assigned in initView, so it is set here. Locating stops on leaving the
        // screen unless the itinerary details were opened.
        if (!isNeedLocate && locateManager.isStart()) {
            locateManager.stop();
        }
        super.onStop();
    }

    private void setHoverButton() {
        // Both menu items follow the same rule: status 0 shows the not-certified dialog with empty
        // text, status 3 shows it with a certification message, and any other status opens the
        // publish screen. The menu is then toggled; with a null status nothing happens, not even
        // the toggle.
        dialog = new FloatWindow(Main2Activity.this, 1, 2100, new FloatWindow.IOnItemClicked() {
            @Override
            public void onExpand() {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onCloseItemClick() {
                if (viewModel.getCertificateStatus().getValue() != null) {
                    int status = viewModel.getCertificateStatus().getValue();
                    if (status == 0) {
                        showNotCertifiedDialog("");
                    } else if (status == 3) {
                        showNotCertifiedDialog("\u8bf7\u5148\u4e0a\u4f20\u7f51\u7ea6\u8f66\u8d44\u683c\u8ba4\u8bc1\uff0c\u5ba1\u6838\u901a\u8fc7\u540e\u53ef\u7ee7\u7eed\u63a5\u5355");
                    } else {
                        startActivity(PublishPreferredCityActivity.class);
                    }
                    dialog.openOrCloseMenu();
                }
            }

            @Override
            public void onBackItemClick() {
                if (viewModel.getCertificateStatus().getValue() != null) {
                    int status = viewModel.getCertificateStatus().getValue();
                    if (status == 0) {
                        showNotCertifiedDialog("");
                    } else if (status == 3) {
                        showNotCertifiedDialog("\u8bf7\u5148\u4e0a\u4f20\u7f51\u7ea6\u8f66\u8d44\u683c\u8ba4\u8bc1\uff0c\u5ba1\u6838\u901a\u8fc7\u540e\u53ef\u7ee7\u7eed\u63a5\u5355");
                    } else {
                        startActivity(PublishItineraryActivity.class);
                    }
                    dialog.openOrCloseMenu();
                }
            }
        });
        // Tapping the mask toggles the same menu, so an open menu can be closed by tapping outside
        // it.
        binding.mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.openOrCloseMenu();
            }
        });
        // Any window already showing is dismissed before the new one is shown.
        dialog.dismiss();
        dialog.show("");
    }

    private void setGPSListener() {
        // Checks once right away, then watches the allowed-providers setting for later changes.
        checkGPS();
        // The manager must be set before the observer is registered, because mGpsMonitor's
        // onChange dereferences it.
        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        getContentResolver().registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, mGpsMonitor);
    }

    private void checkGPS() {
        // From KitKat on, LOCATION_MODE is read and anything other than LOCATION_MODE_OFF counts
        // as enabled. If the setting is missing, the method returns with no dialog and no button
        // change.
        boolean enabled = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                enabled = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return;
            }
        } else {
            // Before KitKat, an empty or null list of allowed providers means location is off.
            String allowed = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            enabled = !TextUtils.isEmpty(allowed);
        }
        // When location is off, the hover button is hidden and a dialog offers the settings
        // screen. When it is on, the button is shown again if it exists.
        if (!enabled) {
            if (dialog != null) {
                dialog.dismiss();
            }
            DialogUtils.showOpenGPSDialog(this, new DialogUtils.IOnClickListener() {
                @Override
                public void cancel() { }
                @Override
                public void confirm() {
                    startLocationSettings();
                }
            });
        } else {
            if (dialog != null){
                dialog.show("");
            }
        }
    }

    /**
     * Opens the system location source settings with request code 887.
     */
    private void startLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 887);
    }

    private void checkOpenNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // On API 19 and up, if channel "1" is not open according to NotificationHelper, a dialog
        // offers to jump to that channel's settings.
        if (Build.VERSION.SDK_INT >= 19) {
            if (!NotificationHelper.openNotificationChannel(this, notificationManager, "1")) {
                DialogUtils.showOpenNotificationDialog(this, new DialogUtils.IOnClickListener() {
                    @Override
                    public void cancel() { }
                    @Override
                    public void confirm() {
                        NotificationHelper.toNotifySetting(Main2Activity.this, "1");
                    }
                });
            }
        }
    }

    private void initGuideView() {
        // Builds a three-page guide with no tap-anywhere dismissal, each page closing from its own
        // confirm view. Completion is saved in the "driver_info" preferences and starts the
        // deferred setup.
        Controller guideController = com.app.hubert.guide.NewbieGuide.with(this)
                .setLabel("guide1")
                .alwaysShow(false)
                .setOnGuideChangedListener(new com.app.hubert.guide.listener.OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    // Removing the guide marks it complete, then starts the hover button, GPS
                    // watch and notification check that initData skipped on first run.
                    @Override
                    public void onRemoved(Controller controller) {
                        SPUtils.getInstance("driver_info").put("guidePageComplete", true, true);
                        setHoverButton();
                        setGPSListener();
                        checkOpenNotification();
                    }
                }).setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int position) {
                        // Each page change saves its position. Reaching position 2, the third
                        // page, already counts as complete even before the guide is removed.
                        SPUtils.getInstance("driver_info").put("guideHomePageNum", position, true);

                        if (position ==2){
                            SPUtils.getInstance("driver_info").put("guidePageComplete", true, true);
                        }
                    }
                }).addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_main_header, R.id.txt_confirm1)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                // Shows the first guide image and sets up the first confirm view,
                                // which is kept in textView1 for the next page to hide.
                                ImageView headerImage = view.findViewById(R.id.img_header);
                                com.bumptech.glide.Glide.with(Main2Activity.this).load(Integer.valueOf(R.drawable.guide_home_page1)).into(headerImage);
                                textView1 = view.findViewById(R.id.txt_confirm1);
                                textView1.setVisibility(View.VISIBLE);
                                textView1.setText("\u6211\u77e5\u9053\u4e86");
                            }
                        }))
                .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_main_header, R.id.txt_confirm2)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener(){
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView headerImage = view.findViewById(R.id.img_header);
                                com.bumptech.glide.Glide.with(Main2Activity.this).load(Integer.valueOf(R.drawable.guide_home_page2)).into(headerImage);
                                // Reads textView1 from the first page, so this page relies on the
                                // first page having been inflated before it.
                                textView1.setVisibility(View.GONE);
                                textView2 = view.findViewById(R.id.txt_confirm2);
                                textView2.setVisibility(View.VISIBLE);
                                textView2.setText("\u6211\u77e5\u9053\u4e86");
                            }
                        }))
                .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_main_header, R.id.txt_confirm5)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener(){
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView headerImage = view.findViewById(R.id.img_header);
                                com.bumptech.glide.Glide.with(Main2Activity.this).load(Integer.valueOf(R.drawable.guide_home_page3)).into(headerImage);
                                // Hides the second page's confirm view, so the pages must be shown
                                // in order: opening this page directly would find textView2 null.
                                textView2.setVisibility(View.GONE);
                                textView3 = view.findViewById(R.id.txt_confirm5);
                                textView3.setVisibility(View.VISIBLE);
                                textView3.setText("\u5f00\u59cb\u4f7f\u7528");
                            }
                        }))
                .build();
        // Unless the saved position shows the last page was reached, the guide restarts from page
        // 0.
        if (guideHomePageNum != 2) {
            guideController.setLabel("guide1");
            guideController.setPage(0);
        }
        guideController.show();
    }

    /**
     * Confirm views captured by the guide pages. They stay null until their page is inflated.
     */
    TextView textView1;
    TextView textView2;
    TextView textView3;

    @Override
    protected void onResume() {
        // Restarts locating if onStop stopped it.
        if (!locateManager.isStart()) {
            locateManager.start();
        }
        // The unread count is pushed to the app icon badge through BadgeUtil. The observer is
        // registered again on every resume.
        viewModel.getUnReadNum().observe(this, num -> BadgeUtil.setBadgeCount(getApplicationContext(), num));
        super.onResume();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Closes the drawer and reloads the page whenever the activity comes back from being
        // stopped, passing false as the refresh flag.
        binding.drawerLayout.closeDrawer(binding.drawerContent);
        refreshData(false);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Stops location, the view model's scheduled task, the web socket and the GPS setting
        // observer. It then dismisses the hover button and stops tracking before the base class
        // tears down.
        locateManager.unregisterListener();
        locateManager.stop();
        viewModel.cancelScheduledTask();
        DriverApplication.webSocketManager.disConnect();
        getContentResolver().unregisterContentObserver(mGpsMonitor);
        if (dialog != null) {
            dialog.dismiss();
        }
        closeGPS();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(PreferredCityItineraryEvent event) {
        // 1: departure city selected, 2: destination city selected
        switch (event.getType()) {
            case 1:
                // Stores the chosen departure code and label, and copies the province, city and
                // list positions into depDataBean so the picker reopens on this choice.
                viewModel.setDepartureCode(event.getCode());
                viewModel.setDepartureStr("\u4ece " + event.getAddress() + " \u51fa\u53d1\u7684\u8ba2\u5355");
                depDataBean.setProvinceStr(event.getProvince());
                depDataBean.setCityStr(event.getAddress());
                depDataBean.setProvinceIndex(event.getProvincePosition());
                depDataBean.setCityIndex(event.getCityPosition());
                break;
            case 2:
                // Mirrors the departure case for the destination bean and label.
                viewModel.setDestinationCode(event.getCode());
                viewModel.setDestinationStr("\u524d\u5f80 " + event.getAddress() + " \u7684\u8ba2\u5355");
                destDataBean.setProvinceStr(event.getProvince());
                destDataBean.setCityStr(event.getAddress());
                destDataBean.setProvinceIndex(event.getProvincePosition());
                destDataBean.setCityIndex(event.getCityPosition());
                break;
        }
        // Reloads city data after every event, including types other than 1 or 2.
        viewModel.getPreferenceCityData();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent event) {
        // Type 50001 starts the tracking service, 50002 stops it, 70002 reloads the page with
        // refresh flag false, and any other type is ignored.
        switch (event.getType()) {
            case 50001:
                LogUtils.d(" BaseEvent.STROKE_OPEN");
                openGPS();
                break;
            case 50002:
                LogUtils.d(" BaseEvent.END_TRIP");
                closeGPS();
                break;
            case 70002:
                refreshData(false);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BackPressedEvent event) {
        // A back-press event only closes the drawer and does not finish the activity.
        binding.drawerLayout.closeDrawer(binding.drawerContent);
    }

    private void openGPS() {
        // Each call replaces the stored intent with a new one and starts PollingService in the
        // foreground, then raises DriverApplication.isHawkEye.
        pollingService = new Intent(this,PollingService.class);
        androidx.core.content.ContextCompat.startForegroundService(getBaseContext(), pollingService);
        DriverApplication.isHawkEye = true;
    }

    private void closeGPS() {
        // The trace is stopped only when the client, trace and listener on PollingService all
        // exist. Otherwise this step is skipped.
        if (PollingService.getInstanceLBSTraceClient() != null && PollingService.mTrace != null && PollingService.traceListener != null) {
            PollingService.getInstanceLBSTraceClient().stopTrace(PollingService.mTrace, PollingService.traceListener);
        }
        // The service is stopped, and isHawkEye cleared, only if this activity started it through
        // openGPS.
        if (pollingService != null){
            getApplicationContext().stopService(pollingService);
            DriverApplication.isHawkEye = false;
        }
    }

    /**
     * Press back twice within waitTime to exit.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back key-down events are intercepted, and every other key goes to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                // Example: a press at 10000ms stores touchTime and shows the hint. A second press
                // at 11500ms is 1500ms later, under 2000, so onBackPressed runs; a press at
                // 12500ms instead would show the hint again and reset the timer.
                if ((System.currentTimeMillis() - touchTime) < waitTime) {
                    onBackPressed();
                    return false;
                } else {
                    ToastUtils.showShort("\u518d\u6309\u4e00\u6b21\u9000\u51fa");
                    touchTime = System.currentTimeMillis();
                }
                // Consuming the first press stops the default back handling, so only the second
                // press leaves.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
