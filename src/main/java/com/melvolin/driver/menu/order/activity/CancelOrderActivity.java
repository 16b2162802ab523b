/*
 * Lets the driver cancel either an order or an itinerary, chosen by the "type" extra, after
 * picking a reason category and a specific cause. initData fetches the cancel count for the given
 * id and observes the view model. When that count arrives, the cause list is built, and the radio
 * group then swaps which cause list it shows. The confirm button starts the matching cancel call.
 * A successful order or itinerary cancel closes the screen, plays a voice warning and posts events
 * for other screens.
 */
package com.melvolin.driver.menu.order.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.databinding.ActivityCancelOrderBinding;
import com.melvolin.driver.event.BackPressedEvent;
import com.melvolin.driver.map.message.MapMessage;
import com.melvolin.driver.menu.order.adapter.CancelOrderRecyclerViewAdapter;
import com.melvolin.driver.menu.order.viewmodel.OrdersViewModel;

import org.greenrobot.eventbus.EventBus;

public class CancelOrderActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCancelOrderBinding binding;
    private OrdersViewModel viewModel;
    // 单量
    private int orderNum;
    // 取消类型，0为单，1为行程
    private int type = -1;
    // 是否拼团
    private boolean isGroup;
    // 取消原因标签
    private String cancelLabel = "个人原因";



    private CancelOrderRecyclerViewAdapter adapter;


    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(OrdersViewModel.class);

        // Decides both which id is sent to cancelOrderCount and which cancel call the confirm
        // button makes; any value other than 0 or 1 does neither.
        type = getIntent().getExtras().getInt("type");

        if (type == 0) {
            // 获取取消订单数
            viewModel.cancelOrderCount(getIntent().getExtras()
                    .getString("orderId", ""));
        } else if (type == 1) {
            // 获取取消订单数
            viewModel.cancelOrderCount(getIntent().getExtras()
                    .getString("itineraryId", ""));
        }

        // 取消订单
        viewModel.getCancelOrderIsSuccess().observe(this, isSuccess -> {
            if (!isSuccess) {
                return;
            }

            // Closes this screen first, then plays the group or plain warning and notifies other
            // screens.
            onBackPressed();

            if (isGroup) {
                voicePlayUtils.playText("您已成功取消拼团订单，请勿频繁进行取消操作，恶意取消将会被系统记录违规行为！");
            } else {
                voicePlayUtils.playText("您已成功取消订单，请勿频繁进行取消操作，恶意取消将会被系统记录违规行为！");
            }

            eventBus.post(new BaseEvent(40001));
            eventBus.post(new MapMessage(40001));
            // Also goes to the default bus; OrdersDetailsActivity handles a BackPressedEvent by
            // closing itself.
            EventBus.getDefault().post(new BackPressedEvent());
        });

        // 取消行程
        viewModel.getDeleteItineraryIsSuccess().observe(this, isSuccess -> {
            if (!isSuccess) {
                return;
            }

            onBackPressed();

            voicePlayUtils.playText("您已成功取消订单，请勿频繁进行取消操作，恶意取消将会被系统记录违规行为！");
            // Itinerary cancellation posts type 40000, where order cancellation posts 40001, and
            // it sends no BackPressedEvent.
            eventBus.post(new BaseEvent(40000));
            eventBus.post(new MapMessage(40000));
        });

        // 取消订单数
        viewModel.getCancelOrderCount().observe(this, s -> {
            binding.txtCancelOrderCount.setText(s);
            // The cause list is built only after the cancel count arrives, so the adapter exists
            // only from that point on.
            setAdapter();
        });

        viewModel.getIsLoading().observe(this, visibility -> {
            binding.loading.setVisibility(visibility);
        });
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // Starts with the driver causes, matching the radio button checked by default in
        // setRadioGroup.
        adapter = new CancelOrderRecyclerViewAdapter(this,
                R.layout.adapter_cancel_order_item, viewModel.getDriverCause());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(i -> {
            // The clicked cause is passed straight to the view model, which holds the note sent
            // with the cancel request.
            viewModel.setCancelNote(i);
        });
    }

    @Override
    protected void initView() {
        // Must run before anything that touches binding, including setRadioGroup below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_order);

        // 设置样式
        binding.btnConfirm.setBackground(shapeUtils.corner(28)
                .fill(getResources().getColor(R.color.baseColor, null))
                .build());

        binding.setOnClick(this);

        orderNum = getIntent().getIntExtra("orderNum", 0);

        isGroup = getIntent().getBooleanExtra("isGroup", false);
        if (isGroup) {
            binding.txtTitle.setText("取消接团");
            binding.tvCancel.setText("确认要取消接团吗？");
        }

        // Must come after the binding is created, since it wires the radio group inside it.
        setRadioGroup();
    }

    /**
     * 设置radioButton
     */
    private void setRadioGroup() {
        // Checked before the listener is attached, so this default selection fires no callback and
        // leaves cancelLabel at its initial value.
        binding.radioGroup.check(R.id.btn_driver);

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.btn_driver:
                    adapter.setCauses(viewModel.getDriverCause());
                    cancelLabel = "个人原因";
                    break;
                case R.id.btn_passenger:
                    adapter.setCauses(viewModel.getPassengerCause());
                    cancelLabel = "乘客";
                    break;
                case R.id.btn_platform:
                    adapter.setCauses(viewModel.getPlatformCause());
                    cancelLabel = "平台";
                    break;
                case R.id.btn_other:
                    adapter.setCauses(viewModel.getOtherCause());
                    cancelLabel = "其他";
                    break;
            }
            // Runs after every switch case, so the view model always gets the label of the
            // category just chosen.
            viewModel.setCancelLabel(cancelLabel);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                // Uses the type read in initData; for any other type the button does nothing.
                if (type == 0) {
                    viewModel.driverCancelOrder();
                } else if (type == 1) {
                    viewModel.driverCancelItinerary();
                }
                break;
        }
    }

}
