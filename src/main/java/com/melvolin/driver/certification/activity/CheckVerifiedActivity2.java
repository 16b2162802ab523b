/*
 * Editable identity-card form pre-filled from the "idCardBeanData" extra. Every value shown is
 * also copied into ConfirmInfoViewModel, and edits to the name and card number keep it updated
 * through two TextWatchers. The view model answers with the upload button's color and
 * clickability. The card number is grouped with spaces while typing and stripped of them on
 * upload. Validity dates come from a DatePickerDialog, and a true submit result opens
 * CertificationInformationActivity.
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
import com.melvolin.driver.certification.bean.IdCardBeanData;
import com.melvolin.driver.certification.viewmodel.ConfirmInfoViewModel;
import com.melvolin.driver.databinding.ActivityCheckVerified2Binding;
import com.melvolin.driver.tools.DateUtils;

public class CheckVerifiedActivity2 extends BaseActivity implements View.OnClickListener {

    private ActivityCheckVerified2Binding binding;
    private ConfirmInfoViewModel viewModel;

    @Override
    protected void initData() {

        viewModel = new ViewModelProvider(this).get(ConfirmInfoViewModel.class);

        viewModel.getSubmitColor().observe(this, integer -> binding.btnUpload.setBackground(shapeUtils.corner(28).fill(getResources().getColor(integer, null)).build()));
        // With false the click listener is removed and the button made unclickable, so a tap
        // cannot submit; true restores both.
        viewModel.getSubmitClickable().observe(this, aBoolean -> {
            if (aBoolean) binding.btnUpload.setOnClickListener(this);
            else binding.btnUpload.setOnClickListener(null);
            binding.btnUpload.setClickable(aBoolean);
        });

        viewModel.getIdCardBeanData().observe(this, idCardBeanData -> {
            if (idCardBeanData == null) return;
            binding.txtNameContent.setText(idCardBeanData.getName());
            viewModel.setIdCardName(idCardBeanData.getName());
            binding.txtIdCardContent.setText(viewModel.addSpaceForIdCard(idCardBeanData.getIdCardNo()));
            // The view model receives the spaced form, the same text the card field now shows.
            viewModel.setIdCardNo(viewModel.addSpaceForIdCard(idCardBeanData.getIdCardNo()));
            binding.txtValidPeriodStart.setText(idCardBeanData.getValidPeriodStart());
            viewModel.setDateStart(idCardBeanData.getValidPeriodStart());
            binding.txtValidPeriodStop.setText(idCardBeanData.getValidPeriodStop());
            viewModel.setDateStop(idCardBeanData.getValidPeriodStop());
        });


        viewModel.getSubmitResult().observe(this, aBoolean -> {
            if (aBoolean) startActivity(CertificationInformationActivity.class);
        });

        Bundle bundle = getIntent().getExtras();
        IdCardBeanData idCardBeanData = (IdCardBeanData) bundle.getSerializable("idCardBeanData");
        viewModel.setIdCardBeanData(idCardBeanData);

        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_verified2);
        // Watchers are attached here, so values set on these fields later, including by the data
        // observer, also run through them.
        binding.txtNameContent.addTextChangedListener(new NameTextWatchListener());
        binding.txtIdCardContent.addTextChangedListener(new TextWatchListener());
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_validPeriodStart:
                showDatePicker(1);
                break;
            case R.id.txt_validPeriodStop:
                showDatePicker(2);
                break;
            case R.id.btnUpload:
                String name = binding.txtNameContent.getText().toString();
                // Spaces inserted for display are removed, so only the raw characters are
                // submitted.
                String idCardNo = binding.txtIdCardContent.getText().toString().replaceAll(" ", "");
                String validPeriodStart = binding.txtValidPeriodStart.getText().toString();
                String validPeriodStop = binding.txtValidPeriodStop.getText().toString();
                viewModel.submitIdCardInfo(name,idCardNo,validPeriodStart,validPeriodStop);
                break;
        }
    }

    /**
     * Type 1 sets the validity start and type 2 the stop, each in the label and in the view model;
     * any other type does nothing.
     */
    private void showDatePicker(int type) {
        int[] Times = DateUtils.getNowDate();
        int Y = Times[0];
        int M = Times[1];
        int D = Times[2];
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            String month1;
            // The picker's month is zero-based, hence the +1, and both parts are padded to two
            // digits; month index 0 and day 5 give year + "-01-05".
            if (month + 1 < 10) {
                month1 = "0" + (month + 1);
            } else {
                month1 = "" + (month + 1);
            }
            String dayOfMonth1;
            if (dayOfMonth < 10) {
                dayOfMonth1 = "0" + dayOfMonth;
            } else {
                dayOfMonth1 = "" + dayOfMonth;
            }
            if (type == 1) {
                binding.txtValidPeriodStart.setText(year + "-" + month1 + "-" + dayOfMonth1);
                viewModel.setDateStart(year + "-" + month1 + "-" + dayOfMonth1);
            } else if (type == 2) {
                binding.txtValidPeriodStop.setText(year + "-" + month1 + "-" + dayOfMonth1);
                viewModel.setDateStop(year + "-" + month1 + "-" + dayOfMonth1);
            }

        }, Y, M, D).show();
    }

    /**
     * Keeps the view model's name in step with the name field on every change.
     */
    class NameTextWatchListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String name = s.toString();
            viewModel.setIdCardName(name);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    class TextWatchListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The text is forwarded before any space is appended; the setText below re-enters this
            // method, which then forwards the spaced text.
            String cardNo = s.toString();
            viewModel.setIdCardNo(cardNo);
            // Insert a separating space after each digit group while typing
            if ((start == 2 || start == 6 || start == 11 || start == 16) && count == 1) {
                // A single character typed at index 2, 6, 11 or 16 gets a space after it, giving
                // groups of 3, 3, 4 and 4 characters; typing the third character turns "ab" into
                // "abc ", and the next group closes at index 6 as "abc def ".
                s = s + " ";
                // The re-entry from setText reports start 0 and a count equal to the whole new
                // length (at least 4), so the count == 1 test fails and no loop follows.
                binding.txtIdCardContent.setText(s);
                // Moves the cursor to the end after setText, so typing continues after the new
                // space.
                binding.txtIdCardContent.setSelection(binding.txtIdCardContent.getText().toString().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
