/*
 * Shows the two driving-licence images. initView inflates the layout, pushes the title below the
 * status bar and wires the back button. initData must run after it, because it uses the binding:
 * it gets the view model, starts the licence load and binds the view model to the layout. It then
 * hands each of the two image values to Glide as they arrive. The back button pops the navigation
 * back stack.
 */
package com.melvolin.driver.mine.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentLicenseDriverLicenseLayoutBinding;
import com.melvolin.driver.mine.viewmodel.DriverLicenseViewModel;
import com.melvolin.driver.tools.BarUtils;

public class DriverLicenseFragment extends BaseFragment implements View.OnClickListener {

    private FragmentLicenseDriverLicenseLayoutBinding binding;
    private DriverLicenseViewModel viewModel;

    @Override
    protected void initData() {
        // Scoped to this fragment, so the view model outlives configuration changes but is not
        // shared with other screens.
        viewModel = new ViewModelProvider(this).get(DriverLicenseViewModel.class);
        // The load starts before the observers are attached, which is harmless because LiveData
        // gives each new active observer its latest value.
        viewModel.getDriverLicense();
        binding.setData(viewModel);
        // Without a lifecycle owner, binding expressions that read LiveData from the view model
        // would not update.
        binding.setLifecycleOwner(this);
        // Every emission starts a fresh Glide load into the same ImageView, replacing the previous
        // image.
        viewModel.getDriverLicenseFront().observe(this, s -> {
            com.bumptech.glide.Glide.with(mContext).load(s).into(binding.imgDriverLicenseFront);
        });
        viewModel.getDriverLicenseObverse().observe(this, s -> {
            com.bumptech.glide.Glide.with(mContext).load(s).into(binding.imgDriverLicenseObverse);
        });
    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_license_driver_license_layout, container, false);
        binding.imgBack.setOnClickListener(this);
        // The cast requires the title's parent to be a ConstraintLayout, and the params are
        // changed in place before layout, so no setLayoutParams call is needed.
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
