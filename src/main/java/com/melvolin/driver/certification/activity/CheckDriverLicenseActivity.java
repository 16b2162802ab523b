/*
 * Shows the driver's license details passed in the intent and lets the driver submit them.
 * initView binds the layout. initData attaches observers to the view model and then gives it the
 * license data from the "drivingLicenseBeanData" extra, which the observer copies into the text
 * fields. A true submit result closes the page.
 */
package com.melvolin.driver.certification.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.bean.DrivingLicenseBeanData;
import com.melvolin.driver.certification.viewmodel.ConfirmInfoViewModel;
import com.melvolin.driver.databinding.ActivityCheckDriverLicenseBinding;

/**
 * 确认驾驶证识别信息并提交
 */
public class CheckDriverLicenseActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCheckDriverLicenseBinding binding;
    private ConfirmInfoViewModel viewModel;

    @Override
    protected void initData() {

        viewModel = new ViewModelProvider(this).get(ConfirmInfoViewModel.class);

        viewModel.getDrivingLicenseBeanData().observe(this, drivingLicenseBeanData -> {
            if (drivingLicenseBeanData == null) return;
            binding.txtNameContent.setText(drivingLicenseBeanData.getName());
            binding.txtLicenseNoContent.setText(drivingLicenseBeanData.getLicenseNo());
            binding.txtModelContent.setText(drivingLicenseBeanData.getDrivingClass());
            binding.txtFirstIssueDateContent.setText(drivingLicenseBeanData.getFirstIssueDate());
            // The validity range joins start and stop with 至, for example "A 至 B".
            binding.txtValidPeriodContent.setText(drivingLicenseBeanData.getValidPeriodStart() + " 至 " + drivingLicenseBeanData.getValidPeriodStop());
        });

        viewModel.getSubmitResult().observe(this, aBoolean -> {
            // Only true closes the page; false keeps it open for another try.
            if (aBoolean) onBackPressed();
        });

        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras holding a DrivingLicenseBeanData under this key.
        DrivingLicenseBeanData drivingLicenseBeanData = (DrivingLicenseBeanData) bundle.getSerializable("drivingLicenseBeanData");
        viewModel.setDrivingLicenseBeanData(drivingLicenseBeanData);

        // Same visibility rule as the certification list: the value goes straight to
        // setVisibility.
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_driver_license);
        binding.setOnClick(this);

        binding.btnUpload.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.add_Remarks, null)).build());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btnUpload:
                // Sends the name exactly as it currently appears in its text field.
                viewModel.submitDrivingLicenseInfo(binding.txtNameContent.getText().toString());
                break;
        }
    }
}
