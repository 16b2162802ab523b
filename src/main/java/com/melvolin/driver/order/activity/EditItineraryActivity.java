/*
 * Lets the driver change an existing itinerary's departure, destination and departure time, or
 * delete it. initData reads the "id" extra, asks ItineraryViewModel to load the route, and binds
 * its LiveData to the views. Picker dialogs report choices back through PreferredItineraryEvent,
 * which onMessage passes into the view model. The confirm and delete buttons start view-model
 * calls, and their results close the screen and post BaseEvent codes. The bundle field is shared
 * between clicks and MyHandler, and it carries the picker type, the needDate flag and the interval
 * value to the dialogs.
 */
package com.melvolin.driver.order.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.databinding.ActivityEditItineraryBinding;
import com.melvolin.driver.menu.order.activity.CancelOrderActivity;
import com.melvolin.driver.order.dialog.HaveSameItineraryDialogActivity;
import com.melvolin.driver.order.message.PreferredItineraryEvent;
import com.melvolin.driver.order.viewmodel.ItineraryViewModel;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.views.addresspicker.dialog.AddressDialogActivity;
import com.melvolin.driver.views.timepicker.dialog.TimePickerDialogActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述: 修改行程
 */
public class EditItineraryActivity extends BaseActivity implements View.OnClickListener {

    ItineraryViewModel viewModel;
    private ActivityEditItineraryBinding binding;
    /**
     * Reused for every picker launch, so keys pile up: after tapping departure and then time, the
     * time picker also receives type 0. MyHandler replaces it with a new bundle that holds only
     * "intervals", which drops earlier keys.
     */
    private Bundle bundle = new Bundle();
    /**
     * Created during field initialisation on the main thread, so the no-argument Handler is tied
     * to the main looper and handleMessage runs there.
     */
    MyHandler handler = new MyHandler();

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ItineraryViewModel.class);

        // The launching intent must carry extras; if it has no "id" key, an empty string is used.
        String id = getIntent().getExtras().getString("id", "");

        viewModel.setId(id);

        // The handler is passed in, and MyHandler.handleMessage then requests the interval setting
        // and binds the original time.
        viewModel.queryItineraryRouteBeforeUpdate(id, handler);

        //出发地
        viewModel.getDeparture().observe(this, s -> binding.txtDeparture.setText(s));

        //目的地
        viewModel.getDestination().observe(this, s -> binding.txtDestination.setText(s));

        //出发时间
        viewModel.getTime().observe(this, s -> binding.txtDepartureTime.setText(s));

        //加载动画
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));

        //修改行程
        viewModel.getResult().observe(this, b -> {
            // Only a true result closes the screen and posts code 20002; false leaves the form
            // open for another try.
            if (b) {
                onBackPressed();
                eventBus.post(new BaseEvent(20002));
            }
        });

        //与已存行程冲突时显示弹窗
        viewModel.getItineraryConflict().observe(this, data -> {
            //获取冲突的行程信息
            if (data == null) return;
            // This local bundle shadows the field, so the conflict data never leaks into the
            // picker bundle.
            Bundle bundle = new Bundle();
            bundle.putSerializable("itineraryInfo", data);
            startDialogActivity(HaveSameItineraryDialogActivity.class, bundle);
        });

        //删除行程确认弹窗
        viewModel.getIsDeleteItinerary().observe(this, s -> {
            // An empty message is skipped, so no dialog opens when the value is cleared.
            if (s.isEmpty()) return;

            DialogUtils.showDeleteItineraryDialog(this, s, new DialogUtils.IOnClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    //没有关联订单则直接删除行程, 有关联订单则前往取消订单页面
                    if (viewModel.getLinkedOrders()) {
                        // When orders are linked, the itinerary is not deleted here;
                        // CancelOrderActivity receives type 1 and the itinerary id to handle those
                        // orders.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("itineraryId", viewModel.getId().getValue());
                        startActivity(CancelOrderActivity.class, bundle);
                    } else {
                        viewModel.deleteItineraryConfirm();
                    }
                }
            });
        });

        //删除行程是否成功
        viewModel.getDeleteItineraryIsSuccess().observe(this, b -> {
            // A false result is ignored and the screen stays open.
            if (!b) return;

            onBackPressed();

            // Code 40000 is also handled by this class's onMessage(BaseEvent) and is posted by
            // EditPreferredActivity.
            eventBus.post(new BaseEvent(40000));
        });

    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_itinerary);

        binding.btnConfirm.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.add_Remarks, null)).build());

        // Sends the layout's clicks to onClick below.
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_departure:
                // Type 0 here and type 1 below tell AddressDialogActivity which field is being
                // picked; onMessage uses the same numbers for departure and destination.
                bundle.putInt("type", 0);
                startDialogActivity(AddressDialogActivity.class, bundle);
                break;
            case R.id.txt_destination:
                bundle.putInt("type", 1);
                startDialogActivity(AddressDialogActivity.class, bundle);
                break;
            case R.id.txt_departureTime:
                // needDate stays true in the shared bundle, so later address dialogs receive it
                // too.
                bundle.putBoolean("needDate", true);
                startDialogActivity(TimePickerDialogActivity.class, bundle);
                break;
            case R.id.btn_confirm:
                viewModel.updateItineraryRoute();
                break;
            case R.id.btn_delete:
                viewModel.deleteItinerary();
                break;
        }
    }

    /**
     * 更新地址或时间
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(PreferredItineraryEvent event) {
        switch (event.getType()) {
            case 0://出发地
                viewModel.setDeparture(event.getAddress(), event.getCode());
                break;
            case 1://目的地
                viewModel.setDestination(event.getAddress(), event.getCode());
                break;
            case 2://时间选择
                // The date and the end of the slot are joined and parsed. For example, a slot
                // ending at 10:30 is accepted at 10:15 even if it started at 10:00; only a slot
                // whose end has already passed triggers the toast.
                if (DateUtils.str2Long(event.getDepDate() + " " + event.getDepTimeStop(), true) < System.currentTimeMillis()) {
                    ToastUtils.showShort("选择时间不能小于当前时间");
                } else {
                    viewModel.setTime(event.getDay(), event.getDepDate(), event.getDepTimeStart(), event.getDepTimeStop());
                }
                break;
        }
    }

    /**
     * 收到类型 40000 的事件时返回
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent event) {
        // Every other event type is ignored.
        if (event.getType() == 40000) {
            onBackPressed();
        }
    }

    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The interval and original-time observers are registered here, when the route-load
            // message arrives, not in initData.
            viewModel.getReleaseInterval();//请求间隔配置项

            //缓存间隔项
            viewModel.getIntervals().observe(EditItineraryActivity.this, integer -> {
                // A fresh bundle holds the latest interval for the time picker, replacing any type
                // or needDate keys set earlier.
                bundle = new Bundle();
                bundle.putInt("intervals", integer);
            });

            //出发时间
            viewModel.getOldTime().observe(EditItineraryActivity.this, s -> binding.txtDepartureTime.setText(s));
        }
    }
}
