/*
 * Shows vehicle details read from the launching intent's "carInfoBeanData" extra and lets the
 * driver pick a brand/model and a color before submitting. The extra is handed to
 * ConfirmInfoViewModel, whose car-info LiveData fills the text views. Brand and color choices come
 * back as MessageEvents in onMessage, which stores the chosen model and updates the labels.
 * Submitting needs that model, and once the view model reports success the screen returns to the
 * previous one.
 */
package com.melvolin.driver.certification.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.bean.BrandBeanData;
import com.melvolin.driver.certification.bean.CarInfoBeanData;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.certification.viewmodel.ConfirmInfoViewModel;
import com.melvolin.driver.databinding.ActivityCheckVehicleInformationBinding;
import com.melvolin.driver.tools.ToastUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class CheckVehicleInformationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCheckVehicleInformationBinding binding;
    private CarInfoBeanData carInfoBeanData;
    /**
     * Stays null until a type 20001 event arrives, and the upload click refuses to submit while it
     * is null.
     */
    private BrandBeanData.DataBean model;
    private ConfirmInfoViewModel viewModel;

    @Override
    protected void initData() {

        viewModel = new ViewModelProvider(this).get(ConfirmInfoViewModel.class);

        // The intent must carry an extras bundle; if getExtras returned null the next line would
        // throw a NullPointerException.
        Bundle bundle = getIntent().getExtras();
        carInfoBeanData = (CarInfoBeanData) bundle.getSerializable("carInfoBeanData");
        viewModel.setCarInfoBeanData(carInfoBeanData);
        // The observer writes to binding, so initView must have created it before the first value
        // is delivered.
        viewModel.getCarInfoBeanData().observe(this, carInfoBeanData1 -> {
            if (carInfoBeanData1 == null) return;
            // Brand starts blank and is filled only by a brand selection arriving in onMessage.
            binding.txtCheckVehicleBrandsContent.setText("");
            binding.txtCheckColorContent.setText(carInfoBeanData1.getCarColor());
            binding.txtCheckCarTypeContent.setText(carInfoBeanData1.getPlateNo());
            binding.txtCheckTypeContent.setText(carInfoBeanData1.getVehicleType());
            // Appending "" turns the seat count into a String, because TextView.setText with an
            // int would look it up as a string resource id.
            binding.txtCheckLimitPersonContent.setText(carInfoBeanData1.getSeats() + "");
            binding.txtCheckHaveContent.setText(carInfoBeanData1.getOwner());
            binding.txtCheckEngineNumberContent.setText(carInfoBeanData1.getEngineNo());
            binding.txtCheckRegistrationDateContent.setText(carInfoBeanData1.getRegisterDate());
            binding.txtCheckCertificateDateContent.setText(carInfoBeanData1.getIssueDate());
        });

        viewModel.getSubmitResult().observe(this, aBoolean -> {
            if (aBoolean) onBackPressed();
        });

    }


    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_vehicle_information);
        binding.setOnClick(this);

        binding.btnUpload.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.add_Remarks, null)).build());
    }

    @Override
    public void onClick(View v) {

        Class target = null;
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txtRight:
            case R.id.txt_check_vehicle_brands_content:
                target = ChooseBrandActivity.class;
                break;
            case R.id.txtColorRight:
            case R.id.txt_check_color_content:
                target = ChooseCarColorActivity.class;
                break;
            case R.id.btnUpload:
                // Without a selected model the toast asks for a brand and nothing is submitted;
                // color is not checked.
                if(model==null) {
                    ToastUtils.showShort("请选择品牌车型");
                    return;
                }
                // The color sent is the label text, so it is either the value from the extra or
                // the last chooser selection.
                viewModel.submitVehicleInfo(model.getBrandName(),model.getName(),binding.txtCheckColorContent.getText().toString());
                break;
        }
        // Only the chooser cases set target; back and upload leave it null, so no activity is
        // started for them.
        if (target != null) startActivity(target);

    }


    @Override
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(MessageEvent event) {
        int messageType = event.getType();
        switch (messageType) {
            case 20001:
                // Keeping the model here is what later lets onClick submit.
                model = event.getModel();
                binding.txtCheckVehicleBrandsContent.setText(model.getBrandName());
                break;

            case 20002:
                String color = event.getColor();
                binding.txtCheckColorContent.setText(color);
                break;
        }
    }

}
