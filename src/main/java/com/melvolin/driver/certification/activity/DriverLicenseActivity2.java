/*
 * Second licence flow: for each side, PhotoTipsActivity is started for a result, and the returned
 * file path goes to DriverLicenseViewModel2. The front image also goes through RecognizeService,
 * and the view model processes its text result. The back is stored as is. Each new photo shows in
 * its preview with a shrinking overlay animation. The overlay stops when the view model reports
 * that image as uploaded. The type field records which side is being captured and is kept across
 * instance state, so a returned result reaches the right side. The upload button passes the view
 * model's collected data to CheckDriverLicenseActivity2.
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

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.bean.DrivingLicenseBeanData;
import com.melvolin.driver.certification.service.RecognizeService;
import com.melvolin.driver.certification.viewmodel.DriverLicenseViewModel2;
import com.melvolin.driver.databinding.ActivityDriverLicense2Binding;
import com.melvolin.driver.tools.FileUtil;
import com.melvolin.driver.tools.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class DriverLicenseActivity2 extends BaseActivity implements View.OnClickListener {

    private ActivityDriverLicense2Binding binding;
    private DriverLicenseViewModel2 viewModel;
    /**
     * Request code for CameraActivity, used by requestCodeCamera.
     */
    private static final int REQUEST_CODE_DRIVING_LICENSE = 121;
    private static final int REQUEST_CODE = 10000;
    /**
     * Start height of the overlay animation, read from the front card each time setViewAnim runs.
     */
    private int frontCardHeight;
    /**
     * Running overlay animators keyed by "DriverLicenseFront" or "DriverLicenseBack"; created on
     * the first startAnim.
     */
    private Map<String, ValueAnimator> valueAnimatorMap;
    /**
     * Side currently being captured, as a picture-type string.
     */
    private String type;

    @Override
    protected void initView() {
        //DataBingding用法
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_license2);
        binding.setOnClick(this);
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(DriverLicenseViewModel2.class);
        viewModel.getSubmitColor().observe(this, integer -> binding.btnUpload.setBackground(shapeUtils.corner(28).fill(getResources().getColor(integer, null)).build()));
        viewModel.getSubmitClickable().observe(this, isClickable -> {
            if (isClickable) {
                binding.btnUpload.setOnClickListener(this);
            } else {
                binding.btnUpload.setOnClickListener(null);
            }
            binding.btnUpload.setClickable(isClickable);
        });
        viewModel.getPositivePhoto().observe(this, path -> {
            // An empty path restores the placeholder without animating; a real path loads the
            // photo and starts that side's overlay.
            if (path.isEmpty()) {
                Glide.with(this).load(R.drawable.img_driver_license_positive).into(binding.imgDriverLicenseFront);
            } else {
                Glide.with(this).load(path).into(binding.imgDriverLicenseFront);
                startAnim("DriverLicenseFront", binding.viewPositive);
            }
        });
        viewModel.getNegativePhoto().observe(this, path -> {
            if (path.isEmpty()) {
                Glide.with(this).load(R.drawable.img_driver_license_backs).into(binding.imgDriverLicenseObverse);
            } else {
                Glide.with(this).load(path).into(binding.imgDriverLicenseObverse);
                startAnim("DriverLicenseBack", binding.viewNegative);
            }
        });

        viewModel.getShowPositiveFab().observe(this, integer -> binding.fabAddDriverLicenseFront.setVisibility(integer));
        viewModel.getShowNegativePhoto().observe(this, integer -> binding.fabAddDriverLicenseObverse.setVisibility(integer));

        // Upload result 0 ends the front overlay and 1 ends the back. This needs startAnim to have
        // run for that side, so the map and its key exist.
        viewModel.getImageUpload().observe(this, integer -> {
            switch (integer) {
                case 0:
                    valueAnimatorMap.get("DriverLicenseFront").end();
                    break;
                case 1:
                    valueAnimatorMap.get("DriverLicenseBack").end();
                    break;
            }
        });
    }

    private void startAnim(String key, View view) {
        if (valueAnimatorMap == null) {
            valueAnimatorMap = new HashMap<>();
        }
        // An overlay hidden by an earlier run is shown again before it animates.
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Example: a 405 px card gives 405/10 = 40 in integer division, so the overlay shrinks
        // from 405 to 40 px over 8 seconds.
        ValueAnimator va = ValueAnimator.ofFloat(frontCardHeight, frontCardHeight / 10).setDuration(8000);
        // A new animator for the same side replaces the old map entry without ending the old one.
        valueAnimatorMap.put(key, va);
        va.addUpdateListener(animation -> {
            float dd = (Float) animation.getAnimatedValue();
            params.height = (int) dd;
            view.setLayoutParams(params);
        });
        // Runs on a natural finish or on end(): restores full height and hides the overlay, so the
        // next startAnim begins at full size.
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                params.height = frontCardHeight;
                view.setLayoutParams(params);
                view.setVisibility(View.INVISIBLE);
            }
        });
        va.start();
    }

    @Override
    public void onClick(View v) {
        String str = "";
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.cv_driverLicenseFront:
            case R.id.fab_addDriverLicenseFront:
                str = "DriverLicenseFront";
                startActivity(1, str);
                break;
            case R.id.cv_driverLicenseObverse:
            case R.id.fab_addDriverLicenseObverse:
                str = "DriverLicenseBack";
                startActivity(2, str);
                break;
            case R.id.btnUpload:
                // The view model gathers the licence data, which goes to the check screen as a
                // Serializable extra.
                DrivingLicenseBeanData drivingLicenseBeanData = viewModel.getDriverLicenseData();
                Bundle bundle = new Bundle();
                bundle.putSerializable("drivingLicenseBeanData", drivingLicenseBeanData);
                startActivity(CheckDriverLicenseActivity2.class, bundle);
                break;
        }
    }

    private void startActivity(int type, String pictureType) {
        // Kept so that onActivityResult can route the returned path; the view model gets the same
        // string as picture type and image name.
        this.type = pictureType;
        // Also refreshes frontCardHeight before a new photo can start an animation.
        setViewAnim(pictureType);
        viewModel.setPictureType(pictureType);
        viewModel.setImgName(pictureType);
        if (type == 1) {
            setViewAnim("DriverLicenseFront");
        } else if (type == 2) {
            setViewAnim("DriverLicenseBack");
        }
        Intent intent = new Intent(DriverLicenseActivity2.this, PhotoTipsActivity.class);
        // Tells PhotoTipsActivity which side to shoot: 1 for the front, 2 for the back.
        intent.putExtra("picType", type);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onDestroy() {
        // The view model's photo is deleted before the base class tears down.
        viewModel.deletePhoto();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the side being captured, so a result that arrives after the activity is recreated
        // still reaches the right photo.
        outState.putString("type", type);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        type = savedInstanceState.getString("type");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PhotoTipsActivity result is handled, and its data must carry a
        // "filePath" extra.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String filePath = data.getStringExtra("filePath");
            LogUtils.d("onActivityResult DriverLicenseActivity2 " + filePath);
            // type must be non-null here, because a Java switch on a null String throws
            // NullPointerException.
            switch (type) {
                case "DriverLicenseBack":
                    viewModel.setNegativePhoto(filePath);
                    break;
                case "DriverLicenseFront":
                    // The front photo goes through licence OCR. On success the view model parses
                    // the result with the path. On error the photo is still set, so its preview
                    // appears anyway.
                    RecognizeService.recDrivingLicense(this, filePath, new RecognizeService.ServiceListener() {
                        @Override
                        public void onResult(String result) {
                            viewModel.processData(filePath, result);
                        }

                        @Override
                        public void onError(String error) {
                            viewModel.setPositivePhoto(filePath);
                        }
                    });

                    break;
            }
        }
    }

    /**
     * Same preparation as startActivity, but opens CameraActivity directly. setImgName must run
     * before getImgName builds the output file path.
     */
    public void requestCodeCamera(String type) {
        this.type = type;
        setViewAnim(type);

        viewModel.setPictureType(type);
        viewModel.setImgName(type);

        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication(), viewModel.getImgName()).getAbsolutePath());
        intent.putExtra("contentType", type);
        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE);
    }

    private void setViewAnim(String key) {
        // Reads the front card's height first, then acts only when the key is IDCardBack or
        // IDCardFront and its animator is running. In that case it ends the animator and restores
        // the overlay to full height, hidden.
        frontCardHeight = binding.cvDriverLicenseFront.getHeight();
        if (valueAnimatorMap != null && valueAnimatorMap.get(key) != null) {
            ValueAnimator valueAnimator = valueAnimatorMap.get(key);
            View view;
            switch (key) {
                case "IDCardBack":
                    view = binding.viewNegative;
                    // When nothing is running, the IDCardBack case breaks and the IDCardFront case
                    // returns; both skip the reset, since nothing follows the switch.
                    if (valueAnimator != null && valueAnimator.isRunning() && view != null) {
                        valueAnimator.end();
                    } else {
                        break;
                    }
                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) view.getLayoutParams();
                    layoutParams1.height = frontCardHeight;
                    view.setLayoutParams(layoutParams1);
                    view.setVisibility(View.INVISIBLE);
                    break;
                case "IDCardFront":
                    view = binding.viewPositive;
                    if (valueAnimator != null && valueAnimator.isRunning() && view != null) {
                        valueAnimator.end();
                    } else {
                        return;
                    }
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) view.getLayoutParams();
                    layoutParams2.height = frontCardHeight;
                    view.setLayoutParams(layoutParams2);
                    view.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }
}
