/*
 * Collects ride-hailing qualification details and submits them through RideHailingViewModel. Four
 * text fields are mirrored into the view model as they change. Two dates come from pickers, and a
 * spinner of licence classes fills the car-model field. The photo is loaded from the intent extras
 * by setPhoto. The upload button calls upload, and a true submit result calls onSubmitted.
 * Subclasses override these three hooks to change where the photo comes from, how it is submitted
 * and what follows success. Here the photo is a File and success returns to the previous screen.
 */
package com.melvolin.driver.certification.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.viewmodel.RideHailingViewModel;
import com.melvolin.driver.databinding.ActivityInputRideHailingBinding;
import com.melvolin.driver.tools.DateUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 填写网约车资格证信息并提交(资格证照片由上一页拍摄)
 */
public class InputRideHailingActivity extends BaseActivity implements View.OnClickListener {

    protected ActivityInputRideHailingBinding binding;
    protected RideHailingViewModel viewModel;
    /**
     * These are the fixed spinner entries. A chosen entry is written into edtCarModel, and that
     * field's watcher forwards it to setDriverCarModel.
     */
    private final List<String> carModels = Arrays.asList("A1", "A2", "A3", "B1", "B2", "C1", "C2");

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_ride_hailing);
        binding.setOnClick(this);
        binding.spinner.setItems(carModels);
        // The cast selects the String-typed listener, so item arrives as the chosen class string.
        binding.spinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> binding.edtCarModel.setText(item));
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(RideHailingViewModel.class);

        viewModel.getSubmitColor().observe(this, integer -> binding.btnUpload.setBackground(shapeUtils.corner(28).fill(getResources().getColor(integer, null)).build()));
        viewModel.getSubmitClickable().observe(this, aBoolean -> {
            if (aBoolean) binding.btnUpload.setOnClickListener(this);
            else binding.btnUpload.setOnClickListener(null);
            // This comes after setting the listener, because a non-null click listener also makes
            // the view clickable.
            binding.btnUpload.setClickable(aBoolean);
        });
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
        viewModel.getSubmitResult().observe(this, aBoolean -> {
            if (aBoolean) onSubmitted();
        });

        // The watchers are registered only after viewModel is assigned above, because each
        // callback uses it.
        addTextWatcher(binding.edtNameContent, text -> viewModel.setDriverName(text));
        addTextWatcher(binding.edtIdNum, text -> viewModel.setDriverIdNum(text));
        addTextWatcher(binding.edtCarModel, text -> viewModel.setDriverCarModel(text));
        addTextWatcher(binding.edtIssuingAuthority, text -> viewModel.setIssuingAuthority(text));

        // The intent must carry extras, because the bundle is passed on without a check.
        setPhoto(getIntent().getExtras());
    }

    /**
     * 上一页拍摄的资格证照片
     */
    protected void setPhoto(Bundle bundle) {
        // Expects a Serializable File under "photo". If the key is absent, null is passed to the
        // view model.
        viewModel.setPhoto((File) bundle.getSerializable("photo"));
    }

    /**
     * Submission hook for the upload button. Subclasses replace it.
     */
    protected void upload() {
        viewModel.upload();
    }

    /**
     * 提交成功
     */
    protected void onSubmitted() {
        // After a successful submit this screen simply goes back.
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by comparing view references from the binding, not by id.
        if (v == binding.imgBack) {
            onBackPressed();
        } else if (v == binding.txtCheckFirstContent) {
            showDatePicker(1);
        } else if (v == binding.txtCheckExpirationContent) {
            showDatePicker(2);
        } else if (v == binding.btnUpload) {
            upload();
        }
    }

    /**
     * type 1 sets the initial date. Any other value sets the expiration date.
     */
    private void showDatePicker(int type) {
        int[] Times = DateUtils.getNowDate();
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // The picker's month is zero-based. Month 0 and day 7 become "01" and "07".
            String month1 = month + 1 < 10 ? "0" + (month + 1) : "" + (month + 1);
            String dayOfMonth1 = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String date = year + "-" + month1 + "-" + dayOfMonth1;
            if (type == 1) {
                binding.txtCheckFirstContent.setText(date);
                viewModel.setInitialDate(date);
            } else {
                binding.txtCheckExpirationContent.setText(date);
                viewModel.setExpirationDate(date);
            }
        }, Times[0], Times[1], Times[2]).show();
    }

    /**
     * Lets each field pass its own view-model setter as a lambda.
     */
    private interface OnTextChanged {
        void onChanged(String text);
    }

    /**
     * Every change sends the field's full current text to the listener.
     */
    private void addTextWatcher(EditText editText, OnTextChanged listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
