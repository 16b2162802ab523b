package com.melvolin.driver.mine.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentLicenseOnlineCarPassLayoutBinding;
import com.melvolin.driver.tools.BarUtils;

/**
 * Shows a screen with no loaded data. The title is moved down by the status-bar height, and the
 * back button pops the navigation back stack.
 */
public class OnlineCarPassFragment extends BaseFragment implements View.OnClickListener {

    private FragmentLicenseOnlineCarPassLayoutBinding binding;

    /**
     * Left empty because nothing is fetched or bound for this screen.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_license_online_car_pass_layout, container, false);
        binding.imgBack.setOnClickListener(this);
        // The title's parent must be a ConstraintLayout for this cast to succeed.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.txtTitle.getLayoutParams();
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                NavHostFragment.findNavController(this).popBackStack();
                break;
        }
    }
}
