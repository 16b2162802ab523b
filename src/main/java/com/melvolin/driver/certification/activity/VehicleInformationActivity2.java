/*
 * Gathers the two pages of a vehicle licence and two vehicle photos, sends the licence pages to
 * Baidu OCR, and passes the collected data to a check screen. Before each capture the activity
 * stores the picture type and image name in VehicleInfomationViewModel2. When the result arrives
 * it reads that type back to decide which slot the file belongs to, so only one capture is
 * expected at a time. Licence pages return under REQUEST_CODE and go to the OCR service, whose
 * result or error updates the view model; car photos return under REQUEST_CODES and go straight to
 * the view model. Each slot's LiveData updates its image and starts a scan-line animation, and the
 * view model's upload index ends that animation.
 */
package com.melvolin.driver.certification.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.bean.CarInfoBeanData;
import com.melvolin.driver.certification.service.RecognizeService;
import com.melvolin.driver.certification.viewmodel.VehicleInfomationViewModel2;
import com.melvolin.driver.databinding.ActivityVehicleInformation2Binding;
import com.melvolin.driver.tools.FileUtil;
import com.melvolin.driver.tools.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VehicleInformationActivity2 extends BaseActivity implements View.OnClickListener {
    private ActivityVehicleInformation2Binding binding;
    /**
     * 行驶证requestCode
     */
    private final static int REQUEST_CODE_VEHICLE_LICENSE = 120;

    /**
     * 行驶证照片
     */
    private final static int REQUEST_CODE = 10000;

    /**
     * 车辆照片
     */
    private final static int REQUEST_CODES = 10001;


    private VehicleInfomationViewModel2 viewModel;
    /**
     * One scan-line animator per picture type name, created lazily by startAnim; a later start for
     * the same type replaces the stored entry.
     */
    private Map<String, ValueAnimator> valueAnimatorMap;
    /**
     * Card height in pixels, measured only in setViewAnim. startAnim animates from it and restores
     * it, so it holds the last measured value, or 0 before any measurement.
     */
    private int cardHeight;
    private String type;


    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(VehicleInfomationViewModel2.class);
        viewModel.getSubmitColor().observe(this, integer -> binding.body.btnUpload.setBackground(shapeUtils.corner(28).fill(getResources().getColor(integer, null)).build()));
        // Attaches the click listener only while the view model allows upload, and detaches it
        // otherwise, alongside clickable.
        viewModel.getSubmitClickable().observe(this, b -> {
            if (b) {
                binding.body.btnUpload.setOnClickListener(this);
            } else {
                binding.body.btnUpload.setOnClickListener(null);
            }
            binding.body.btnUpload.setClickable(b);
        });
        // 初始化按钮颜色
        binding.body.btnUpload.setBackground(shapeUtils.corner(28).fill
                (getResources().getColor(R.color.add_Remarks, null)).build());
        //行驶证(主页信息)
        viewModel.getPositivePhoto().observe(this, s -> {
            // Values must be non-null strings. An empty string means no photo and shows the sample
            // drawable; a path loads the photo and starts its scan under the key
            // DrivingLicenseFront. The three observers below follow the same rule with their own
            // keys.
            if (s.isEmpty()) {
                Glide.with(this)
                        .load(R.drawable.img_driving_license_positive)
                        .into(binding.body.imgDrivingLicenseFront);
            } else {
                Glide.with(this).load(s).into(binding.body.imgDrivingLicenseFront);
                startAnim("DrivingLicenseFront",binding.body.viewPositive);
            }
        });
        //行驶证(副页信息)
        viewModel.getNegativePhoto().observe(this, s -> {
            if (s.isEmpty()) {
                Glide.with(this)
                        .load(R.drawable.img_driving_license_back)
                        .into(binding.body.imgDrivingLicenseObverse);
            } else {
                Glide.with(this).load(s).into(binding.body.imgDrivingLicenseObverse);
                startAnim("DrivingLicenseBack",binding.body.viewNegative);
            }
        });
        //车辆照片（左前）
        viewModel.getLeftFrontPhoto().observe(this, s -> {
            if (s.isEmpty()) {
                Glide.with(this)
                        .load(R.drawable.img_left_positive)
                        .into(binding.body.imgCarFront);
            } else {
                Glide.with(this).load(s).into(binding.body.imgCarFront);
                startAnim("DrivingLicenseCarFront",binding.body.viewCarPositive);
            }
        });
        //车辆照片（右后）
        viewModel.getRightBackPhoto().observe(this, s -> {
            if (s.isEmpty()) {
                Glide.with(this)
                        .load(R.drawable.img_right_back)
                        .into(binding.body.imgCarObverse);
            } else {
                Glide.with(this).load(s).into(binding.body.imgCarObverse);
                startAnim("DrivingLicenseCarBack",binding.body.viewCarNegative);
            }
        });

        // Visibility constants from the view model are applied unchanged to each add button.
        viewModel.getShowPositiveFab().observe(this, integer -> binding.body.fabAddDrivingLicenseFront.setVisibility(integer));
        viewModel.getShowNegativePhoto().observe(this, integer -> binding.body.fabAddDrivingLicenseObverse.setVisibility(integer));
        viewModel.getShowLeftFrontFab().observe(this, integer -> binding.body.fabAddCarFront.setVisibility(integer));
        viewModel.getShowRightBackFab().observe(this, integer -> binding.body.fabAddCarObverse.setVisibility(integer));

        // Upload index 0 to 3 maps to the four animation keys in slot order. Ending the animator
        // runs its end listener, which restores the bar height and hides the bar. This relies on
        // startAnim having already run for that slot, because the map and its entries are created
        // only there.
        viewModel.getImageUpload().observe(this, integer -> {
            switch (integer){
                case 0:
                    valueAnimatorMap.get("DrivingLicenseFront").end();
                    break;
                case 1:
                    valueAnimatorMap.get("DrivingLicenseBack").end();
                    break;
                case 2:
                    valueAnimatorMap.get("DrivingLicenseCarFront").end();
                    break;
                case 3:
                    valueAnimatorMap.get("DrivingLicenseCarBack").end();
                    break;
            }
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_information2);
        setStatusBarColor(getColor(R.color.black));
        binding.setOnClick(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Licence pages: the path returned by PhotoTipsActivity is sent to OCR.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            String filePath = data.getStringExtra("filePath");

            OcrRequestParams param = new OcrRequestParams();

            File file = new File(filePath);
            param.setImageFile(file);

            // 开启自动转正
            param.putParam("detect_direction", true);

            param.putParam("unified", "true");
            // The type stored before launch decides which side the OCR reads; any type other than
            // the two licence pages adds no vehicle_license_side parameter.
            String pictureType = viewModel.getPictureType();
            switch (pictureType) {
                case "DrivingLicenseFront":
                    param.putParam("vehicle_license_side", "front");
                    break;
                case "DrivingLicenseBack":
                    param.putParam("vehicle_license_side", "back");
                    break;
            }


            // The callback can run after this method returns. Both branches capture filePath and
            // pictureType, so they still refer to this capture even if the view model's type
            // changes meanwhile.
            RecognizeService.recVehicleLicense(this, param, new RecognizeService.ServiceListenerPlus() {
                @Override
                public void onError(String msg) {
                    // If OCR fails, the photo is still stored in its slot, which shows it and
                    // starts its scan, but no fields are read from it.
                    LogUtils.e(msg);
                    switch (pictureType) {
                        case "DrivingLicenseFront":
                            viewModel.setPositivePhoto(filePath);
                            break;
                        case "DrivingLicenseBack":
                            viewModel.setNegativePhoto(filePath);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onResult(String result) {
                    LogUtils.d(result);
                    // The type, the raw OCR text and the path are all handed over; unlike onError,
                    // this branch does not set the photo itself.
                    viewModel.processData(pictureType, result,filePath);
                }
            });
            // Returns so the licence branch never reaches the null check or the car-photo branch
            // below.
            return;
        } else if (data == null) {
            return;
        }
        // Car photos skip OCR. The stored type selects left-front or right-back, and any other
        // type drops the result.
        if (requestCode == REQUEST_CODES && resultCode == Activity.RESULT_OK) {
            // 照片路径
            String filePath = data.getStringExtra("filePath");
            String pictureType = viewModel.getPictureType();
            switch (pictureType) {
                case "DrivingLicenseCarFront"://车辆左前
                    viewModel.setLeftFrontPhoto(filePath);
                    break;
                case "DrivingLicenseCarBack"://车辆右后
                    viewModel.setRightBackPhoto(filePath);
                    break;
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnUpload://上传
                // Takes the data from the view model at tap time and logs every field before
                // handing it to CheckVehicleInformationActivity2; unlike
                // VehicleInformationActivity, this screen stays open.
                CarInfoBeanData carInfoBeanData = viewModel.getCarInfoBeanData();
                LogUtils.d(carInfoBeanData.getIssueDate()  + "\n"+
                        carInfoBeanData.getRegisterDate() + "\n" +
                        carInfoBeanData.getEngineNo() + "\n" +
                        carInfoBeanData.getVin() + "\n" +
                        carInfoBeanData.getBrandModel() + "\n" +
                        carInfoBeanData.getUseCharacter() + "\n" +
                        carInfoBeanData.getAddress() + "\n" +
                        carInfoBeanData.getOwner() + "\n" +
                        carInfoBeanData.getVehicleType() + "\n" +
                        carInfoBeanData.getPlateNo() + "\n" +
                        carInfoBeanData.getSeats() + "\n" +
                        carInfoBeanData.getVehicleLicenseFrontPhoto() + "\n" +
                        carInfoBeanData.getVehicleLicenseSubpagePhoto() + "\n" +
                        carInfoBeanData.getVehicleLeftFrontPhoto() + "\n" +
                        carInfoBeanData.getVehicleRightRearPhoto());
                Bundle bundle = new Bundle();
                bundle.putSerializable("carInfoBeanData", carInfoBeanData);
                startActivity(CheckVehicleInformationActivity2.class, bundle);
                break;
            case R.id.img_back://返回
                onBackPressed();
                break;
            case R.id.fab_addCarFront://车辆左前照片
            case R.id.cv_carFront:
                // Car slots pass picType 5 and 6 and reply under REQUEST_CODES, while the licence
                // pages below pass 3 and 4 and reply under REQUEST_CODE.
                startTipActivity(5, "DrivingLicenseCarFront");
                break;
            case R.id.fab_addCarObverse://车辆右后照片
            case R.id.cv_carObverse:
                startTipActivity(6, "DrivingLicenseCarBack");
                break;
            case R.id.fab_addDrivingLicenseFront://行驶证 主页
            case R.id.cv_drivingLicenseFront:
                startActivity(3, "DrivingLicenseFront");
                break;
            case R.id.fab_addDrivingLicenseObverse://行驶证 副页
            case R.id.cv_drivingLicenseObverse:
                startActivity(4, "DrivingLicenseBack");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The view model and the camera helper are released before super.onDestroy, while the
        // activity is still fully alive.
        viewModel.deletePhoto();
        CameraNativeHelper.release();
        super.onDestroy();
    }

    /**
     * 发起页面跳转 车辆部分照片
     */

    private void startTipActivity(int picType, String pictureType) {
        // Type and name are stored before launch because onActivityResult reads the type back from
        // the view model to route the returned file.
        viewModel.setPictureType(pictureType);
        viewModel.setImgName(pictureType);
        Intent intent = new Intent(VehicleInformationActivity2.this, PhotoTipsActivity.class);
        intent.putExtra("picType", picType);
        startActivityForResult(intent, REQUEST_CODES);
    }

    /**
     * 发起页面跳转 行驶证照片
     */

    private void startActivity(int picType, String pictureType) {
        // Same as startTipActivity except for the request code, which sends the result through
        // OCR.
        viewModel.setPictureType(pictureType);
        viewModel.setImgName(pictureType);
        Intent intent = new Intent(VehicleInformationActivity2.this, PhotoTipsActivity.class);
        intent.putExtra("picType", picType);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 打开相机
     *
     * @param position    界面
     * @param pictureType 相机界面回传文件名
     */
    public void requestCodeCamera(int position, String pictureType) {
        // Stops any running scan for this type and measures the card height before the new
        // capture.
        setViewAnim(position, pictureType);
        viewModel.setPictureType(pictureType);
        // The name must be set before the next line turns it into the camera's output path.
        viewModel.setImgName(pictureType);
        Intent intent = new Intent(VehicleInformationActivity2.this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication(),
                        viewModel.getImgName()).getAbsolutePath());
        intent.putExtra("contentType", pictureType);
        startActivityForResult(intent, REQUEST_CODE_VEHICLE_LICENSE);
    }

    /**
     * 发起界面逐行扫描动画
     *
     * @param pictureType 相机界面回传照片类型
     * @param view        逐行扫描效果view
     */
    private void startAnim(String pictureType, View view) {
        if (valueAnimatorMap == null) {
            valueAnimatorMap = new HashMap<>();
        }

        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
        }

        /* 切换高度 */
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        // cardHeight / 10 is integer division, so a card 305 pixels high shrinks the bar from 305
        // to 30 over 8 seconds.
        ValueAnimator valueAnimator =
                ValueAnimator.ofFloat(cardHeight, cardHeight / 10).setDuration(8000);
        // Stored by type so that setViewAnim and the upload observer can end it later.
        valueAnimatorMap.put(pictureType, valueAnimator);
        valueAnimator.addUpdateListener(animation -> {
            // The animated float is truncated to whole pixels for the layout height.
            layoutParams.height = (int) (float) animation.getAnimatedValue();
            view.setLayoutParams(layoutParams);
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restores the full card height and hides the bar, whether the animation ran to
                // its end or was ended early.
                layoutParams.height = cardHeight;
                view.setLayoutParams(layoutParams);
                view.setVisibility(View.INVISIBLE);
            }
        });
        valueAnimator.start();
    }

    /**
     * 停止界面逐行扫描动画
     *
     * @param position    界面
     * @param pictureType 相机界面回传照片类型
     */
    private void setViewAnim(int position, String pictureType) {
        // Positions 0 and 1 measure the licence card and 2 and 3 the car card; any other position
        // keeps the previous height.
        switch (position) {
            case 0:
            case 1:
                cardHeight = binding.body.cvDrivingLicenseFront.getHeight();
                break;
            case 2:
            case 3:
                cardHeight = binding.body.cvCarFront.getHeight();
                break;
        }
        // Nothing can be stopped until startAnim has created the map and an animator for this
        // type.
        if (valueAnimatorMap == null) {
            return;
        }
        ValueAnimator valueAnimator = valueAnimatorMap.get(pictureType);
        if (valueAnimator == null) {
            return;
        }
        View view = null;
        // Only these four names resolve a bar view; any other name returns here and leaves its
        // animator untouched. The car-back case measures its own card, replacing the height taken
        // above.
        switch (pictureType) {
            case "IDCardFront":
                cardHeight = binding.body.cvDrivingLicenseFront.getHeight();
                view = binding.body.viewPositive;
                break;
            case "IDCardBack":
                cardHeight = binding.body.cvDrivingLicenseFront.getHeight();
                view = binding.body.viewNegative;
                break;
            case "DrivingLicenseCarFront":
                cardHeight = binding.body.cvCarFront.getHeight();
                view = binding.body.viewCarPositive;
                break;
            case "DrivingLicenseCarBack":
                cardHeight = binding.body.cvCarObverse.getHeight();
                view = binding.body.viewCarNegative;
                break;
            default:
                return;
        }

        // An animator that has already finished has reset its view in its end listener.
        if (!valueAnimator.isRunning()) {
            return;
        }

        if (view == null) {
            return;

        }
        // end() jumps to the final value and fires the end listener, which already restores the
        // height from cardHeight; the lines below apply the same reset directly.
        valueAnimator.end();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = cardHeight;
        view.setLayoutParams(layoutParams);
        view.setVisibility(View.INVISIBLE);
    }
}
