/*
 * Form where the driver publishes a preferred itinerary by choosing a departure, a destination and
 * a departure time. Tapping a field opens a picker dialog activity, and each picker's choice comes
 * back as a PreferredItineraryEvent that onMessage writes into ItineraryViewModel. The view
 * model's LiveData fill the fields, decide whether the confirm button is clickable, and report the
 * result of publishing. A successful publish closes the screen and posts event 20008, and
 * conflicts open a dialog about an identical or a related itinerary.
 */
package com.melvolin.driver.order.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.databinding.ActivityPreferredItineraryLayoutBinding;
import com.melvolin.driver.order.dialog.HaveRelatedItineraryDialogActivity;
import com.melvolin.driver.order.dialog.HaveSameItineraryDialogActivity;
import com.melvolin.driver.order.message.PreferredItineraryEvent;
import com.melvolin.driver.order.viewmodel.ItineraryViewModel;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.views.addresspicker.dialog.AddressDialogActivity;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;
import com.melvolin.driver.views.timepicker.dialog.TimePickerDialogActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreferredItineraryActivity extends BaseActivity implements View.OnClickListener {

    private ItineraryViewModel viewModel;
    private AddressPickerViewModel addressViewModel;
    private ActivityPreferredItineraryLayoutBinding binding;
    /**
     * Shared extras for every picker. The intervals observer creates it and replaces it on each
     * new value, and the keys type and needDate are added to it as the fields are tapped.
     */
    private Bundle bundle;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ItineraryViewModel.class);
        addressViewModel = new ViewModelProvider(this).get(AddressPickerViewModel.class);
        // Loads administrative-division data for the address picker.
        addressViewModel.getAdministrativeDivisionData(this);
        // Requests the release interval; the value arrives through getIntervals below.
        viewModel.getReleaseInterval();
        viewModel.getIntervals().observe(this, s -> {
            bundle = new Bundle();
            bundle.putInt("intervals", s);
        });
        viewModel.getDeparture().observe(this, s -> binding.txtDeparture.setText(s));
        viewModel.getDestination().observe(this, s -> binding.txtDestination.setText(s));
        viewModel.getTime().observe(this, s -> binding.txtDepartureTime.setText(s));

        viewModel.getIsLoading().observe(this, v -> binding.loading.setVisibility(v));
        viewModel.getButtonColor().observe(this, color -> binding.btnConfirm.setBackground(shapeUtils.corner(28f).fill(getResources().getColor(color, null)).build()));
        // When the button is not clickable, its listener is also removed, so taps reach nothing.
        viewModel.getButtonIsClickable().observe(this, b -> {
            if (b) {
                binding.btnConfirm.setOnClickListener(this);
            } else {
                binding.btnConfirm.setOnClickListener(null);
            }
            binding.btnConfirm.setClickable(b);
        });
        // On success the screen closes first, then event 20008 is posted; a false result does
        // nothing.
        viewModel.getResult().observe(this, b -> {
            if (b) {
                onBackPressed();
                eventBus.post(new BaseEvent(20008));
            }
        });
        viewModel.getItineraryConflict().observe(this, b -> {
            // A null conflict is ignored; any other value is passed to the dialog as a
            // Serializable.
            if (b == null) return;
            //弹窗——有相同行程
            Bundle bundle = new Bundle();
            bundle.putSerializable("itineraryInfo", b);
            startDialogActivity(HaveSameItineraryDialogActivity.class, bundle);
        });
        viewModel.getRelatedItinerary().observe(this, b -> {
            //弹窗——有相关行程
            if (b) startDialogActivity(HaveRelatedItineraryDialogActivity.class);
        });

    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preferred_itinerary_layout);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_departure:
                // Type 0 means departure and 1 means destination, matching the event types handled
                // in onMessage.
                bundle.putInt("type", 0);
                startDialogActivity(AddressDialogActivity.class, bundle);
                break;
            case R.id.txt_destination:
                bundle.putInt("type", 1);
                startDialogActivity(AddressDialogActivity.class, bundle);
                break;
            case R.id.txt_departureTime:
                bundle.putBoolean("needDate", true);
                startDialogActivity(TimePickerDialogActivity.class, bundle);
                break;
            case R.id.btn_confirm:
                viewModel.releaseItinerary();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(PreferredItineraryEvent event) {
        // Types 0 and 1 update an address together with its code, and type 2 updates the time. Any
        // other type is ignored.
        switch (event.getType()) {
            case 0:
                //出发地址更新
                viewModel.setDeparture(event.getAddress(), event.getCode());
                break;
            case 1:
                //目的地址更新
                viewModel.setDestination(event.getAddress(), event.getCode());
                break;
            case 2:
                //出发时间更新
                long time = DateUtils.str2Long(event.getDepDate() + " " + event.getDepTimeStop(), true);
                if (time < System.currentTimeMillis()) {
                    ToastUtils.showShort("选择时间不能小于当前时间");
                } else {
                    viewModel.setTime(event.getDay(), event.getDepDate(), event.getDepTimeStart(), event.getDepTimeStop());
                }
                break;
        }
    }

}
