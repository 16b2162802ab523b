/*
 * Shows a guide screen for photographing one side of a driving document and returns the captured
 * file's path to its caller. The integer extra picType chooses the sample picture and text here
 * and the camera content type later. Tapping the button stamps a file name, gives its path to the
 * Baidu OCR camera and waits for request code 121. On success the same name is rebuilt into a
 * path, set as filePath on this screen's own intent, returned with RESULT_OK, and the screen
 * closes.
 */
package com.melvolin.driver.certification.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityTakeACarPhotoPromptBinding;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.FileUtil;
import com.melvolin.driver.tools.LogUtils;

import java.text.SimpleDateFormat;

public class TakeCertificatesPromptActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 驾驶证requestCode
     */
    private final static int REQUEST_CODE_DRIVING_LICENSE = 121;
    /**
     * Document kind and side: 1 and 2 are driver-licence front and back, and 3 and 4 are
     * vehicle-licence front and back. Read once in initView, defaulting to 1.
     */
    private int picType = 0;
    /**
     * Timestamped base name of the capture file. setImgName writes it before the camera starts,
     * and onActivityResult reads it again, so both build their path from the same name.
     */
    private String imgName;
    private ActivityTakeACarPhotoPromptBinding binding;


    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_a_car_photo_prompt);
        binding.setOnClick(this);
        setStatusBarColor(getColor(R.color.black));
        binding.btnTakePhoto.setBackground(shapeUtils.corner(24).fill
                (getResources().getColor(R.color.add_Remarks, null)).build());
        // 传递参数判断 证件类型及正反面
        picType = getIntent().getIntExtra("picType", 1);
        initViewByType();
    }

    @Override
    protected void initData() {

    }

    private void initViewByType() {
        String contentType = "";
        String title = getString(R.string.txt_certificate_prompt);
        int tipResource = 0;
        switch (picType) {
            case 4: // 行驶证反面
                contentType = getString(R.string.txt_driving_license_back);
                tipResource = R.drawable.img_driving_license_backs;
                break;
            case 3: // 行驶证正面
                contentType = getString(R.string.txt_driving_license_front);
                tipResource = R.drawable.img_driving_license_front;
                break;
            case 2: // 驾驶证反面
                contentType = getString(R.string.txt_drivers_license_back);
                tipResource = R.drawable.img_driver_license_back;
                break;
            case 1: // 驾驶证正面
                contentType = getString(R.string.txt_drivers_license_front);
                tipResource = R.drawable.img_driver_license_front;
                break;

        }
        // 顶部图片
        binding.imgPic.setBackgroundResource(R.drawable.img_car_pic);

        // 下部文案
        binding.txtPicPrompt.setText(contentType);

        // 顶部title文案
        binding.txtCarLeftPrompt.setText(title);

        // 示例图片
        Glide.with(this)
                .load(tipResource)
                .into(binding.imgPic);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the camera started by requestCodeCamera is handled; a
        // cancel leaves this screen open.
        if (requestCode == REQUEST_CODE_DRIVING_LICENSE && resultCode == Activity.RESULT_OK) {
            String filePath = FileUtil.getSaveFile(getApplicationContext(), getImgName()).getAbsolutePath();
            LogUtils.d("onActivityResult 121: " + filePath);
            // The result goes onto the intent that started this screen, so the caller gets back
            // its original extras, such as picType, together with filePath.
            Intent intent = getIntent();
            intent.putExtra("filePath", filePath);
            setResult(Activity.RESULT_OK, intent);
            onBackPressed();
        }

    }

    public String getImgName() {
        return imgName;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btnTakePhoto:
                requestCodeCamera();
                break;
        }
    }

    /**
     * 打开相机
     * 发起页面跳转
     */

    public void requestCodeCamera() {
        Intent intent = new Intent(TakeCertificatesPromptActivity.this, CameraActivity.class);
        String contentType = "";
        // Only types 1 and 2 set a contentType extra and a fresh image name; for any other type
        // the name from an earlier call is kept.
        switch (picType) {
            case 1: // 驾驶证正面
                contentType = "DriverLicenseFront";
                intent.putExtra("contentType", contentType);
                setImgName(contentType);
                break;
            case 2: // 驾驶证反面
                contentType = "DriverLicenseBack";
                intent.putExtra("contentType", contentType);
                setImgName(contentType);
                break;
        }
        // setImgName must run before this line, because the output path is derived from the
        // current name.
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication(),
                        getImgName()).getAbsolutePath());
        startActivityForResult(intent, REQUEST_CODE_DRIVING_LICENSE);
    }

    public void setImgName(String imgName) {
        // For example, DriverLicenseFront becomes DriverLicenseFront_ followed by 14 digits for
        // the year, month, day, hour, minute and second.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        this.imgName = imgName + "_" + DateUtils.millis2String(System.currentTimeMillis(), simpleDateFormat);
    }
}
