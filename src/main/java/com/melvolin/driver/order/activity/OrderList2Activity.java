/*
 * Shows a scrollable list of nearby orders under a collapsing app bar whose header holds area,
 * town and sort spinners, with the list fed by OrderViewModel LiveData. initData reads the launch
 * extras, hands them to the view model and wires observers, while initView builds the binding,
 * list, pull-to-refresh and the new-order badge. Tapping an order or its grab button is gated on
 * certificateStatus and leads to an order screen or, after optional confirmation dialogs, a
 * similar-itinerary dialog. EventBus messages slide in the new-order badge, reset paging, close
 * the screen or apply an address filter. The adapter's timers are cancelled on restart and
 * destroy.
 */
package com.melvolin.driver.order.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.certification.activity.CertificationMainActivity;
import com.melvolin.driver.databinding.ActivityOrderList2Binding;
import com.melvolin.driver.home.listener.AppBarStateChangeListener;
import com.melvolin.driver.order.adapter.NearbyOrderRecyclerViewAdapter2;
import com.melvolin.driver.order.bean.ItineraryRouteBeanData;
import com.melvolin.driver.order.bean.NearByOrdersBeanData;
import com.melvolin.driver.order.dialog.SimilarItineraryDialogActivity;
import com.melvolin.driver.order.message.PreferredSecreenItineraryEvent;
import com.melvolin.driver.order.viewmodel.OrderViewModel;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.ScreenUtils;
import com.melvolin.driver.views.addresspicker.dialog.ScreenAddressDialogActivity;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class OrderList2Activity extends BaseActivity implements View.OnClickListener, NearbyOrderRecyclerViewAdapter2.onItemClick {
    /**
     * Screen height divided by ten, computed once when the class loads.
     */
    private static final int DISTANCE = ScreenUtils.getAppScreenHeight() / 10;
    private NearbyOrderRecyclerViewAdapter2 adapter;
    private ActivityOrderList2Binding binding;
    private OrderViewModel viewModel;
    private AddressPickerViewModel addressViewModel;
    /**
     * Drives the branches in both item callbacks: 0 and 3 block with a certification prompt, 1 and
     * 2 proceed, and any other value does nothing.
     */
    private int certificateStatus;
    private String areaName;
    private String areaCode;
    /**
     * Taken from the "pushNewOrderType" extra, given to the adapter and forwarded to the area
     * picker.
     */
    private int orderType;
    /**
     * Slide distance of the new-order badge; stays 0 until setLine's posted task reads the badge
     * width after layout.
     */
    private int distance = 0;


    @Override
    protected void initData() {
        // getExtras() is dereferenced directly, so this screen must be launched with a non-null
        // extras Bundle.
        areaName = getIntent().getExtras().getString("areaName", "");
        areaCode = getIntent().getExtras().getString("areaCode", "");
        certificateStatus = getIntent().getExtras().getInt("certificateStatus", 0);
        orderType = getIntent().getExtras().getInt("pushNewOrderType", 0);

        //地址选择器初始化
        addressViewModel = new ViewModelProvider(this).get(AddressPickerViewModel.class);
        addressViewModel.getAdministrativeDivisionData(this);

        // Every observer below dereferences binding, which initView creates, so the binding must
        // exist before any of this LiveData emits.
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        viewModel.setBundle(getIntent().getExtras());

        viewModel.getTitle().observe(this, title -> binding.header.txtNearbyOrIntercity.setText(title));
        viewModel.getMapOrdersIsVisible().observe(this, aBoolean -> binding.header.txtMap.setVisibility(aBoolean));
        viewModel.getOrderList().observe(this, this::setAdapter);
        viewModel.getIsLoading().observe(this, aBoolean -> binding.loading.setVisibility(aBoolean));
        viewModel.getRequestResult().observe(this, integer -> {
            showRecyclerView();
            // Only this result code forwards a BaseEvent to other subscribers; other codes just
            // reach the empty showRecyclerView.
            if (integer == 0x7530) {
                eventBus.post(new BaseEvent(0x4E20));
            }
        });
        setSpinner();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list2);
        binding.setOnClick(this);
        setRecyclerView();
        setSwipeRefreshLayout();
        setLine();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_newOrder:
                // Slides the badge from -distance back to 0, reversing the slide-out started by a
                // 30000 event, then reloads.
                startAnim(-distance, 0);
                refresh();
                break;
            case R.id.layout_select:
            case R.id.txt_selectArea:
                Bundle bundle = new Bundle();
                bundle.putString("areaCode", areaCode);
                bundle.putString("areaName", areaName);
                bundle.putInt("pushNewOrderType", orderType);
                startActivity(ScreenAddressDialogActivity.class, bundle);
                break;
            case R.id.txt_map:
                startActivity(MapOrders2Activity.class);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Resets to page 1 with the refresh flag set, then reapplies the header's area text as an
     * adapter filter, plus the sort label when it is not the default one; with no adapter yet only
     * the view model is reset.
     */
    private void refresh() {
        viewModel.setIsRefresh(true);
        hideRecyclerView();
        viewModel.setPageNo(1);
        if (adapter == null) {
            return;
        }
        adapter.getFilter().filter(binding.header.txtSelectArea.getText().toString());
        if (!binding.header.spinner.getText().toString().equals("默认排序")) {
            adapter.getFilter().filter(binding.header.spinner.getText().toString());
        }
    }

    private void showRecyclerView() {
    }

    private void hideRecyclerView() {
    }

    /**
     * Observer of the order list. It always stops the pull-to-refresh spinner first, so a null
     * list still ends the refresh, and only then returns early.
     */
    private void setAdapter(List<NearByOrdersBeanData.DataBean> data) {
        View childAt = binding.appbarLayout.getChildAt(0);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) childAt.getLayoutParams();
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        if (data == null) {
            return;
        }
        if (!binding.noDataLayout.isNestedScrollingEnabled()) {
            binding.noDataLayout.setNestedScrollingEnabled(true);
        }
        // Lets the header collapse on scroll while there is data; reverted below when the first
        // page is empty.
        layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        childAt.setLayoutParams(layoutParams);
        if (adapter == null) {
            adapter = new NearbyOrderRecyclerViewAdapter2(OrderList2Activity.this, R.layout.adapter_order_matching_item, data, orderType);
            // One column, with vertical scrolling turned off so the enclosing scroll view, not the
            // RecyclerView, handles scrolling under the app bar.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(OrderList2Activity.this, 1) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClick(this);
        } else {
            // Later loads reuse the existing adapter, keeping its click listener and timers.
            adapter.setData(data);
        }
        // An empty first page clears the scroll flags and disables nested scrolling, pinning the
        // header so the empty state cannot be collapsed away. An empty later page keeps the
        // collapsing behaviour.
        if (viewModel.getPageNo() == 1 && data.isEmpty()) {
            if (binding.noDataLayout.isNestedScrollingEnabled()) {
                binding.noDataLayout.setNestedScrollingEnabled(false);
            }
            layoutParams.setScrollFlags(0);
            childAt.setLayoutParams(layoutParams);
        }
    }

    //  处理RecycleView嵌套Appbar问题
    private void setRecyclerView() {
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.noDataLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int scrollViewMeasuredHeight = v.getChildAt(0).getMeasuredHeight();
            int scrollViewHeight = v.getMeasuredHeight();
        });
    }

    private void setSpinner() {
        binding.header.spinnerArea.setItems(viewModel.getAreaNameList());
        binding.header.spinnerArea.setOnItemSelectedListener((view, position, id, item) -> viewModel.selectArea(item + ""));
        // Position -1 is skipped in this observer and the two like it below, so the spinners keep
        // their current choice.
        viewModel.getAreaPosition().observe(this, position -> {
            if (position == -1) {
                return;
            }
            binding.header.spinnerArea.setSelectedIndex(position);
        });

        viewModel.getTownNameList().observe(this, townNameList -> {
            if (townNameList == null) {
                return;
            }
            // The selection is reset before the new items are set, and the listener is attached
            // again on each new town list.
            binding.header.spinnerTown.setSelectedIndex(0);
            binding.header.spinnerTown.setItems(townNameList);
            binding.header.spinnerTown.setOnItemSelectedListener((view, position, id, item) -> viewModel.selectTown(item + ""));
        });
        viewModel.getTownPosition().observe(this, position -> {
            if (position == -1) {
                return;
            }
            binding.header.spinnerTown.setSelectedIndex(position);
        });
        viewModel.getSortSpinnerPosition().observe(this, position -> {
            if (position == -1) {
                return;
            }
            binding.header.spinner.setSelectedIndex(position);
        });
        binding.header.spinner.setItems(viewModel.getSortList());
        // Only the default-sort label goes to the view model via setSortType; any other label
        // filters the adapter locally and does nothing until the first list has arrived.
        binding.header.spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                if (item.toString().equals("默认排序")) {
                    viewModel.setSortType(position, (String) item);
                } else if (adapter != null) {
                    adapter.getFilter().filter(item.toString());
                }
            }
        });
    }

    private void setSwipeRefreshLayout() {
        // Pull-to-refresh is enabled only while the app bar is fully expanded, so a downward swipe
        // first expands the header before it can start a refresh.
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    binding.swipeRefreshLayout.setEnabled(true);
                } else {
                    binding.swipeRefreshLayout.setEnabled(false);
                }
            }
        });
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500, null));
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    public void onClick(NearByOrdersBeanData.DataBean order) {
        switch (certificateStatus) {
            case 0:
            case 3:
                showNotCertifiedDialog();
                break;
            case 1:
            case 2:
                ItineraryRouteBeanData.MatchingOrderVOListBean orderInfo = new ItineraryRouteBeanData.MatchingOrderVOListBean();
                orderInfo.setOrderId(order.getOrderId());
                orderInfo.setOrderLabel(order.getOrderLabel());
                orderInfo.setReOrderTime(order.getReOrderTime());
                orderInfo.setCancelOrderFlag(order.getCancelOrderFlag());
                orderInfo.setCarpooling(order.getCarpooling());
                orderInfo.setCancelOrderHistory(order.getCancelOrderHistory());
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo", orderInfo);
                startActivity(OrdersActivity.class, bundle);
                break;
        }
    }


    @Override
    public void onGrabClick(NearByOrdersBeanData.DataBean order) {
        switch (certificateStatus) {
            case 0:
            case 3:
                showNotCertifiedDialog();
                break;
            case 1:
            case 2:
                switch (order.getCancelOrderHistory()) {
                    case 0:
                        showExclusiveDialog(order);
                        break;
                    case 1:
                        DialogUtils.showOrdersAgainDialog(OrderList2Activity.this, new DialogUtils.IOnClickListener() {
                            @Override
                            public void confirm() {
                                showExclusiveDialog(order);
                            }

                            @Override
                            public void cancel() {
                            }
                        });
                        break;
                }
                break;
        }


    }

    private void showNotCertifiedDialog() {
        // Confirming opens certification; cancelling just closes the dialog.
        DialogUtils.showNotCertifiedDialog(this, "", new DialogUtils.IOnClickListener() {
            @Override
            public void confirm() {
                startActivity(CertificationMainActivity.class);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Carpooling 1 requires confirming the exclusive dialog before proceeding, 0 proceeds at once,
     * and any other value does nothing.
     */
    private void showExclusiveDialog(NearByOrdersBeanData.DataBean order) {
        if (order.getCarpooling() == 1) {
            DialogUtils.showExclusiveDialog(OrderList2Activity.this, new DialogUtils.IOnClickListener() {
                @Override
                public void confirm() {
                    setOrderInfo(order);
                }

                @Override
                public void cancel() {
                }
            });
        } else if (order.getCarpooling() == 0) {
            setOrderInfo(order);
        }
    }

    /**
     * Only the order id and label are copied here, unlike the six fields passed when a row is
     * tapped, and the target is opened through startDialogActivity.
     */
    private void setOrderInfo(NearByOrdersBeanData.DataBean order) {
        ItineraryRouteBeanData.MatchingOrderVOListBean orderInfo = new ItineraryRouteBeanData.MatchingOrderVOListBean();
        orderInfo.setOrderId(order.getOrderId());
        orderInfo.setOrderLabel(order.getOrderLabel());
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo", orderInfo);
        startDialogActivity(SimilarItineraryDialogActivity.class, bundle);
    }


    /**
     * Runs on the main thread because it changes views and starts an animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BaseEvent event) {
        switch (event.getType()) {
            // The event message becomes the badge text, then the badge slides left by its own
            // width.
            case 30000:
                String numOfNewOrders = event.getMessage();
                binding.txtNewOrder.setText(numOfNewOrders);
                startAnim(0, -distance);
                break;
            case 40000:
                onBackPressed();
                break;
            // Resets paging to page 1 without requesting data.
            case 20002:
                hideRecyclerView();
                viewModel.setPageNo(1);
                break;
            case 20003:
                onBackPressed();
                break;
            case 20012:
                onBackPressed();
                break;

        }
    }

    /**
     * POSTING runs the handler on whichever thread posted the event, and the views are updated on
     * that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(PreferredSecreenItineraryEvent event) {
        event.getType();
        binding.header.txtSelectArea.setText(event.getAddress());
        // Returns the sort spinner to position 0 through the view model's position observer before
        // filtering by the chosen address.
        viewModel.setSortSpinnerPosition(0);
        if (adapter != null) {
            adapter.getFilter().filter(event.getAddress());
        }
    }

    private void setLine() {
        // Posted so the width is read after the badge has been laid out; a click or 30000 event
        // that arrives earlier animates by 0.
        binding.newOrderLayout.post(() -> distance = binding.txtNewOrder.getWidth());
    }

    /**
     * Moves the badge horizontally from currentPosition to targetPosition in 300 ms with an
     * accelerating curve, e.g. startAnim(0, -120) for a 120-pixel-wide badge slides it left 120
     * pixels.
     */
    private void startAnim(int currentPosition, int targetPosition) {
        ObjectAnimator anim_x_1 = ObjectAnimator.ofFloat(binding.txtNewOrder,
                "translationX", currentPosition, targetPosition);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(300);
        animSet.setInterpolator(new AccelerateInterpolator());
        animSet.play(anim_x_1);
        animSet.start();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Stops the adapter's running timers and passes the launch extras to the view model again,
        // as initData did.
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
        viewModel.setBundle(getIntent().getExtras());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the adapter's timers when the screen is destroyed; the adapter is null if no
        // list ever arrived.
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
    }
}
