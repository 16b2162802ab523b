/*
 * Lists the orders of one group and lets the driver open or cancel them. initView reads the group
 * id and order status, sets up the view model observers and the adapter, and initData then asks
 * the model to load the group, so initView must run first. Each loaded list replaces the adapter
 * data, the itinerary status toggles the bottom bar, and a BackPressedEvent closes the screen.
 */
package com.melvolin.driver.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityGroupOrderListBinding;
import com.melvolin.driver.event.BackPressedEvent;
import com.melvolin.driver.home.adapter.GroupOrderAdapter;
import com.melvolin.driver.home.model.GroupOrderModel;
import com.melvolin.driver.menu.order.activity.CancelOrderActivity;
import com.melvolin.driver.menu.order.activity.OrdersDetailsActivity;
import com.melvolin.driver.order.bean.GroupOrderItemBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class GroupOrderListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityGroupOrderListBinding binding;
    private GroupOrderAdapter adapter;
    private GroupOrderModel viewModel;
    /**
     * The adapter starts on this empty list, so the screen shows no rows until a non-empty list
     * arrives.
     */
    private List<GroupOrderItemBean> groupOrderItemBeanList = new ArrayList<>();
    private String groupId;
    private int orderStatus = -1;

    private void setAdapter(ArrayList<GroupOrderItemBean> arrayList) {
        // Null or empty lists are ignored, so the rows already shown stay.
        if (arrayList != null && arrayList.size() > 0) {
            adapter.setList(arrayList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        viewModel.getDataInfo(groupId);
    }

    @Override
    protected void initView() {
        groupId = getIntent().getStringExtra("groupId");
        orderStatus = getIntent().getIntExtra("orderStatus", -1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_order_list);
        viewModel = new ViewModelProvider(this).get(GroupOrderModel.class);
        viewModel.getListMutableLiveData().observe(this, this::setAdapter);
        // Status 2 or 3 builds the adapter with false as its second argument; any other value,
        // including the default -1, uses true.
        if (orderStatus == 2 || orderStatus == 3) {
            adapter = new GroupOrderAdapter(groupOrderItemBeanList,false);
        } else {
            adapter = new GroupOrderAdapter(groupOrderItemBeanList, true);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Each row opens the order details screen for its own itinerary order id, flagged
                // with isGroup 1.
                bundle.putString("orderId", ((GroupOrderItemBean) adapter.getData().get(position)).getItineraryOrderId());
                bundle.putInt("isGroup", 1);
                startActivity(OrdersDetailsActivity.class, bundle);
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(adapter);
        binding.setOnClick(this);
        binding.groupOrderHead.setOnClick(this);

        //出发点
        viewModel.getWaypoint().observe(this, aLong -> {
            binding.groupOrderHead.txtDeparture.setText(aLong);
        });

        viewModel.getItineraryStatus().observe(this, status -> {
            // Only status 1 shows the bottom bar that holds the cancel button; any other value
            // hides it.
            if (status == 1) {
                binding.llBottom.setVisibility(View.VISIBLE);
            } else {
                binding.llBottom.setVisibility(View.GONE);
            }
        });
        viewModel.getOrderAmounts().observe(this, s -> {
            binding.groupOrderHead.txtMatching.setText(s);
        });

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok://取消订单

                // With no rows there is no order id to pass, so the press is ignored.
                if (adapter.getData() == null || adapter.getData().size() <= 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The first row's order id is sent as the order id, and orderNum carries the row
                // count, for example 3 for three orders.
                bundle.putString("orderId", adapter.getData().get(0).getItineraryOrderId());
                bundle.putInt("type", 0);
                bundle.putInt("orderNum", adapter.getData().size());
                bundle.putBoolean("isGroup", true);
                startActivity(CancelOrderActivity.class, bundle);

                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    /**
     * 接收返回信号
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BackPressedEvent event) {
        // Delivered with ThreadMode.POSTING, so it runs on whichever thread posted the event.
        onBackPressed();
    }

}
