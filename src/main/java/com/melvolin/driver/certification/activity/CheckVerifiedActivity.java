/*
 * Read-only confirmation of identity-card details taken from the "idCardBeanData" extra. The extra
 * is handed to ConfirmInfoViewModel, whose LiveData fills in the name, the spaced card number and
 * the validity range. Upload sends the shown name and a true submit result goes back. A loading
 * LiveData sets the loading view's visibility.
 */
package com.melvolin.driver.certification.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.bean.IdCardBeanData;
import com.melvolin.driver.certification.viewmodel.ConfirmInfoViewModel;
import com.melvolin.driver.databinding.ActivityCheckVerifiedBinding;

public class CheckVerifiedActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCheckVerifiedBinding binding;
    private ConfirmInfoViewModel viewModel;

    @Override
    protected void initData() {

        viewModel = new ViewModelProvider(this).get(ConfirmInfoViewModel.class);

        // Registered before the data is set further down; LiveData hands the latest value to the
        // observer once the activity is active, so this order still shows the data.
        viewModel.getIdCardBeanData().observe(this, idCardBeanData -> {
            if (idCardBeanData == null) return;
            binding.txtNameContent.setText(idCardBeanData.getName());
            binding.txtIdCardContent.setText(viewModel.addSpaceForIdCard(idCardBeanData.getIdCardNo()));
            // Validity is shown as start "至" stop in a single label.
            binding.txtIdCardTimeContent.setText(idCardBeanData.getValidPeriodStart() + " 至 " + idCardBeanData.getValidPeriodStop());
        });

        viewModel.getSubmitResult().observe(this, aBoolean -> {
            if (aBoolean) onBackPressed();
        });

        Bundle bundle = getIntent().getExtras();
        IdCardBeanData idCardBeanData = (IdCardBeanData) bundle.getSerializable("idCardBeanData");
        viewModel.setIdCardBeanData(idCardBeanData);

        // The view model emits a View visibility constant that is passed straight to
        // setVisibility.
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_verified);
        binding.setOnClick(this);

        binding.btnUpload.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.add_Remarks, null)).build());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btnUpload:
                viewModel.submitIdCardInfo(binding.txtNameContent.getText().toString());
                break;
        }
    }


}
