/*
 * Serves as a menu screen for the licence pages. initData caches the NavController that onClick
 * relies on. initView offsets the title below the status bar and registers this fragment for four
 * clickable views. The ID-card and driving-licence entries navigate to their destinations. The
 * qualification entry only shows a short toast, and back closes the whole host activity.
 */
package com.melvolin.driver.mine.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentLicenseLayoutBinding;
import com.melvolin.driver.tools.BarUtils;
import com.melvolin.driver.tools.ToastUtils;

public class LicenseFragment extends BaseFragment implements View.OnClickListener {

    private FragmentLicenseLayoutBinding binding;
    private NavController controller;

    @Override
    protected void initData() {
        // Cached once here, so clicks handled before initData runs would have no controller.
        controller = NavHostFragment.findNavController(this);
    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_license_layout, container, false);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.txtTitle.getLayoutParams();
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
                // Finishes the host activity instead of popping a navigation destination.
                getActivity().finish();
                break;
            case R.id.txt_idCard:
                controller.navigate(R.id.idCard);
                break;
            case R.id.txt_driverLicense:
                controller.navigate(R.id.driverLicense);
                break;
            case R.id.txt_qualificationCertificate:
                // No navigation happens for this entry, only a short toast.
                ToastUtils.showShort("暂未开通此功能");
                break;
        }
    }
}
