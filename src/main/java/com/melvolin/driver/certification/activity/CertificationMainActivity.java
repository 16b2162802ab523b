/*
 * Start page of driver certification. The back arrow closes it. The start button opens the
 * certification information page and then finishes this page, so pressing back from there does not
 * return here.
 */
package com.melvolin.driver.certification.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityCertificationMainBinding;

/**
 * 司机认证首页：说明需准备的材料与车主要求，点击开始认证进入各项认证信息
 */
public class CertificationMainActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCertificationMainBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_certification_main);
        binding.setOnClick(this);
        // Gives the start button a rounded fill with corner value 28 in the base color, built with
        // the shared ShapeUtils.
        binding.btnStartCertification.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.baseColor, null)).build());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgBack) {
            onBackPressed();
        } else if (v == binding.btnStartCertification) {
            startActivity(CertificationInformationActivity.class);
            // 进入认证信息后关闭当前页面
            finish();
        }
    }
}
