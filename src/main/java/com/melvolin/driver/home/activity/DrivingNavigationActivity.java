package com.melvolin.driver.home.activity;

import android.view.View;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;

/**
 * 驾车导航：百度导航算路成功后打开，结束导航时关闭
 */
public class DrivingNavigationActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_driving_navigation);
        findViewById(R.id.txt_exit_navigation).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_exit_navigation) {
            //结束导航
            finish();
        }
    }
}
