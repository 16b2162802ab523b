/*
 * Shows the orders matched to one common itinerary route and lets the driver refresh, page, sort
 * and grab them. initView inflates the binding and wires the scroll, refresh and label listeners.
 * initData creates the OrderMatchingViewModel, passes it the route id from the intent and observes
 * its LiveData, so the header texts and the order list follow the view model. Every list delivery
 * goes through setAdapter, which reuses one adapter and turns app-bar collapsing off only for an
 * empty first page. The list is faded out before each reload and faded and slid back in when a
 * request result arrives; event-bus messages from other screens trigger reloads, the new-orders
 * label or closing.
 */
package com.melvolin.driver.order.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.databinding.ActivityCommonItineraryBinding;
import com.melvolin.driver.home.listener.AppBarStateChangeListener;
import com.melvolin.driver.order.adapter.OrderMatchingRecyclerViewAdapter2;
import com.melvolin.driver.order.bean.ItineraryRouteBeanData;
import com.melvolin.driver.order.dialog.SimilarItineraryDialogActivity;
import com.melvolin.driver.order.viewmodel.OrderMatchingViewModel;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class CommonItineraryActivity extends BaseActivity implements View.OnClickListener, OrderMatchingRecyclerViewAdapter2.onItemClick {

    // 列表出现动画的位移距离
    private static final int DISTANCE = ScreenUtils.getAppScreenHeight() / 10;
    private OrderMatchingViewModel viewModel;
    private ActivityCommonItineraryBinding binding;
    private OrderMatchingRecyclerViewAdapter2 adapter;
    /**
     * Width of the new-orders label, filled in by setLine after layout; while it is still 0,
     * startAnim moves the label nowhere.
     */
    private int distance = 0;

    /**
     * 隐藏recyclerView
     */
    private void hideRecyclerView() {
        // Only alpha changes, so the list keeps its layout while invisible; showRecyclerView
        // restores alpha once a result code arrives.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.recyclerView, "Alpha", 1, 0);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.play(objectAnimator);
        set.start();
    }

    /**
     * 设置适配器
     *
     * @param data data
     */
    private void setAdapter(List<ItineraryRouteBeanData.MatchingOrderVOListBean> data) {
        // The app bar's first child carries the scroll flags; its params are changed and then
        // reassigned, because changing them in place does not take effect on its own.
        View appBarLayout = binding.appbarLayout.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarChildAt = (AppBarLayout.LayoutParams) appBarLayout.getLayoutParams();
        // The spinner is stopped before the null check, so a pull-to-refresh ends even when null
        // data is delivered.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        if (data == null) {
            return;
        }

        // Turns nested scrolling back on in case the empty-page branch below turned it off on an
        // earlier delivery.
        if (!binding.noDataLayout.isNestedScrollingEnabled()) {
            binding.noDataLayout.setNestedScrollingEnabled(true);
        }

        // scroll | exitUntilCollapsed
        mAppBarChildAt.setScrollFlags(3);
        // Flags are reset to collapsible on every non-null delivery, and only then does the empty
        // check below set them to 0.
        appBarLayout.setLayoutParams(mAppBarChildAt);

        // The adapter is built once from the first list with a one-column grid; later deliveries
        // only swap its data.
        if (adapter == null) {
            adapter = new OrderMatchingRecyclerViewAdapter2(this, R.layout.adapter_order_matching_item, data);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClick(this);
        } else {
            adapter.setData(data);
        }

        // Only an empty first page counts as no data; an empty later page from loadMore leaves
        // collapsing and scrolling on.
        if (viewModel.getPageNo() == 1 && data.isEmpty()) {

            if (binding.noDataLayout.isNestedScrollingEnabled()) {
                binding.noDataLayout.setNestedScrollingEnabled(false);
            }

            // 无数据时禁止折叠
            mAppBarChildAt.setScrollFlags(0);
            appBarLayout.setLayoutParams(mAppBarChildAt);
        }
    }

    /**
     * 设置信息
     */
    private void setInfo() {
        viewModel.getItineraryName().observe(this, info -> binding.header.txtMatching.setText(info));

        viewModel.getTimeLimit().observe(this, info -> binding.header.txtTimeLimit.setText(info));

        viewModel.getDeparture().observe(this, info -> binding.header.txtDeparture.setText(info));

        viewModel.getDestination().observe(this, info -> binding.header.txtDestination.setText(info));

        // Every emission goes to setAdapter, including null, which only stops the refresh
        // indicator.
        viewModel.getMatchingOrderList().observe(this, this::setAdapter);
    }

    /**
     * set line
     */
    private void setLine() {
        // Posting defers the read until after layout, so getWidth returns the measured width
        // instead of 0.
        binding.newOrderLayout.post(() -> distance = binding.txtNewOrder.getWidth());
    }

    /**
     * recyclerView设置setOnScrollChangeListener监听
     */
    private void setRecyclerView() {
        // The list does not scroll by itself; the whole content scrolls inside noDataLayout, whose
        // listener below drives paging.
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.noDataLayout.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Bottom is reached when scrollY equals the child height minus the viewport
                    // height, e.g. 3000 − 1800 = 1200; loading fires only at that exact value.
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        viewModel.loadMore();
                    }
                });
    }

    /**
     * 设置spinner
     */
    private void setSpinner() {

        binding.header.spinner.setItems(viewModel.getSortList());
        binding.header.spinner.setOnItemSelectedListener(
                (view, position, id, item) -> viewModel.setSortType(position + 1 + ""));
    }

    /**
     * SwipeRefreshLayout setOnRefreshListener
     */
    private void setSwipeRefreshLayout() {
        binding.appbarLayout.addOnOffsetChangedListener(
                new AppBarStateChangeListener() {
                    @Override
                    public void onStateChanged(AppBarLayout appBarLayout, State state) {
                        // Pull-to-refresh works only while the app bar is fully expanded, so a
                        // downward swipe in other states scrolls the content instead.
                        binding.swipeRefreshLayout.setEnabled(state == State.EXPANDED);
                    }
                });

        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500, null));
        // 下拉刷新执行事件
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // 开始刷新
            viewModel.setIsRefresh(true);
            // The list is hidden first; it comes back only when the request result is 20000 or
            // 30000.
            hideRecyclerView();
            viewModel.refresh();
        });
    }

    /**
     * 新出现界面
     */
    private void showRecyclerView() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.recyclerView, "Alpha", 0, 1);
        // Runs together with the fade: the list rises from DISTANCE to 0 over 500 ms while its
        // alpha goes from 0 to 1.
        ObjectAnimator oa = ObjectAnimator.ofFloat(binding.recyclerView, "translationY", DISTANCE, 0);
        oa.setInterpolator(new DecelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(objectAnimator, oa);
        set.start();
    }

    /**
     * 开始动画
     *
     * @param oldPosition 旧位置
     * @param newPosition 新位置
     */
    private void startAnim(int oldPosition, int newPosition) {
        // onMessage with type 30000 slides the label to -distance, and clicking it slides it back
        // to 0.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.txtNewOrder, "translationX", oldPosition, newPosition);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.setInterpolator(new AccelerateInterpolator());
        set.play(objectAnimator);
        set.start();
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(OrderMatchingViewModel.class);
        // 传递id过去
        viewModel.setItineraryRouteId(2, getIntent().getExtras().getString("id", ""));

        // Loading visibility is passed straight from the view model's value to the view.
        viewModel.getIsLoading().observe(this, visibility -> binding.loading.setVisibility(visibility));
        // 成功与否
        viewModel.getRequestResult().observe(this, result -> {
            // Both codes reveal the list, and 30000 also posts BaseEvent 20000; any other code
            // leaves the list faded out.
            switch (result) {
                case 20000:
                    showRecyclerView();
                    break;

                case 30000:
                    showRecyclerView();
                    eventBus.post(new BaseEvent(20000));
                    break;
            }
        });
        setInfo();
        setSpinner();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_itinerary);

        binding.setOnClick(this);

        setRecyclerView();

        setSwipeRefreshLayout();

        setLine();

        // The list starts invisible and first appears through showRecyclerView when the first
        // result arrives.
        hideRecyclerView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_editInformation:
                Bundle bundle = new Bundle();
                // The edit screen reads these two keys and strips "的订单" from the route name.
                bundle.putString("id", viewModel.getItineraryRouteId().getValue());
                bundle.putString("routeName", viewModel.getItineraryName().getValue());
                startActivity(EditCommonItineraryActivity.class, bundle);
                break;

            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.txt_newOrder:
                // Slides the label back into place, then asks the view model for new orders.
                startAnim(-distance, 0);

                viewModel.commonRouteOrdersQuery();
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(ItineraryRouteBeanData.MatchingOrderVOListBean v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo", v);
        startActivity(OrdersActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        // Posts an event whose type is the itineraryStatus extra, 0 when absent, before the base
        // class tears down.
        int itineraryStatus = getIntent().getExtras().getInt("itineraryStatus", 0);
        eventBus.post(new BaseEvent(itineraryStatus));

        super.onDestroy();
    }

    @Override
    public void onGrabClick(ItineraryRouteBeanData.MatchingOrderVOListBean order) {
        // Carpooling value 1 asks for confirmation first, 0 opens the dialog directly, and any
        // other value does nothing.
        if (order.getCarpooling() == 1) {
            DialogUtils.showExclusiveDialog(this, new DialogUtils.IOnClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderInfo", order);
                    startDialogActivity(SimilarItineraryDialogActivity.class, bundle);
                }
            });
        } else if (order.getCarpooling() == 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderInfo", order);
            startDialogActivity(SimilarItineraryDialogActivity.class, bundle);
        }
    }

    /**
     * Runs on the main thread because every branch touches views or starts UI work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BaseEvent event) {
        switch (event.getType()) {
            // 20010 is posted by the edit screen after a successful update, so the list is hidden
            // and reloaded.
            case 20010:
            case 20003:
                hideRecyclerView();
                viewModel.refresh();
                break;
            case 10000:
                viewModel.commonRouteOrdersQuery();
                break;

            case 30000:
                // The label text comes from the event message and slides out by its own width.
                binding.txtNewOrder.setText(event.getMessage());
                startAnim(0, -distance);
                break;

            case 40000:
                // 40000 is posted by the edit screen after deleting the route, so this screen
                // closes too.
                onBackPressed();
                break;

            default:
                break;
        }
    }
}
