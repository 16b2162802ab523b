/*
 * Editable vehicle form whose fields are pre-filled from the "carInfoBeanData" extra, with every
 * edit mirrored into ConfirmDrivingLicenseViewModel. The view model answers with the upload
 * button's color and whether it may be clicked. Typed fields reach it through TextChangedListener,
 * told apart by a field index. The color comes back as an activity result, the brand/model as a
 * MessageEvent and the two dates from a DatePickerDialog. Upload needs a chosen model and, on
 * success, opens CertificationInformationActivity.
 */
package com.melvolin.driver.certification.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.bean.BrandBeanData;
import com.melvolin.driver.certification.bean.CarInfoBeanData;
import com.melvolin.driver.certification.dialog.ChooseCarColorDialogActivity;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.certification.viewmodel.ConfirmDrivingLicenseViewModel;
import com.melvolin.driver.databinding.ActivityCheckVehicleInformation2Binding;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class CheckVehicleInformationActivity2 extends BaseActivity implements View.OnClickListener {

    private ActivityCheckVehicleInformation2Binding binding;
    private CarInfoBeanData carInfoBeanData;
    /**
     * Set only by a type 20001 event, and upload refuses to submit while it is null.
     */
    private BrandBeanData.DataBean model;
    private ConfirmDrivingLicenseViewModel viewModel;

    @Override
    protected void initData() {

        viewModel = new ViewModelProvider(this).get(ConfirmDrivingLicenseViewModel.class);

        Bundle bundle = getIntent().getExtras();
        carInfoBeanData = (CarInfoBeanData) bundle.getSerializable("carInfoBeanData");
        viewModel.setCarInfoBeanData(carInfoBeanData);
        // Because setEditListener watches most of these fields, each setText here on a watched
        // field also pushes the value into the view model.
        viewModel.getCarInfoBeanData().observe(this, carInfoBeanData1 -> {
            if (carInfoBeanData1 == null) return;
            binding.edtCarColor.setText(carInfoBeanData1.getCarColor());
            binding.edtCarPlateNo.setText(carInfoBeanData1.getPlateNo());
            // An empty vehicle type falls back to the default label; getVehicleType must not
            // return null, or isEmpty would throw.
            binding.edtVehicleType.setText(carInfoBeanData1.getVehicleType().isEmpty() ? "小型轿车" : carInfoBeanData1.getVehicleType());
            // Seats always start at "5人", the first spinner entry, whatever the extra holds.
            binding.edtSeats.setText("5人");
            binding.edtOwner.setText(carInfoBeanData1.getOwner());
            binding.edtEngineNo.setText(carInfoBeanData1.getEngineNo());
            binding.edtRegisterDate.setText(carInfoBeanData1.getRegisterDate());
            binding.edtIssueDate.setText(carInfoBeanData1.getIssueDate());
        });

        viewModel.getSubmitColor().observe(this, integer -> {
            // The view model emits a color resource id, which is resolved here and drawn as a
            // rounded fill.
            binding.btnUpload.setBackground(shapeUtils.corner(28).fill(getResources().getColor(integer, null)).build());
        });

        // With false the click listener is removed and the view made unclickable, so taps do
        // nothing; true restores both.
        viewModel.getSubmitClickable().observe(this, aBoolean -> {
            if (aBoolean) binding.btnUpload.setOnClickListener(this);
            else binding.btnUpload.setOnClickListener(null);
            binding.btnUpload.setClickable(aBoolean);
        });

        viewModel.getSubmitResult().observe(this, aBoolean -> {
            if (aBoolean) startActivity(CertificationInformationActivity.class);
        });

    }


    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_vehicle_information2);
        binding.setOnClick(this);
        setEditListener();
        setSpinner();
    }

    /**
     * Each index matches one case in TextChangedListener.onTextChanged, so changing an index here
     * means changing that switch too.
     */
    private void setEditListener() {
        binding.edtCarBrand.addTextChangedListener(new TextChangedListener(0));
        binding.edtCarColor.addTextChangedListener(new TextChangedListener(1));
        binding.edtCarPlateNo.addTextChangedListener(new TextChangedListener(2));
        binding.edtVehicleType.addTextChangedListener(new TextChangedListener(3));
        binding.edtSeats.addTextChangedListener(new TextChangedListener(4));
        binding.edtOwner.addTextChangedListener(new TextChangedListener(5));
        binding.edtEngineNo.addTextChangedListener(new TextChangedListener(6));
    }

    private void setSpinner() {
        List<String> nameList = new ArrayList<>();
        nameList.add("5人");
        nameList.add("6人");
        nameList.add("7人");
        binding.spinner.setItems(nameList);
        // The selected position indexes nameList, so the spinner items and this list must stay in
        // the same order; writing into edtSeats lets its watcher (index 4) forward the value.
        binding.spinner.setOnItemSelectedListener((view, position, id, item) -> {
            binding.edtSeats.setText(nameList.get(position));
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the car color chooser dialog
        if (requestCode == 10000 && resultCode == 10001) {
            // Only the 10000/10001 code pair is handled, and a null intent leaves the field
            // unchanged.
            if (data != null) {
                String colorName = data.getStringExtra("colorName");
                binding.edtCarColor.setText(colorName);
                viewModel.setCarColor(colorName);
            }
        }
    }

    @Override
    public void onClick(View v) {
        String color = "";
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.edt_carBrand:
            case R.id.img_carBrand:
                startActivity(ChooseBrandActivity.class);
                break;
            case R.id.edt_carColor:
            case R.id.img_carColor:
                startDialogActivityForResult(ChooseCarColorDialogActivity.class, null);
                break;
            case R.id.edt_registerDate:
                showDatePicker(1);
                break;
            case R.id.edt_issueDate:
                showDatePicker(2);
                break;
            case R.id.btnUpload:
                color = binding.edtCarColor.getText().toString();
                String carPlateNo = binding.edtCarPlateNo.getText().toString();
                String vehicleType = binding.edtVehicleType.getText().toString();
                String seats = binding.edtSeats.getText().toString();
                String engineNo = binding.edtEngineNo.getText().toString();
                String registerDate = binding.edtRegisterDate.getText().toString();
                String issueDate = binding.edtIssueDate.getText().toString();
                // All field values are read first, but nothing is sent unless a brand/model has
                // been chosen.
                if (model == null) {
                    ToastUtils.showShort("请选择品牌车型");
                    return;
                }
                viewModel.submitVehicleInfo(model.getBrandName(), model.getName(), color, carPlateNo, vehicleType, seats, engineNo, registerDate, issueDate);
                break;
        }

    }

    /**
     * Opens a date picker in which type 1 writes the register date and type 2 the issue date, each
     * to the field and to the view model; any other type does nothing.
     */
    private void showDatePicker(int type) {
        // The initial selection comes from DateUtils.getNowDate, read as year, month and day in
        // that order.
        int[] Times = DateUtils.getNowDate();
        int Y = Times[0];
        int M = Times[1];
        int D = Times[2];
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            String month1;
            // The dialog reports a zero-based month, so 1 is added and single digits are
            // zero-padded; month index 2 becomes "03" and day 7 becomes "07", giving year +
            // "-03-07".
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
                binding.edtRegisterDate.setText(year + "-" + month1 + "-" + dayOfMonth1);
                viewModel.setRegisterDate(year + "-" + month1 + "-" + dayOfMonth1);
            } else if (type == 2) {
                binding.edtIssueDate.setText(year + "-" + month1 + "-" + dayOfMonth1);
                viewModel.setIssueDate(year + "-" + month1 + "-" + dayOfMonth1);
            }

        }, Y, M, D).show();
    }


    @Override
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(MessageEvent event) {
        int messageType = event.getType();
        switch (messageType) {
            case 20001:
                model = event.getModel();
                // Brand and model names are joined with no separator, and the field's watcher
                // (index 0) then forwards the joined text to setCarBrand.
                binding.edtCarBrand.setText(model.getBrandName() + model.getName());
                break;

            case 20002:
                String color = event.getColor();
                // Only the field is updated here; its watcher (index 1) passes the color on to the
                // view model.
                binding.edtCarColor.setText(color);
                break;
        }
    }

    /**
     * One watcher per field, told apart by the index given at construction; onTextChanged sends
     * the full current text on every change.
     */
    class TextChangedListener implements TextWatcher {

        int type;

        TextChangedListener(int type) {
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();
            // An index outside 0 to 6 is ignored.
            switch (type) {
                case 0:
                    viewModel.setCarBrand(text);
                    break;
                case 1:
                    viewModel.setCarColor(text);
                    break;
                case 2:
                    viewModel.setPlateNo(text);
                    break;
                case 3:
                    viewModel.setVehicleType(text);
                    break;
                case 4:
                    viewModel.setSeats(text);
                    break;
                case 5:
                    viewModel.setOwner(text);
                    break;
                case 6:
                    viewModel.setEngineNo(text);
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
