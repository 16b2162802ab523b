/*
 * Shows the bind-car screen with a title moved below the status bar and a back button; initData
 * does nothing. onCreate sets the layout, binds the click through ButterKnife, and then calls
 * initView and initData.
 */
package com.melvolin.driver.mine.activity;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityBindCarLayoutBinding;
import com.melvolin.driver.mine.viewmodel.BindCarViewModel;
import com.melvolin.driver.tools.BarUtils;

public class BindCarActivity extends BaseActivity {

    private BindCarViewModel viewModel;
    private ActivityBindCarLayoutBinding binding;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getColor(R.color.fragment_home_schedule_background));
        //为顶部标题设置状态栏的间隙
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.txtTitle.getLayoutParams();
        // A top margin equal to the status bar height pushes the title clear of the status bar.
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before initView reads txtTitle, and the layout must be set before
        // ButterKnife.bind looks up img_back.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_car_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
