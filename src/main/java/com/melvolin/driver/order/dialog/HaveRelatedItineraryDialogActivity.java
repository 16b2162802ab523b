package com.melvolin.driver.order.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.e;
import androidx.lifecycle.z;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.databinding.DialogActivityHaveRelatedItineraryBinding;
import com.melvolin.driver.order.bean.ConflictingItineraryBeanData;
import com.melvolin.driver.order.viewmodel.SameItineraryViewModel;

public class HaveRelatedItineraryDialogActivity extends BaseDialogActivity implements View.OnClickListener{

    private DialogActivityHaveRelatedItineraryBinding binding;
    private SameItineraryViewModel viewModel;
    private ConflictingItineraryBeanData conflictingItinerary;

    @Override
    protected void initData() {
        viewModel = new z(this).a(SameItineraryViewModel.class);
        Bundle extras = getIntent().getExtras();
        conflictingItinerary = (ConflictingItineraryBeanData) extras.getSerializable("itineraryInfo");
        if(conflictingItinerary != null){
            viewModel.setItineraryInfo(conflictingItinerary);
            viewModel.getDepartureTime().a(this,result -> binding.txtTime.setText(result));
            viewModel.getRemainingSeats().a(this,result -> binding.txtRemainingSeats.setText(result));
            viewModel.getDepartureAre().a(this,result -> binding.txtDepartureArea.setText(result));
            viewModel.getDepartureStreet().a(this,result -> binding.txtDepartureStreet.setText(result));
            viewModel.getDestinationArea().a(this,result -> binding.txtDestinationArea.setText(result));
            viewModel.getDestinationStreet().a(this,result -> binding.txtDestinationStreet.setText(result));
        }
        viewModel.getRequestResult().a(this,code -> {
            if(code == 20000){
                BaseEvent baseEvent = new BaseEvent(20013);
                eventBus.d(baseEvent);
                onBackPressed();
            }
        });
    }

    @Override
    protected void initView() {
        binding = e.a(this,R.layout.dialog_activity_have_related_itinerary);
        binding.btnConfirm.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.amber_500,null)).build());
        binding.btnCancel.setBackground(shapeUtils.corner(28).fill(Color.parseColor("#818181")).build());
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.blank || id == R.id.btn_cancel) {
            onBackPressed();
        } else if ( id == R.id.btn_confirm ) {
            viewModel.orderRelatedItinerary();
        }
    }
}
