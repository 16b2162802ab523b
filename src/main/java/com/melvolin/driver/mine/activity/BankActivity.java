/*
 * Shows the driver's bank card from BankCardViewModel through data binding, with a back button and
 * a change-card button that only shows a toast. onCreate sets the layout into binding before it
 * calls initView and initData, because both read binding.
 */
package com.melvolin.driver.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityBankLayoutBinding;
import com.melvolin.driver.mine.viewmodel.BankCardViewModel;
import com.melvolin.driver.tools.BarUtils;
import com.melvolin.driver.tools.ToastUtils;

public class BankActivity extends BaseActivity implements View.OnClickListener {

    private BankCardViewModel viewModel;
    private ActivityBankLayoutBinding binding;

    @Override
    protected void initData() {
        // The view model is scoped to this activity. getBankCard is called on it before it is
        // handed to the layout as the bankcard variable.
        viewModel = new ViewModelProvider(this).get(BankCardViewModel.class);
        viewModel.getBankCard();
        binding.setBankcard(viewModel);
        // Lets the binding observe LiveData used in the layout while this activity is active.
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getColor(R.color.fragment_home_schedule_background));
        //为顶部标题设置状态栏的间隙
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.txtTitle.getLayoutParams();
        // A top margin equal to the status bar height puts the title below the status bar.
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);

        binding.imgBack.setOnClickListener(this);
        binding.imgChangeBankCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_changeBankCard:
                ToastUtils.showShort("暂未开通修改银行卡功能");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_layout);
        initView();
        initData();
    }
}
