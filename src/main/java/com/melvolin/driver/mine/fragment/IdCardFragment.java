/*
 * Shows the front and back ID-card images, in the same way as the driving-licence screen. It has
 * two differences. The view model is built through a SavedStateViewModelFactory, and both image
 * views get a rounded-corner background. initData reads the binding, so initView must run first.
 * initData requests the card data, binds the view model and loads each image value into its view
 * with Glide. The back button pops the navigation back stack.
 */
package com.melvolin.driver.mine.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentLicenseIdCardLayoutBinding;
import com.melvolin.driver.mine.viewmodel.IdCardViewModel;
import com.melvolin.driver.tools.BarUtils;
import com.melvolin.driver.tools.ShapeUtils;

public class IdCardFragment extends BaseFragment implements View.OnClickListener {

    private FragmentLicenseIdCardLayoutBinding binding;
    private IdCardViewModel viewModel;

    @Override
    protected void initData() {
        // getActivity() must be non-null here, so the fragment has to be attached. The factory
        // lets the view model be built with the Application and a saved-state handle.
        viewModel = new ViewModelProvider(this,new SavedStateViewModelFactory(getActivity().getApplication(),this)).get(IdCardViewModel.class);
        viewModel.getIdCard();
        binding.setData(viewModel);
        // Each emitted value is loaded by Glide straight into the matching image view.
        viewModel.getIdCardFront().observe(this, s -> {
            com.bumptech.glide.Glide.with(mContext).load(s).into(binding.imgIdCardFront);
        });
        viewModel.getIdCardObverse().observe(this, s -> {
            com.bumptech.glide.Glide.with(mContext).load(s).into(binding.imgIdCardObverse);
        });
        // The owner is set after the observers, which still works because it only has to be in
        // place before the bound LiveData changes are shown.
        binding.setLifecycleOwner(this);
    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_license_id_card_layout, container, false);
        binding.imgBack.setOnClickListener(this);
        // Each view gets its own drawable from a new ShapeUtils builder, so the two backgrounds
        // share no state.
        binding.imgIdCardFront.setBackground(new ShapeUtils().corner(2f).build());
        binding.imgIdCardObverse.setBackground(new ShapeUtils().corner(2f).build());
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
