/*
 * Shows the driver's order-receiving records as a paged list with pull-to-refresh, with all data
 * coming from OrdersViewModel. The observers registered in initData use binding and buttonView,
 * which initView creates, so initView has to run first. The first query fills ordersRecordList,
 * which creates the adapter once and afterwards only swaps its data. Scrolling to the end asks for
 * more, and a LOAD_MORE_BUT_NO_DATA result reveals the hidden no-data footer. EventBus messages
 * can re-run the query or trigger a back press.
 */
package com.melvolin.driver.menu.order.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.base.RecyclerViewOnScrollListener;
import com.melvolin.driver.databinding.ActivityOrdersRecordBinding;
import com.melvolin.driver.event.BackPressedEvent;
import com.melvolin.driver.home.activity.GroupOrderListActivity;
import com.melvolin.driver.menu.order.adapter.OrderRecordRecyclerViewAdapter;
import com.melvolin.driver.menu.order.viewmodel.OrdersViewModel;
import com.melvolin.driver.network.api.response.OrderReceivingRecordApiVO;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order record
 */
public class OrdersRecordActivity extends BaseActivity implements View.OnClickListener {

    private OrdersViewModel viewModel;
    private ActivityOrdersRecordBinding binding;
    private OrderRecordRecyclerViewAdapter adapter;
    private View buttonView;

    /**
     * Hiding the footer before refreshing means it only reappears if the new load again reports
     * that no more data is available.
     */
    private void setRefresh(){
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500, null));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            buttonView.setVisibility(View.GONE);
            viewModel.refresh();
        });

        // Only onLoadMore acts here, because the swipe layout above already handles refresh.
        binding.recyclerView.addOnScrollListener(new RecyclerViewOnScrollListener() {
            @Override
            public void onRefresh() { }

            @Override
            public void onLoadMore() {
                viewModel.loadMore();
            }
        });
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);

        // The loading LiveData carries a View visibility constant, so its value goes straight into
        // setVisibility.
        viewModel.getIsLoading().observe(this, (Observer<Integer>) integer -> binding.loading.setVisibility(integer));
        // The query can start before the list is observed, because LiveData hands its latest value
        // to an observer when the observer becomes active.
        viewModel.orderReceivingRecord();
        viewModel.getOrdersRecordList().observe(this, (Observer<List<OrderReceivingRecordApiVO>>) list -> {
            // Every emission stops the spinner, null ones included, so a failed refresh does not
            // leave it spinning.
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
            if (list == null) return;
            // The adapter is built on the first non-null list. Later lists go through setData, so
            // the footer and the click handler set up here are kept.
            if (adapter == null) {
                adapter = new OrderRecordRecyclerViewAdapter(this, R.layout.adapter_orders_record_item, list);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                binding.recyclerView.setAdapter(adapter);
                adapter.addFooterView(buttonView);
                adapter.setOnItemClick(vo -> {
                    Bundle bundle = new Bundle();
                    Class<?> name;
                    // For example, orderNum 3 opens GroupOrderListActivity with groupId and
                    // orderStatus, while orderNum 1 opens OrdersDetailsActivity with orderId.
                    if (vo.getOrderNum()>1){
                        name = GroupOrderListActivity.class;
                        bundle.putString("groupId", vo.getGroupId());
                        bundle.putInt("orderStatus", vo.getOrderStatus());
                    }else {
                        bundle.putString("orderId", vo.getOrderId());
                        name = OrdersDetailsActivity.class;
                    }
                    startActivity(name,bundle);
                });
            } else {
                adapter.setData(list);
            }
        });
        // No other result value changes the footer. Once shown, it is hidden again only by a swipe
        // refresh.
        viewModel.getRequestResult().observe(this, integer ->{
            if (integer == OrdersViewModel.LOAD_MORE_BUT_NO_DATA) buttonView.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_orders_record);
        binding.setOnClick(this);
        setRefresh();
        LayoutInflater inflater = LayoutInflater.from(this);
        // The footer stays hidden until the view model reports that load-more found no data.
        buttonView = inflater.inflate(R.layout.no_data_layout, null);
        buttonView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent event) {
        // Event type 20011 re-runs the initial record query. POSTING mode runs this handler on
        // whichever thread posted the event.
        if (event.getType() == 20011) viewModel.orderReceivingRecord();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BackPressedEvent event) { onBackPressed(); }

}
