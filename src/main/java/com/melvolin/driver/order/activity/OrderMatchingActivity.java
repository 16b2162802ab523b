/*
 * Shows the orders matched to a driver's preferred or chosen city, lets the driver sort, filter,
 * refresh, open or grab an order, and checks certification before any order is opened. The
 * intent's type (1, 2 or 3) and parcelable city decide which header is shown and which route id
 * the view model loads. View-model LiveData then drives the header texts, the loading indicator,
 * the list and its entrance animation. Row taps go through getOrderJudgment before routing to a
 * group page, an order page or a similar-itinerary dialog. EventBus messages slide in a new-order
 * banner, re-filter by address or close the screen, and onDestroy posts a status event back.
 */
package com.melvolin.driver.order.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.bean.OrderMatchingInfoBean;
import com.melvolin.driver.bean.PreferenceCityBeanInfo;
import com.melvolin.driver.certification.activity.CertificationMainActivity;
import com.melvolin.driver.databinding.ActivityOrderMatching2Binding;
import com.melvolin.driver.home.activity.GroupOrderActivity;
import com.melvolin.driver.home.listener.AppBarStateChangeListener;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.order.adapter.OrderMatchingRecyclerViewAdapter3;
import com.melvolin.driver.order.message.PreferredSecreenItineraryEvent;
import com.melvolin.driver.order.viewmodel.OrderMatchingViewModel;
import com.melvolin.driver.orders.OrderTakingActivity;
import com.melvolin.driver.orders.dialog.SimilarItineraryBundleData;
import com.melvolin.driver.orders.dialog.SimilarItineraryDialog2Activity;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ScreenUtils;
import com.melvolin.driver.views.addresspicker.dialog.ScreenAddressDialogActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both the view click listener for the bound layout and the adapter's item callbacks,
 * so onClick is overloaded: the View version handles layout buttons and the OrderMatchingInfoBean
 * version handles row taps.
 */
public class OrderMatchingActivity extends BaseActivity implements View.OnClickListener, OrderMatchingRecyclerViewAdapter3.onItemClick {
    /**
     * Slide offset for the list entrance, one tenth of the screen height, fixed when the class
     * loads; for example a 2400 px screen gives 240 px, so showRecyclerView moves the list up from
     * 240 to 0.
     */
    private static final int DISTANCE = ScreenUtils.getAppScreenHeight() / 10;
    /**
     * Current sort label, starting at the default label; every later setAdapter call passes it to
     * the adapter, so a refresh keeps the sort the driver picked.
     */
    private String spinnerStr = "默认排序";
    private ActivityOrderMatching2Binding binding;
    /**
     * Route mode read from the intent extra, -1 when absent; getHttpData acts only on 1, 2 or 3,
     * and the address screen receives it shifted down by one.
     */
    private int type;
    private OrderMatchingViewModel viewModel;
    /**
     * City the list is built for; types 1 to 3 read its code and name without a null check, so the
     * launching intent must carry it under "data". The edit screen's result can replace it.
     */
    private PreferenceCityBeanInfo mPreferenceCityBeanInfo;
    /**
     * Matched in onActivityResult to the request started from the edit button; results for other
     * request codes are ignored.
     */
    public final int REQUEST_CODE = 256;
    private View buttonView;
    private OrderMatchingRecyclerViewAdapter3 adapter;
    private ImageView iv1, iv2, iv3;
    private TextView textView2;
    private int guideOrderPageNum = 0;
    private boolean guideOrderPageComplete = true;
    /**
     * Width of the new-order banner in pixels, measured after layout by setLine; it stays 0 until
     * then, so a banner slide started earlier moves nothing.
     */
    private int distance = 0;
    /**
     * Order id from the latest new-order event; passed to the adapter on the next getHttpData for
     * types 2 and 3, and cleared in onStop.
     */
    private String itineraryOrderId;
    /**
     * Last list delivered by the view model; the spinners and the address filter touch the adapter
     * only when it is non-empty.
     */
    private List<OrderMatchingInfoBean> mDataList;

    @Override
    protected void initData() {
        // Guide progress is read from the same preference file that the guide's page listener
        // writes, so the page reached survives restarts.
        spUtils = SPUtils.getInstance("driver_info");
        guideOrderPageNum = spUtils.getInt("guideOrderPageNum", 0);
        guideOrderPageComplete = spUtils.getBoolean("guideOrderPageComplete", false);
        // Departure is seeded from the app-wide city only when that city is non-empty; otherwise
        // the view model keeps its own value.
        viewModel = new ViewModelProvider(this).get(OrderMatchingViewModel.class);
        if (!TextUtils.isEmpty(DriverApplication.city)) {
            viewModel.setDeparture(DriverApplication.city + "");
        }
        // Reading the intent here lets onNewIntent reload the route by calling this method again
        // after setIntent.
        mPreferenceCityBeanInfo = getIntent().getParcelableExtra("data");
        type = getIntent().getIntExtra("type", -1);
        // The loading LiveData holds a View visibility constant, which is passed straight to
        // setVisibility.
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
        // Both result codes reveal the list with its fade-and-slide animation, and 30000 also
        // broadcasts BaseEvent 20000 to other subscribers; any other code leaves the list as it
        // is.
        viewModel.getRequestResult().observe(this, integer -> {
            switch (integer) {
                case 20000:
                    showRecyclerView();
                    break;
                case 30000:
                    showRecyclerView();
                    eventBus.post(new BaseEvent(20000));
                    break;
            }
        });
        // These calls use binding directly, so initView must have built it before initData runs.
        setSpinner();
        setInfo();
        initGuideView();
    }

    @Override
    protected void initView() {
        // Every other method reaches views through this binding, so it must be assigned before
        // setInfo, setSpinner and the observers use it.
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_order_matching2);
        binding.setOnClick(this);
        buttonView = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null);
        // The floating button starts hidden; setAdapter shows it only for lists longer than nine
        // rows.
        binding.tvButton.setVisibility(View.GONE);
        setRecyclerView();
        setSwipeRefreshLayout();
        // setLine measures the banner after layout, and setLoading starts the endless three-card
        // highlight cycle.
        setLine();
        setLoading();
    }

    private void setInfo() {
        // Each header text mirrors one LiveData; the list LiveData feeds setAdapter, which both
        // builds and updates the adapter.
        viewModel.getTimeLimit().observe(this, s -> binding.header.txtTimeLimit.setText(s));
        viewModel.getRemainingSeats().observe(this, s -> binding.header.txtRemainingSeats.setText(s));
        viewModel.getDeparture().observe(this, s -> binding.header.txtDeparture.setText(s));
        viewModel.getDestination().observe(this, s -> binding.header.txtDestination.setText(s));
        viewModel.getMatchingOrderListNew().observe(this, dataBeans -> {
            setAdapter(dataBeans);
        });
    }

    /**
     * Pushes the route choice into the view model, which loads orders for it. Type 1 shows the
     * preferred-city header and sets the destination. Types 2 and 3 show the order-list header
     * with a departure or arrival caption and pass any pending new-order id to the adapter. Other
     * type values change nothing.
     */
    private void getHttpData() {
        if (type == 1) {//预设城市
            viewModel.setItineraryRouteId(type, mPreferenceCityBeanInfo.getAreaCode());
            viewModel.setDestination(mPreferenceCityBeanInfo.getAreaName());
            LogUtils.d("OrderMatch: " + mPreferenceCityBeanInfo.getAreaName());
            binding.header.preferredCity.setVisibility(View.VISIBLE);
            binding.header.orderList.setVisibility(View.GONE);
        } else if (type == 2) {//出发城市
            // The check skips both a null id and the empty string that onStop leaves behind.
            if (!TextUtils.isEmpty(itineraryOrderId)) {
                adapter.setItineraryOrderId(itineraryOrderId);
            }
            binding.header.preferredCity.setVisibility(View.GONE);
            binding.header.orderList.setVisibility(View.VISIBLE);
            binding.header.headerOrder.txtNearbyOrIntercity.setText("从 " + mPreferenceCityBeanInfo.getAreaName() + " 出发的订单");
            binding.header.headerOrder.txtNearbyOrIntercity.setVisibility(View.VISIBLE);
            viewModel.setItineraryRouteId(type, mPreferenceCityBeanInfo.getAreaCode());
        } else if (type == 3) {
            if (!TextUtils.isEmpty(itineraryOrderId)) {
                adapter.setItineraryOrderId(itineraryOrderId);
            }
            binding.header.headerOrder.txtNearbyOrIntercity.setText("前往 " + mPreferenceCityBeanInfo.getAreaName() + " 的订单");
            binding.header.preferredCity.setVisibility(View.GONE);
            binding.header.orderList.setVisibility(View.VISIBLE);
            viewModel.setItineraryRouteId(type, mPreferenceCityBeanInfo.getAreaCode());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the edit screen are handled; a missing bundle or city leaves the
        // current route untouched, and the new city keeps the existing type.
        if (requestCode == REQUEST_CODE) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                mPreferenceCityBeanInfo = bundle.getParcelable("data");
                if (mPreferenceCityBeanInfo != null) {
                    viewModel.setDestination(mPreferenceCityBeanInfo.getAreaName());
                    viewModel.setItineraryRouteId(type, mPreferenceCityBeanInfo.getAreaCode());
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        Log.d("onClick", "onClick: ");
        // Handles the layout's buttons; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.txt_newOrder://弹出新订单
                // Slides the banner from -distance back to 0, undoing the slide-out started by
                // event 30000, then reloads so the new order shows up.
                startAnim(-distance, 0);
                getHttpData();
                break;
            case R.id.txt_selectArea://筛选地址
                Bundle bundle = new Bundle();
                bundle.putString("areaCode", mPreferenceCityBeanInfo.getAreaCode());
                bundle.putString("areaName", mPreferenceCityBeanInfo.getAreaName());
                // The address screen counts types from zero, so route type 2 is sent as 1 and type
                // 3 as 2.
                bundle.putInt("pushNewOrderType", type - 1);
                startActivity(ScreenAddressDialogActivity.class, bundle);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.fab_editInformation://编辑
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("data", mPreferenceCityBeanInfo);
                Intent intent = new Intent(OrderMatchingActivity.this, EditPreferredActivity.class);
                intent.putExtras(bundle1);
                // The same bundle goes both as intent extras and as the options argument; the
                // result comes back through onActivityResult with REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE, bundle1);
                break;
            case R.id.btn_save:
                Bundle bundle2 = new Bundle();
                // Sends the route id the view model currently holds, which is null if no route has
                // been set yet.
                bundle2.putString("id", viewModel.getItineraryRouteId().getValue());
                startDialogActivity(SaveRouteDialogActivity.class, bundle2);
                break;
        }
    }

    private void setSpinner() {
        // Both spinners share the view model's sort list and the same handler, so the header shown
        // for the current type and the hidden one write the same sort label.
        binding.header.spinner2.setItems(viewModel.getSortList());
        binding.header.headerOrder.spinner.setItems(viewModel.getSortList());
        binding.header.spinner2.setOnItemSelectedListener((view, position, id, item) -> {
            spinnerStr = viewModel.getSortList().get(position);
            // With no data yet the label is only stored, and setAdapter applies it when the list
            // arrives.
            if (mDataList != null && mDataList.size() > 0) {
                adapter.setDataType(mDataList, spinnerStr);
            }
        });
        binding.header.headerOrder.spinner.setOnItemSelectedListener((view, position, id, item) -> {
            spinnerStr = viewModel.getSortList().get(position);
            if (mDataList != null && mDataList.size() > 0) {
                adapter.setDataType(mDataList, spinnerStr);
            }
        });

    }

    private void setRecyclerView() {
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.noDataLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int contentHeight = v.getChildAt(0).getMeasuredHeight(); //实际内容高度
            int scrollerHeight = v.getMeasuredHeight(); //滚动控件自身高度
        });
    }

    private void setSwipeRefreshLayout() {
        // Pull-to-refresh is enabled only while the app bar is fully expanded, so a downward drag
        // on a collapsed header opens it instead of starting a refresh.
        binding.appbarLayout.addOnOffsetChangedListener (new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                binding.swipeRefreshLayout.setEnabled(state == State.EXPANDED);
            }
        });
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500, null));
        // A refresh hides the floating button and fades the list out before asking the view model
        // to reload; setAdapter ends the refresh indicator when the new list arrives.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.tvButton.setVisibility(View.GONE);
            viewModel.setIsRefresh(true);
            hideRecyclerView();
            viewModel.refresh();
        });
    }

    /**
     * Receives each list from the view model. It stops a running refresh first, shows the list and
     * sets the floating button by size. The first non-null list creates the adapter. Later lists
     * go through setDataType with the current sort label and are then re-filtered by the address
     * text in the header.
     */
    private void setAdapter(List<OrderMatchingInfoBean> dataList) {
        mDataList = dataList;
        View child = binding.appbarLayout.getChildAt(0);
        // The refresh state is cleared before the null check, so a null list still stops the
        // indicator.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setEnabled(true);
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        if (dataList == null) {
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        // For example 10 rows show the button and 9 hide it.
        if (dataList.size() > 9) {//是否显示悬浮按钮
            binding.tvButton.setVisibility(View.VISIBLE);
        } else {
            binding.tvButton.setVisibility(View.GONE);
        }
        if (adapter == null) {
            adapter = new OrderMatchingRecyclerViewAdapter3(this, R.layout.adapter_order_matching_item, dataList);
            // A grid with one span lays the rows out as a single column.
            GridLayoutManager manager = new GridLayoutManager(this, 1);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClick(this);
        } else {
            adapter.setDataType(dataList, spinnerStr);
            adapter.getFilter().filter(binding.header.headerOrder.txtSelectArea.getText().toString());
        }
        // An empty first page turns off nested scrolling on the empty-state container.
        if (viewModel.getPageNo() == 1 && dataList.isEmpty()) {
            if (binding.noDataLayout.isNestedScrollingEnabled()) {
                binding.noDataLayout.setNestedScrollingEnabled(false);
            }
        }
    }

    /**
     * Row tap: the view model's judgment code picks the route. 0 opens the certification prompt, 1
     * or 2 open the order, and 3 and 4 show the expiry prompt, each with its own text. Null, any
     * other value and errors do nothing.
     */
    @Override
    public void onClick(OrderMatchingInfoBean orderList) {
        viewModel.getOrderJudgment(orderList.getItineraryOrderId(), new IResultListener() {
            @Override
            public void success(Object o) {
                if (o == null) return;
                // The result is cast to Integer, so the view model must deliver an Integer here.
                Integer num = (Integer) o;
                if (num == 0) {
                    notCertifiedDialog();
                } else if (num == 1 || num == 2) {
                    orderDetails(orderList);
                } else if (num == 3) {
                    expiringDialog("司机体验期结束，请先上传网约车资格证，审核通过后可继续接单");
                } else if (num == 4) {
                    expiringDialog("司机体验即将到期，请先上传网约车资格证，审核通过后可继续接单");
                }
            }

            @Override
            public void error(Object o) {

            }
        });
    }

    /**
     * Grab button: same judgment codes as a row tap, but 1 or 2 lead into GrabOrder, and code 3
     * uses a shorter prompt text.
     */
    @Override
    public void onGrabClick(OrderMatchingInfoBean orderList) {
        viewModel.getOrderJudgment(orderList.getItineraryOrderId(), new IResultListener() {
            @Override
            public void success(Object o) {
                if (o == null) return;
                Integer num = (Integer) o;
                if (num == 0) {
                    notCertifiedDialog();
                } else if (num == 1 || num == 2) {
                    GrabOrder(orderList);
                } else if (num == 3) {
                    expiringDialog("请先上传网约车资格证，审核通过后可继续接单");
                } else if (num == 4) {
                    expiringDialog("司机体验即将到期，请先上传网约车资格证，审核通过后可继续接单");
                }
            }

            @Override
            public void error(Object o) {

            }
        });
    }

    /**
     * 没有通过认证的dialog
     */
    private void notCertifiedDialog() {
        // Confirm opens the certification screen; cancel only closes the dialog.
        DialogUtils.showNotCertifiedDialog(this, "请先进行车主认证，通过审核后才可接单!",
                new DialogUtils.IOnClickListener() {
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
     * 认证期限到期
     */
    private void expiringDialog(String content) {
        // Shared by codes 3 and 4, which differ only in the content text.
        DialogUtils.showTipsDialog(this, "提示", content, "去认证", "取消",
                new DialogUtils.IOnClickListener() {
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
     * 抢单
     */
    private void GrabOrder(OrderMatchingInfoBean orderList) {
        if (orderList.getGroupFlag() == 1 && orderList.getOrderNum() > 1) {//是否拼团且有多张订单
            Bundle bundle3 = new Bundle();
            bundle3.putString("groupId", orderList.getGroupId());
            bundle3.putLong("depTimestamp", orderList.getDepTimestamp());
            startActivity(GroupOrderActivity.class, bundle3);
        } else if (orderList.getCancelHistory() == 1) {//是否有过取消记录
            DialogUtils.showOrdersAgainDialog(this, new DialogUtils.IOnClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    if (orderList.getCarpoolLogo() == 1) {
                        DialogUtils.showExclusiveDialog(OrderMatchingActivity.this, new DialogUtils.IOnClickListener() {
                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void confirm() {
                                jumpWithData(orderList);
                            }
                        });
                    } else if (orderList.getCarpoolLogo() == 2) {
                        jumpWithData(orderList);
                    }
                }

            });
        } else {
            if (orderList.getCarpoolLogo() == 1) {
                DialogUtils.showExclusiveDialog(OrderMatchingActivity.this, new DialogUtils.IOnClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {
                        jumpWithData(orderList);
                    }
                });
            } else if (orderList.getCarpoolLogo() == 2) {
                DialogUtils.showTipsDialog(this, "提示", "乘客已发起拼团，成团后，团内的其他订单也将全部被您接下。", "确认", "我再想想", new DialogUtils.IOnClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {
                        jumpWithData(orderList);
                    }
                });
            }
        }
    }

    /**
     * 带上订单数据打开相似行程弹框
     */
    private void jumpWithData(OrderMatchingInfoBean orderList) {
        SimilarItineraryBundleData bundleData = new SimilarItineraryBundleData()
                .setOrderNum(orderList.getOrderNum())
                .setGroupFlag(orderList.getGroupFlag())
                .setItineraryOrderId(orderList.getItineraryOrderId())
                .setGroupID(orderList.getGroupId())
                .setDepTimeStamp(orderList.getDepTimestamp())
                .setDepDate(orderList.getDepDate());
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bundleData);
        startDialogActivity(SimilarItineraryDialog2Activity.class, bundle);
    }

    /**
     * @param orderList 进入订单详情 判断是不是 多订单
     */
    private void orderDetails(OrderMatchingInfoBean orderList) {
        if (orderList.getGroupFlag() == 1) {//是否拼团
            if (orderList.getOrderNum() > 1) {//是否多张订单 拼团
                Bundle bundle3 = new Bundle();
                bundle3.putString("groupId", orderList.getGroupId());
                bundle3.putLong("depTimestamp", orderList.getDepTimestamp());
                startActivity(GroupOrderActivity.class, bundle3);
                // Returning here keeps the group page from being followed by the single-order
                // page.
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderInfo", orderList);
        bundle.putLong("depTimestamp", orderList.getDepTimestamp());
        bundle.putString("orderId", orderList.getItineraryOrderId());
        startActivity(OrderTakingActivity.class, bundle);
    }

    /**
     * Runs on whatever thread posts the event and sets a TextView, so the event must be posted
     * from the main thread. The address text is stored even when no data exists yet, because
     * setAdapter reapplies it as the filter for the next list.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(PreferredSecreenItineraryEvent message) {
        LogUtils.d("PreferredSecreenItineraryEvent " + message.getType() + "getAddress " + message.getAddress());
        binding.header.headerOrder.txtSelectArea.setText(message.getAddress());
        if (mDataList != null && mDataList.size() > 0) {
            adapter.getFilter().filter(message.getAddress());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getHttpData();
    }

    /**
     * Delivered on the main thread. Event 30000 stores the order id and slides the banner out by
     * its own width; 20003 and 40000 close the screen; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BaseEvent message) {
        switch (message.getType()) {
            case 30000://弹出新订单
                String spannable = message.getMessage();
                binding.txtNewOrder.setText(spannable);
                itineraryOrderId = message.getItineraryOrderId();
                // Moves the banner from 0 to -distance; a 300 px banner, for example, ends at
                // -300, and the txt_newOrder click reverses this.
                startAnim(0, -distance);
                break;
            case 20003:
            case 40000:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While in the background the pending id is cleared and the list hidden; onStart's reload
        // and the list observer bring the list back.
        itineraryOrderId = "";
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Reports the status given by the launcher, 0 if absent, to subscribers before teardown,
        // then cancels the adapter's timers so none fire after the views are gone.
        int extra = getIntent().getExtras().getInt("itineraryStatus", 0);
        eventBus.post(new BaseEvent(extra));
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent replaces the old one, so getIntent in initData and onDestroy sees the
        // latest type, city and status; initData then runs again in full, including observer and
        // guide setup.
        super.onNewIntent(intent);
        if (intent != null) {
            setIntent(intent);
            initData();
        }
    }

    /**
     * Animates the banner's horizontal offset over 300 ms on an accelerating curve; the
     * AnimatorSet wraps a single animator.
     */
    private void startAnim(int startX, int endX) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.txtNewOrder, "translationX", startX, endX);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.setInterpolator(new AccelerateInterpolator());
        set.play(animator);
        set.start();
    }

    /**
     * Fades the list in while sliding it up by DISTANCE over 500 ms; the decelerating slide slows
     * as it settles.
     */
    private void showRecyclerView() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.recyclerView, "Alpha", 0f, 1f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.recyclerView, "translationY", DISTANCE, 0);
        translationY.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(alpha, translationY);
        set.start();
    }

    /**
     * Fades the list out over 300 ms during a refresh; visibility is not changed, so
     * showRecyclerView can fade it back.
     */
    private void hideRecyclerView() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.recyclerView, "Alpha", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.play(alpha);
        set.start();
    }

    /**
     * Cycles a highlight across three header cards forever. Each animator turns its card from
     * white to the highlight colour in 500 ms. Its start resets the previous card to white and
     * lights its own shadow, and its end clears the shadow and starts the next card. The third
     * card's end restarts the first unless the activity is destroyed, the only exit from the loop.
     */
    private void setLoading() {
        // With four evenly spaced colour values, the card reaches full highlight at one third of
        // the animated fraction; under the accelerating curve that is about 58% of the time, near
        // 289 ms.
        ObjectAnimator view1_Animator = ObjectAnimator.ofArgb(binding.header.view1, "cardBackgroundColor", Color.WHITE, Color.parseColor("#ffcc21"), Color.parseColor("#ffcc21"), Color.parseColor("#ffcc21")).setDuration(500);
        view1_Animator.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator view2_Animator = ObjectAnimator.ofArgb(binding.header.view2, "cardBackgroundColor", Color.WHITE, Color.parseColor("#ffcc21"), Color.parseColor("#ffcc21"), Color.parseColor("#ffcc21")).setDuration(500);
        view2_Animator.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator view3_Animator = ObjectAnimator.ofArgb(binding.header.view3, "cardBackgroundColor", Color.WHITE, Color.parseColor("#ffcc21"), Color.parseColor("#ffcc21"), Color.parseColor("#ffcc21")).setDuration(500);
        view3_Animator.setInterpolator(new AccelerateInterpolator());
        view1_Animator.start();
        // Chaining through listeners keeps only one card animating at a time.
        view1_Animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.header.shadow1.setShadowColor(Color.parseColor("#80ffcc21"));
                binding.header.view3.setCardBackgroundColor(Color.WHITE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.header.shadow1.setShadowColor(0);
                view2_Animator.start();
            }
        });
        view2_Animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.header.shadow2.setShadowColor(Color.parseColor("#80ffcc21"));
                binding.header.view1.setCardBackgroundColor(Color.WHITE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.header.shadow2.setShadowColor(0);
                view3_Animator.start();
            }
        });
        view3_Animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.header.shadow3.setShadowColor(Color.parseColor("#80ffcc21"));
                binding.header.view2.setCardBackgroundColor(Color.WHITE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.header.shadow3.setShadowColor(0);
                // Stopping the chain here keeps the views of a destroyed activity from being
                // animated again.
                if (!isDestroyed()) {
                    view1_Animator.start();
                }
            }
        });
    }

    private void setLine() {
        // The width is read in a posted runnable because it is 0 until the banner has been laid
        // out.
        binding.newOrderLayout.post(() -> {
            distance = binding.txtNewOrder.getWidth();
        });
    }

    /**
     * Builds a two-page guide overlay. Every page change writes the page index to preferences, and
     * reaching index 1 also marks the guide complete. Unless the stored index is 1, the guide is
     * reset to its first page before show is called.
     */
    private void initGuideView() {
        Controller listener2 = com.app.hubert.guide.NewbieGuide.with(this)
                .setLabel("listener2")
                .alwaysShow(false)
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                        SPUtils.getInstance("driver_info").put("guideOrderPageNum", page, true);
                        if (page == 1) {
                            SPUtils.getInstance("driver_info").put("guideOrderPageComplete", true, true);
                        }
                    }
                })
                .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance().setEverywhereCancelable (false)
                        .setLayoutRes(R.layout.view_guide_main_header, R.id.img_gesture, R.id.img_gesture1)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView imgHeader = view.findViewById(R.id.img_header);
                                Glide.with(OrderMatchingActivity.this).load(R.drawable.guide_order_page1).into(imgHeader);
                                ImageView imgGesture1 = view.findViewById(R.id.img_gesture1);
                                imgGesture1.setVisibility(View.VISIBLE);
                                ImageView imgGesture = view.findViewById(R.id.img_gesture);
                                imgGesture.setVisibility(View.VISIBLE);
                                Glide.with(OrderMatchingActivity.this).load(R.drawable.guide_gesture_btn).into(imgGesture);
                                FrameLayout fragLayout = view.findViewById(R.id.frag_layout);
                                fragLayout.setVisibility(View.VISIBLE);
                                iv1 = view.findViewById(R.id.iv_wave);
                                iv2 = view.findViewById(R.id.iv_wave_1);
                                iv3 = view.findViewById(R.id.iv_wave_2);
                                // Three wave images get ring animations whose ranges follow on
                                // from each other. Each pass raises the scale by 0.6 and lowers
                                // the alpha by 0.29: iv1 gets 1.0 to 1.6 with alpha 1.0 to 0.7,
                                // iv3 gets 1.6 to 2.2 with alpha 0.7 to 0.41, and iv2 gets 2.2 to
                                // 2.8 with alpha 0.41 to 0.12.
                                float startX = 1.2f - 0.2f;
                                float endX = 1.6f;
                                float startY = 1.2f - 0.2f;
                                float endY = 1.6f;
                                float startA = 1.2f - 0.2f;
                                float endA = 0.7f;
                                ImageView view2Anim = iv1;
                                for (int i = 0; i <= 2; i++) {
                                    setAnim(startX, endX, startY, endY, startA, endA, view2Anim);
                                    startX = endX;
                                    endX = startX + 0.6f;
                                    startY = endY;
                                    endY = startY + 0.6f;
                                    startA = endA;
                                    endA = startA - 0.3f + 0.01f;
                                    if (i == 1) {
                                        view2Anim = iv2;
                                    } else {
                                        view2Anim = iv3;
                                    }
                                }
                            }
                        }))
                .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance().setEverywhereCancelable (false)
                        .setLayoutRes(R.layout.view_guide_main_header, R.id.txt_confirm4)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView imgHeader = view.findViewById(R.id.img_header);
                                Glide.with(OrderMatchingActivity.this).load(R.drawable.guide_order_page2).into(imgHeader);
                                // The confirm text view is kept in a field and is shown only on
                                // the second page.
                                textView2 = view.findViewById(R.id.txt_confirm4);
                                textView2.setVisibility(View.VISIBLE);
                                textView2.setText("开始接单");
                            }
                        }))
                .build();
        if (guideOrderPageNum != 1) {
            listener2.setLabel("listener2");
            listener2.setPage(0);
        }
        listener2.show();

    }

    /**
     * Scales the image around its centre and fades it at the same time, both repeating endlessly
     * at 600 ms per cycle; AnimationSet(true) makes the two animations share one interpolator.
     */
    private void setAnim(float startX, float endX, float startY, float endY, float startA, float endA, ImageView view2Anim) {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(startX, endX, startY, endY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(startA, endA);
        scaleAnimation.setDuration(600);
        scaleAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatCount(-1);
        set.setDuration(600);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        view2Anim.startAnimation(set);
    }

}
