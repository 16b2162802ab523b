/*
 * Releases an itinerary tied to the order whose id arrives as the orderId extra.
 * ItineraryViewModel LiveData fills the departure, destination and time fields, which are chosen
 * in dialog activities that reply with a PreferredItineraryEvent of type 0, 1 or 2. The bundle
 * field is created when an intervals value is observed and reused by each picker launch, so keys
 * such as type and needDate stay set across clicks. Confirm calls releaseItineraryByOrder. Either
 * GRAB_SUCCESS or a BaseEvent of type 20013 posts type 20012 and closes the screen, and a conflict
 * opens HaveRelatedItineraryDialogActivity.
 */
package com.melvolin.driver.order.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.databinding.ActivityReleaseItineraryByOrderLayoutBinding;
import com.melvolin.driver.order.dialog.HaveRelatedItineraryDialogActivity;
import com.melvolin.driver.order.message.PreferredItineraryEvent;
import com.melvolin.driver.order.viewmodel.ItineraryViewModel;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.views.addresspicker.dialog.AddressDialogActivity;
import com.melvolin.driver.views.timepicker.dialog.TimePickerDialogActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ReleaseItineraryByOrderActivity extends BaseActivity implements View.OnClickListener {


    private ActivityReleaseItineraryByOrderLayoutBinding binding;
    private ItineraryViewModel viewModel;
    private Bundle bundle;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ItineraryViewModel.class);
        // Falls back to an empty string when the extras hold no orderId.
        String orderId = getIntent().getExtras().getString("orderId", "");
        viewModel.setOrderId(orderId);
        viewModel.getIntervals().observe(this, intervals -> {
            // Each new intervals value replaces the bundle, dropping any type or needDate put by
            // earlier clicks.
            bundle = new Bundle();
            bundle.putInt("intervals", intervals);
        });
        viewModel.getDeparture().observe(this, departure -> {
            binding.txtDeparture.setText(departure);
        });
        viewModel.getDestination().observe(this, destination -> {
            binding.txtDestination.setText(destination);
        });
        viewModel.getTime().observe(this, time -> {
            binding.txtDepartureTime.setText(time);
        });

        viewModel.getItineraryConflict().observe(this, itineraryInfo -> {
            // A null value means no conflict, so nothing is shown.
            if (itineraryInfo == null) return;
            // This local bundle shadows the field, so the picker bundle is not touched.
            Bundle bundle = new Bundle();
            bundle.putSerializable("itineraryInfo", itineraryInfo);
            startDialogActivity(HaveRelatedItineraryDialogActivity.class, bundle);
        });

        // 请求结果观察者
        viewModel.getRequestResult().observe(this, result -> {
            //接单成功后返回
            if (result == ItineraryViewModel.GRAB_SUCCESS) {

                // Only GRAB_SUCCESS is acted on; other result codes leave the screen as it is.
                BaseEvent event = new BaseEvent(20012);
                eventBus.post(event);
                onBackPressed();

                // The voice prompt is queued after the screen has been asked to close.
                voicePlayUtils.playText("您已成功接下订单，请提前联系乘客确定行程无误");

            }
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_itinerary_by_order_layout);
        binding.btnConfirm.setBackground(shapeUtils.corner(28).
                fill(getResources().getColor(R.color.baseColor, null)).build());
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //出发地
            case R.id.txt_departure:
                // Type 0 marks a departure pick and type 1 a destination pick, the same values
                // onMessage switches on when the address comes back.
                bundle.putInt("type", 0);
                startDialogActivity(AddressDialogActivity.class, bundle);
                break;
            //目的地
            case R.id.txt_destination:
                bundle.putInt("type", 1);
                startDialogActivity(AddressDialogActivity.class, bundle);
                break;
            //出发时间
            case R.id.txt_departureTime:
                // needDate asks the time picker to include a date; the key remains in the shared
                // bundle afterwards.
                bundle.putBoolean("needDate", true);
                startDialogActivity(TimePickerDialogActivity.class, bundle);
                break;
            //返回
            case R.id.img_back:
                onBackPressed();
                break;
            //"确定"按钮
            case R.id.btn_confirm:
                viewModel.releaseItineraryByOrder();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent baseEvent) {
        // Handled like a successful grab but without the voice prompt; all other types are ignored
        // here.
        if (baseEvent.getType() == 20013) {
            BaseEvent event = new BaseEvent(20012);
            eventBus.post(event);
            onBackPressed();
        }
    }

    /*
     *  接收出发地、目的地和出发时间的选择结果
     * */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(PreferredItineraryEvent eventBean) {

        switch (eventBean.getType()) {
            case 0:
                viewModel.setDeparture(eventBean.getAddress(), eventBean.getCode());
                break;
            case 1:
                viewModel.setDestination(eventBean.getAddress(), eventBean.getCode());
                break;
            case 2:

                // The check uses the end of the chosen window, so a window that has already
                // started but whose stop time is still ahead is accepted.
                String showTime = eventBean.getDepDate() + " " + eventBean.getDepTimeStop();
                long departureTime = DateUtils.str2Long(showTime, true);
                if (departureTime < System.currentTimeMillis()) {
                    ToastUtils.showShort("选择时间不能小于当前时间");
                    // Returning here keeps the previously stored time in the view model.
                    return;
                }

                // Stores the day, the date and both window bounds, not the parsed millisecond
                // value.
                viewModel.setTime(eventBean.getDay(), eventBean.getDepDate(), eventBean.getDepTimeStart(), eventBean.getDepTimeStop());
                break;
        }
    }

}
