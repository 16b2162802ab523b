/*
 * Read-only dialog screen showing a ConflictingItineraryBeanData taken from the "itineraryInfo"
 * extra. initData passes it to SameItineraryViewModel and binds the departure time, remaining
 * seats, and the area and street of both ends to text views. initView inflates the layout and
 * wires clicks. No request is sent from here; the one button and the blank area just close the
 * screen.
 */
package com.melvolin.driver.order.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.databinding.DialogActivityHaveSameItineraryBinding;
import com.melvolin.driver.order.bean.ConflictingItineraryBeanData;
import com.melvolin.driver.order.viewmodel.SameItineraryViewModel;

public class HaveSameItineraryDialogActivity extends BaseDialogActivity implements View.OnClickListener{

    private DialogActivityHaveSameItineraryBinding binding;
    private SameItineraryViewModel viewModel;
    private ConflictingItineraryBeanData conflictingItinerary;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(SameItineraryViewModel.class);
        Bundle extras = getIntent().getExtras();
        conflictingItinerary = (ConflictingItineraryBeanData) extras.getSerializable("itineraryInfo");
        // Without the extra nothing is bound, so the layout keeps its default texts.
        if(conflictingItinerary != null){
            viewModel.setItineraryInfo(conflictingItinerary);
            // The observers write through binding, so initView must have run before any value is
            // delivered.
            viewModel.getDepartureTime().observe(this,result -> binding.txtTime.setText(result));
            viewModel.getRemainingSeats().observe(this,result -> binding.txtRemainingSeats.setText(result));
            viewModel.getDepartureAre().observe(this,result -> binding.txtDepartureArea.setText(result));
            viewModel.getDepartureStreet().observe(this,result -> binding.txtDepartureStreet.setText(result));
            viewModel.getDestinationArea().observe(this,result -> binding.txtDestinationArea.setText(result));
            viewModel.getDestinationStreet().observe(this,result -> binding.txtDestinationStreet.setText(result));
        }
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.dialog_activity_have_same_itinerary);
        // Rounded background with corner radius 28 and the amber colour resource, built by the
        // shared shapeUtils.
        binding.btnReturn.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.amber_500,null)).build());
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.blank || id == R.id.btn_return) {
            onBackPressed();
        }
    }
}
