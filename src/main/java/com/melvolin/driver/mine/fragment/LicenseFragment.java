package com.melvolin.driver.mine.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.g;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentLicenseLayoutBinding;
import com.melvolin.driver.tools.BarUtils;
import com.melvolin.driver.tools.ToastUtils;

public class LicenseFragment extends BaseFragment implements View.OnClickListener {

    private FragmentLicenseLayoutBinding binding;
    private g controller;

    @Override
    protected void initData() {
        controller = NavHostFragment.a(this);
    }

    @Override
    protected View initView() {
        binding = e.a(inflater, R.layout.fragment_license_layout, container, false);
        ConstraintLayout.a_2 layoutParams = (ConstraintLayout.a_2) binding.txtTitle.getLayoutParams();
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        binding.txtIdCard.setOnClickListener(this);
        binding.txtDriverLicense.setOnClickListener(this);
        binding.txtQualificationCertificate.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                getActivity().finish();
                break;
            case R.id.txt_idCard:
                controller.c(R.id.idCard);
                break;
            case R.id.txt_driverLicense:
                controller.c(R.id.driverLicense);
                break;
            case R.id.txt_qualificationCertificate:
                ToastUtils.showShort("暂未开通此功能");
                break;
        }
    }
}
