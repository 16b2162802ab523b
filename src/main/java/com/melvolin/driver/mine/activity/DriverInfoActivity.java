/*
 * Shows the driver's profile screen. onCreate inflates the data-bound layout and binds the click
 * handlers, then runs initView and initData. initView pushes the title below the status bar, and
 * initData gets the view model, starts the info load and feeds avatar URLs to Glide. The binding
 * must exist before either init method runs, because both use it.
 */
package com.melvolin.driver.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityDriverInfoLayoutBinding;
import com.melvolin.driver.mine.bean.InfoBeanData;
import com.melvolin.driver.mine.viewmodel.InfoViewModel;
import com.melvolin.driver.tools.BarUtils;

public class DriverInfoActivity extends BaseActivity {

    private Bundle bundle;
    private InfoBeanData info;

    private InfoViewModel viewModel;
    private ActivityDriverInfoLayoutBinding binding;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(InfoViewModel.class);
        viewModel.getInfo();
        viewModel.getAvatar().observe(this, s -> Glide.with(DriverInfoActivity.this).load(s).into(binding.imgAvatar));
        binding.setInfo(viewModel);
        // With the activity as lifecycle owner, the binding can observe LiveData used in layout
        // expressions and refresh the views while the screen is active.
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getColor(R.color.fragment_home_schedule_background));
        //为顶部标题设置状态栏的间隙
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.txtTitle.getLayoutParams();
        // The top margin equals the status bar height, so the title clears the status bar.
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before ButterKnife.bind and the init methods, because they rely on the
        // content view and the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_driver_info_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick({R.id.img_back, R.id.txt_bank, R.id.txt_aboutLicense, R.id.txt_bindVehicle})
    public void onViewClicked(View view) {
        // Each listed id is handled explicitly; any other id would fall through the switch and do
        // nothing.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_bank:
                startActivity(BankActivity.class);
                break;
            case R.id.txt_aboutLicense:
                startActivity(LicenseActivity.class);
                break;
            case R.id.txt_bindVehicle:
                startActivity(BindCarActivity.class);
                break;
        }
    }
}
