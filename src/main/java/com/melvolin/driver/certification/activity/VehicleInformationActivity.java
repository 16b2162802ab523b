/*
 * Collects the front and back of a vehicle licence and two vehicle photos, shows the shared
 * VerifiedViewModel state in the views, and moves to a check screen once the view model yields
 * vehicle data. The view model owns the photo files, the button state, the add-button visibility
 * and the loading flag; this activity only observes them and forwards taps and returned files.
 * Vehicle photos come back from TakeACarPhotoPromptActivity under request code 10000, while
 * licence photos are taken through the view model's openCamera. On destroy the activity asks the
 * view model to clear the photos.
 */
package com.melvolin.driver.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.viewmodel.VerifiedViewModel;
import com.melvolin.driver.databinding.ActivityVehicleInformationBinding;

import java.io.File;

public class VehicleInformationActivity extends BaseActivity implements View.OnClickListener {
    private ActivityVehicleInformationBinding binding;
    private VerifiedViewModel viewModel;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(VerifiedViewModel.class);
        viewModel.setType(3);
        viewModel.getSubmitColor().observe(this, integer -> binding.body.btnUpload.setBackground(shapeUtils.corner(28).fill
                (getResources().getColor(integer, null)).build()));
        // Attaches the click listener only while the view model allows upload, and detaches it as
        // well as clearing clickable, so a tap cannot reach onClick while the button is disabled.
        viewModel.getSubmitClickable().observe(this, b -> {
            if (b) {//上传事件绑定
                binding.body.btnUpload.setOnClickListener(this);
            } else {//上传事件解绑
                binding.body.btnUpload.setOnClickListener(null);
            }
            binding.body.btnUpload.setClickable(b);
        });



        // A null file means no photo yet, so the sample drawable is shown instead; the three
        // observers below follow the same rule for their own slots.
        viewModel.getphotoFront().observe(this, file -> {
            (file == null ?
                    Glide.with(this).load(R.drawable.img_driving_license_positive) :
                    Glide.with(this).load(file)).into(binding.body.imgDrivingLicenseFront);
        });
        viewModel.getphotoObverse().observe(this, file -> {
            (file == null ?
                    Glide.with(this).load(R.drawable.img_driving_license_back) :
                    Glide.with(this).load(file)).into(binding.body.imgDrivingLicenseObverse);
        });
        viewModel.getCarFront().observe(this, file -> {
            (file == null ?
                    Glide.with(this).load(R.drawable.img_left_positive) :
                    Glide.with(this).load(file)).into(binding.body.imgCarFront);
        });
        viewModel.getCarObverse().observe(this, file -> {
            (file == null ?
                    Glide.with(this).load(R.drawable.img_right_back) :
                    Glide.with(this).load(file)).into(binding.body.imgCarObverse);
        });

        // The view model supplies View visibility constants, which are applied to each add button
        // unchanged.
        viewModel.getShowFrontFab().observe(this, integer -> binding.body.fabAddDrivingLicenseFront.setVisibility(integer));
        viewModel.getShowObverseFab().observe(this, integer -> binding.body.fabAddDrivingLicenseObverse.setVisibility(integer));
        viewModel.getShowCarFrontFab().observe(this, integer -> binding.body.fabAddCarFront.setVisibility(integer));
        viewModel.getShowCarObverseFab().observe(this, integer -> binding.body.fabAddCarObverse.setVisibility(integer));

        viewModel.getIsLoading().observe(this, integer -> {
            binding.loading.setVisibility(integer);
        });

        // A null value is ignored. A non-null value is passed to the check screen as a
        // Serializable extra, and onBackPressed then leaves this screen.
        viewModel.getCarInfoBeanData().observe(this, carInfoBeanData -> {
            if (carInfoBeanData == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("carInfoBeanData", carInfoBeanData);
            startActivity(CheckVehicleInformationActivity.class, bundle);
            onBackPressed();
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_information);
        setStatusBarColor(getColor(R.color.black));
        binding.setOnClick(this);
        // 上传按钮初始颜色
        binding.body.btnUpload.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.add_Remarks, null)).build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early on a null intent, so a screen that closes without result data changes
        // nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 10000://车辆正面照、后侧照
                // Here the custom result codes 1 and 2, not RESULT_OK, decide which car slot the
                // returned carPhoto file fills; other codes are ignored.
                if (resultCode == 1) {
                    File carPhoto = (File) data.getExtras().getSerializable("carPhoto");
                    viewModel.setCarFront(carPhoto);
                } else if (resultCode == 2) {
                    File carPhoto = (File) data.getExtras().getSerializable("carPhoto");
                    viewModel.setCarObverse(carPhoto);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnUpload://上传
                viewModel.uploadDrivingLicense();
                break;
            case R.id.img_back://返回
                onBackPressed();
                break;
            case R.id.fab_addCarFront://车辆正面照片
            // The add button and the card itself start the same action for each slot.
            case R.id.cv_carFront:
                startActivity(1);
                break;
            case R.id.fab_addCarObverse://车辆后侧照片
            case R.id.cv_carObverse:
                startActivity(2);
                break;
            case R.id.fab_addDrivingLicenseFront://行驶证 主页
            case R.id.cv_drivingLicenseFront:
                viewModel.openCamera(this, 1);
                break;
            case R.id.fab_addDrivingLicenseObverse://行驶证 副页
            case R.id.cv_drivingLicenseObverse:
                viewModel.openCamera(this, 2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.clearPhotos(this);
    }

    /**
     * 打开 车辆照片拍摄引导界面
     *
     * @param photoType 车辆照片类型
     */
    private void startActivity(int photoType) {
        // picType 1 or 2 is passed to the guide screen, and its reply arrives in onActivityResult
        // under request code 10000.
        Intent intent = new Intent(this, TakeACarPhotoPromptActivity.class);
        intent.putExtra("picType", photoType);
        startActivityForResult(intent, 10000);
    }

}
