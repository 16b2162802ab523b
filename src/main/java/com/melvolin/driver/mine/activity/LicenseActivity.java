/*
 * Shows the license screen by inflating its data-binding layout in initView; initData loads
 * nothing, so the screen holds only what that layout declares.
 */
package com.melvolin.driver.mine.activity;

import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityLicenseLayoutBinding;

/**
 * 我的证照：承载证照导航(证照列表、身份证、驾驶证)
 */
public class LicenseActivity extends BaseActivity {

    private ActivityLicenseLayoutBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_license_layout);
    }

    @Override
    protected void initData() {
    }
}
