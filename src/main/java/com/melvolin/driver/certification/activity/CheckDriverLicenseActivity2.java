/*
 * Shows the driving-licence fields passed in through the intent extra "drivingLicenseBeanData",
 * lets the user edit them, and submits them through ConfirmDriverLicenseViewModel. Name and class
 * are typed in. The three dates come from date pickers. The view model decides the upload button's
 * colour and whether it can be clicked. A true submit result opens
 * CertificationInformationActivity. Every observer writes into binding, so binding must already be
 * set by initView before any of them fires.
 */
package com.melvolin.driver.certification.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.bean.DrivingLicenseBeanData;
import com.melvolin.driver.certification.viewmodel.ConfirmDriverLicenseViewModel;
import com.melvolin.driver.databinding.ActivityCheckDriverLicense2Binding;
import com.melvolin.driver.tools.DateUtils;

/**
 * 确认(可修改)驾驶证识别信息并提交
 */
public class CheckDriverLicenseActivity2 extends BaseActivity implements View.OnClickListener {

    private ActivityCheckDriverLicense2Binding binding;
    private ConfirmDriverLicenseViewModel viewModel;

    @Override
    protected void initData() {

        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        viewModel = new ViewModelProvider(this).get(ConfirmDriverLicenseViewModel.class);

        // The view model emits a colour resource id, not a colour value; it is resolved here and
        // painted as a fill with rounded corners of 28.
        viewModel.getSubmitColor().observe(this, integer -> binding.btnUpload.setBackground(shapeUtils.corner(28).fill(getResources().getColor(integer, null)).build()));
        viewModel.getSubmitClickable().observe(this, aBoolean -> {
            if (aBoolean) binding.btnUpload.setOnClickListener(this);
            else binding.btnUpload.setOnClickListener(null);
            // setOnClickListener with a non-null listener also makes the view clickable, so the
            // explicit setClickable afterwards is what keeps the button clickable exactly when
            // aBoolean is true.
            binding.btnUpload.setClickable(aBoolean);
        });

        // A null value is ignored and the fields keep their text. Each setText here also fires the
        // text watchers on name and class, which pushes the loaded values back into the view
        // model.
        viewModel.getDrivingLicenseBeanData().observe(this, drivingLicenseBeanData -> {
            if (drivingLicenseBeanData == null) return;
            binding.txtNameContent.setText(drivingLicenseBeanData.getName());
            binding.txtModelContent.setText(drivingLicenseBeanData.getDrivingClass());
            binding.txtLicenseNoContent.setText(drivingLicenseBeanData.getLicenseNo());
            binding.txtFirstIssueDate.setText(drivingLicenseBeanData.getFirstIssueDate());
            binding.txtValidPeriodStart.setText(drivingLicenseBeanData.getValidPeriodStart());
            binding.txtValidPeriodStop.setText(drivingLicenseBeanData.getValidPeriodStop());
        });

        viewModel.getSubmitResult().observe(this, aBoolean -> {
            if (aBoolean) startActivity(CertificationInformationActivity.class);
        });

        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras, because bundle is used without a check. If the key is
        // absent, getSerializable returns null, and the observer above skips that value.
        DrivingLicenseBeanData drivingLicenseBeanData = (DrivingLicenseBeanData) bundle.getSerializable("drivingLicenseBeanData");
        viewModel.setDrivingLicenseBeanData(drivingLicenseBeanData);

        // The emitted integer goes straight to setVisibility, so it must be one of the View
        // visibility constants.
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_driver_license2);
        // Only name and class are mirrored into the view model as the user types. The licence
        // number has no watcher and is read from the view only at submit time.
        binding.txtNameContent.addTextChangedListener(new TextWatchListener(1));
        binding.txtModelContent.addTextChangedListener(new TextWatchListener(2));
        // Gives the layout's click bindings this activity as their target, so they reach onClick
        // below.
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_firstIssueDate:
                showDatePicker(1);
                break;
            case R.id.txt_validPeriodStart:
                showDatePicker(2);
                break;
            case R.id.txt_validPeriodStop:
                showDatePicker(3);
                break;
            case R.id.btnUpload:
                // All six values are read from the current view text at click time, including the
                // dates the pickers wrote. The view model's stored values are not used here.
                String name = binding.txtNameContent.getText().toString();
                String model = binding.txtModelContent.getText().toString();
                String licenseNo = binding.txtLicenseNoContent.getText().toString();
                String lastDate = binding.txtFirstIssueDate.getText().toString();
                String startDate = binding.txtValidPeriodStart.getText().toString();
                String stopDate = binding.txtValidPeriodStop.getText().toString();
                viewModel.submitDrivingLicenseInfo(name, model, licenseNo, lastDate, startDate, stopDate);
                break;
        }
    }

    /**
     * Opens a picker seeded from DateUtils.getNowDate, read as year, month and day. type 1 fills
     * the first-issue date, 2 the validity start and 3 the validity stop. Any other value shows
     * the dialog but stores nothing.
     */
    private void showDatePicker(int type) {
        int[] Times = DateUtils.getNowDate();
        int Y = Times[0];
        int M = Times[1];
        int D = Times[2];
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // DatePicker months are zero-based, so 1 is added, and single digits are zero-padded.
            // For example, month 2 and day 5 give "03" and "05", which produces year-03-05.
            String month1 = month + 1 < 10 ? "0" + (month + 1) : "" + (month + 1);
            String dayOfMonth1 = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String date = year + "-" + month1 + "-" + dayOfMonth1;
            // The date is written both to the view, which the submit reads, and to the matching
            // view-model setter.
            if (type == 1) {
                binding.txtFirstIssueDate.setText(date);
                viewModel.setDate(date);
            } else if (type == 2) {
                binding.txtValidPeriodStart.setText(date);
                viewModel.setStartDate(date);
            } else if (type == 3) {
                binding.txtValidPeriodStop.setText(date);
                viewModel.setStopDate(date);
            }
        }, Y, M, D).show();
    }

    /**
     * Forwards every text change to the view model. type 1 goes to setName and every other type
     * goes to setModel.
     */
    class TextWatchListener implements TextWatcher {
        private final int type;

        TextWatchListener(int type) {
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on each edit and on programmatic setText, passing the whole current text rather
            // than the changed range.
            if (type == 1) {
                viewModel.setName(s.toString());
            } else {
                viewModel.setModel(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
