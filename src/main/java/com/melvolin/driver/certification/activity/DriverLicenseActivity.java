/*
 * Captures the front and back of a driver's licence through VerifiedViewModel set to type 2, then
 * uploads them. LiveData from the view model drives the upload button's colour and clickability,
 * the add-photo buttons, the loading indicator and both previews. When the view model returns
 * licence data, it is passed in a Bundle to CheckDriverLicenseActivity and this screen closes.
 * Captured photos are cleared on destroy.
 */
package com.melvolin.driver.certification.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.viewmodel.VerifiedViewModel;
import com.melvolin.driver.databinding.ActivityDriverLicenseBinding;

public class DriverLicenseActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDriverLicenseBinding binding;
    private VerifiedViewModel viewModel;

    @Override
    protected void initView() {
        //DataBingding用法
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_license);
        setStatusBarColor(getColor(R.color.black));
        binding.setOnClick(this);
        // Initial button look, shown until the view model sends its first submit colour.
        binding.btnUpload.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.add_Remarks, null)).build());
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(VerifiedViewModel.class);
        // Set right after the view model is obtained, before any click can reach openCamera or
        // uploadDriverLicense.
        viewModel.setType(2);

        viewModel.getSubmitColor().observe(this, integer -> binding.btnUpload.setBackground(shapeUtils.corner(28).fill(getResources().getColor(integer, null)).build()));
        // setOnClickListener makes a view clickable, so setClickable runs after it for the
        // disabled state to stick. Dropping the listener also stops clicks on a disabled button.
        viewModel.getSubmitClickable().observe(this, isClickable -> {
            if (isClickable) {
                binding.btnUpload.setOnClickListener(this);
            } else {
                binding.btnUpload.setOnClickListener(null);
            }
            binding.btnUpload.setClickable(isClickable);
        });

        viewModel.getShowFrontFab().observe(this, integer -> binding.fabAddDriverLicenseFront.setVisibility(integer));
        viewModel.getShowObverseFab().observe(this, integer -> binding.fabAddDriverLicenseObverse.setVisibility(integer));

        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));

        // A null file means no photo yet, so the placeholder artwork is shown.
        viewModel.getphotoFront().observe(this, file -> {
            (file == null ? Glide.with(this).load(R.drawable.img_driver_license_positive) : Glide.with(this).load(file)).into(binding.imgDriverLicenseFront);
        });

        viewModel.getphotoObverse().observe(this, file -> {
            (file == null ? Glide.with(this).load(R.drawable.img_driver_license_backs) : Glide.with(this).load(file)).into(binding.imgDriverLicenseObverse);
        });

        // A null bean is skipped, so only a real result opens the check screen.
        viewModel.getDrivingLicenseBeanData().observe(this, bean -> {
            if (bean == null) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("drivingLicenseBeanData", bean);
            startActivity(CheckDriverLicenseActivity.class, bundle);
            onBackPressed();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.cv_driverLicenseFront:
            case R.id.fab_addDriverLicenseFront:
                // Side code 1 is the front and 2 is the back; both the card and its add button use
                // the same code.
                viewModel.openCamera(this, 1);
                break;
            case R.id.cv_driverLicenseObverse:
            case R.id.fab_addDriverLicenseObverse:
                viewModel.openCamera(this, 2);
                break;
            case R.id.btnUpload:
                viewModel.uploadDriverLicense();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the captured photos are cleared whichever way the screen
        // closes.
        viewModel.clearPhotos(this);
    }
}
