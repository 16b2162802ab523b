/*
 * Shows one order group and lets the driver take it. initData reads the group id from the extras,
 * asks GroupOrderModel to load it, and observes its LiveData. The order list feeds setAdapter,
 * while departure time, waypoint, amount, loading state and a cooldown in seconds update the
 * header, the buttons and the spinner. Pressing OK reads the loaded group bean and, depending on
 * its cancel history, opens the similar-itinerary dialog screen either directly or after a confirm
 * dialog. An event of type 20003 closes the screen.
 */
package com.melvolin.driver.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.bean.OrderMatchingInfoBean;
import com.melvolin.driver.databinding.ActivityGroupOrderBinding;
import com.melvolin.driver.home.adapter.GroupOrderAdapter;
import com.melvolin.driver.home.model.GroupOrderModel;
import com.melvolin.driver.order.bean.GroupOrderInfoBean;
import com.melvolin.driver.order.bean.GroupOrderItemBean;
import com.melvolin.driver.orders.OrderTakingActivity;
import com.melvolin.driver.orders.dialog.SimilarItineraryBundleData;
import com.melvolin.driver.orders.dialog.SimilarItineraryDialog2Activity;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.LogUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class GroupOrderActivity extends BaseActivity implements View.OnClickListener {

    ActivityGroupOrderBinding binding;
    private GroupOrderAdapter adapter;
    private GroupOrderModel viewModel;
    private ArrayList<GroupOrderItemBean> groupOrderItemBeanList;
    private String groupId;
    private CountDownTimer countDownTimer;
    /**
     * Set from the view model on each OK press, then read by jumpWithData for the group id,
     * departure time and date.
     */
    private GroupOrderInfoBean mGroupOrderInfoBean;

    /**
     * Read from the extras and only logged; a missing key gives 0.
     */
    private long depTimestamp;

    @Override
    protected void initData() {

        if (getIntent().getExtras() != null) {
            groupId = getIntent().getExtras().getString("groupId");
            depTimestamp = getIntent().getExtras().getLong("depTimestamp", 0);
            LogUtils.d("GroupOrderActivity: " + depTimestamp);
        }

        // Observers are attached after getDataInfo is called; LiveData still delivers its latest
        // value once the activity is started.
        viewModel = new ViewModelProvider(this).get(GroupOrderModel.class);
        viewModel.getDataInfo(groupId);
        viewModel.getListMutableLiveData().observe(this, this::setAdapter);//订单详情

        viewModel.getDepTime().observe(this, aLong -> {//出发时间
            binding.groupOrderHead.txtTimeLimit.setText(aLong);
        });

        viewModel.getWaypoint().observe(this, aLong -> {
            binding.groupOrderHead.txtDeparture.setText(aLong);
        });

        viewModel.getOrderAmount().observe(this, aLong -> {
            binding.btnOk.setText(aLong);
        });

        // The loading observable carries a View visibility constant, which is passed straight to
        // setVisibility.
        viewModel.getIsLoading().observe(this, number -> {

            binding.loading.setVisibility(number);
        });


        viewModel.getCountDownTime().observe(this, aLong -> {
            // A value of 0 or less leaves the buttons as they are; a positive value hides OK and
            // shows the countdown until it ends.
            if (aLong > 0) {
                binding.btnOk.setVisibility(View.GONE);
                binding.btnCountdownTime.setVisibility(View.VISIBLE);
                // The value is in seconds. For 90, the timer runs 90000 ms and ticks every 1000
                // ms, then onFinish swaps the OK button back in.
                countDownTimer = new CountDownTimer(aLong * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {//倒计时进度
                        binding.btnCountdownTime.setText(DateUtils.formatTime(millisUntilFinished) + "后可再次接单");
                    }

                    @Override
                    public void onFinish() {
                        binding.btnCountdownTime.setVisibility(View.GONE);
                        binding.btnOk.setVisibility(View.VISIBLE);
                    }
                };
                countDownTimer.start();
            }


        });


    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_order);
        binding.setOnClick(this);
        binding.groupOrderHead.setOnClick(this);
        binding.btnCountdownTime.setBackground(shapeUtils.corner(28)
                .fill(getResources().getColor(R.color.grey_500, null)).build());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:

                // Null until the model has loaded the group, and in that case the press does
                // nothing.
                mGroupOrderInfoBean = viewModel.getmGroupOrderInfoBean();

                if (mGroupOrderInfoBean != null) {
                    int cancelHistory = mGroupOrderInfoBean.getCancelHistory();
                    // Values other than 0 and 1 fall through with no action.
                    if (cancelHistory == 0) {//0是普通单 无需直接跳转到弹窗
                        jumpWithData();
                    } else if (cancelHistory == 1) {//1是再来一单 需要提示对话框 确定跳转弹窗
                        // Only the confirm callback proceeds; cancel leaves the screen as it is.
                        DialogUtils.showOrdersAgainDialog(GroupOrderActivity.this, new DialogUtils.IOnClickListener() {
                            @Override
                            public void confirm() {
                                jumpWithData();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }


                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }


    }

    private void jumpWithData() {
        // The list is set by setAdapter, so no dialog opens until the first list arrives.
        if (groupOrderItemBeanList != null) {
            LogUtils.d("orderRelatedItinerary: " + groupOrderItemBeanList.size());
            // orderNum counts the loaded items, and the group id fills both the itinerary order id
            // and the group id fields; a null departure timestamp becomes 0.
            SimilarItineraryBundleData bundleData = new SimilarItineraryBundleData()
                    .setOrderNum(groupOrderItemBeanList.size())
                    .setGroupFlag(1)
                    .setItineraryOrderId(mGroupOrderInfoBean.getGroupId())
                    .setGroupID(mGroupOrderInfoBean.getGroupId())
                    .setDepTimeStamp(mGroupOrderInfoBean.getDepTimestamp() == null ? 0 : mGroupOrderInfoBean.getDepTimestamp())
                    .setDepDate(mGroupOrderInfoBean.getDepDate());
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundleData", bundleData);
            startDialogActivity(SimilarItineraryDialog2Activity.class, bundle);
        }
    }

    private void setAdapter(ArrayList<GroupOrderItemBean> arrayList) {
        // The first list builds the adapter and wires the RecyclerView once; later lists replace
        // the adapter's data through setList.
        GroupOrderAdapter temp = adapter;
        groupOrderItemBeanList = arrayList;
        if (temp == null) {
            adapter = new GroupOrderAdapter(arrayList);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    //跳转到详情
                    OrderMatchingInfoBean orderMatchingInfoBean = new OrderMatchingInfoBean();
                    orderMatchingInfoBean.setGroupFlag(1);
                    // The order id comes from the view model's group bean at the clicked position,
                    // not from the adapter's list, and only that id goes into the bundle for
                    // OrderTakingActivity.
                    orderMatchingInfoBean.setItineraryOrderId(viewModel.getmGroupOrderInfoBean().getOrderList().get(position).getItineraryOrderId());
                    orderMatchingInfoBean.setOrderNum(viewModel.getmGroupOrderInfoBean().getOrderList().size());
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderMatchingInfoBean.getItineraryOrderId());
                    startActivity(OrderTakingActivity.class, bundle);
                }
            });
        } else {
            adapter.setList(arrayList);
        }


    }


    /**
     * 接收返回信号
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BaseEvent event) {
        // Only type 20003 is handled; every other event type is ignored.
        switch (event.getType()) {
            case 20003:
                onBackPressed();
                break;
            default:
                break;
        }
    }

}
