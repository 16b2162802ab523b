/*
 * Reuses the parent form but reads the photo as a string extra under "photo" and stores it with
 * setUrl. It submits through uploadByUrl, and after success it opens
 * CertificationInformationActivity instead of going back.
 */
package com.melvolin.driver.certification.activity;

import android.os.Bundle;

/**
 * 填写网约车资格证信息并提交(资格证照片已由上一页上传，这里提交其链接)
 */
public class InputRideHailingActivity2 extends InputRideHailingActivity {

    @Override
    protected void setPhoto(Bundle bundle) {
        viewModel.setUrl(bundle.getString("photo"));
    }

    @Override
    protected void upload() {
        viewModel.uploadByUrl();
    }

    @Override
    protected void onSubmitted() {
        startActivity(CertificationInformationActivity.class);
    }
}
