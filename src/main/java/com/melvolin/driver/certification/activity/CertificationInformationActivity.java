/*
 * Shows the driver's certification items in a one-column list and opens the matching upload page
 * when one is tapped. initView sets up the binding and the list. initData observes the view
 * model's loading state and item list, then asks it to fetch. Each new list gets a fresh adapter
 * that replaces the old one. A MessageEvent of type 20000 starts another fetch, so the list shows
 * newly submitted material.
 */
package com.melvolin.driver.certification.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.adapter.CertificationInformationAdapter;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.certification.viewmodel.CertificationInfoViewModel;
import com.melvolin.driver.databinding.ActivityCertificationInformationBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 认证信息：各项认证资料的提交状态，点击进入对应的认证页面
 */
public class CertificationInformationActivity extends BaseActivity implements View.OnClickListener, CertificationInformationAdapter.onItemClickListener {

    private ActivityCertificationInformationBinding binding;
    private CertificationInfoViewModel viewModel;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_certification_information);
        binding.setOnClick(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(CertificationInfoViewModel.class);
        // The observed value goes straight to setVisibility, so the view model must post
        // View.VISIBLE, INVISIBLE or GONE.
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
        viewModel.getCertificationInfo().observe(this, list -> {
            // A null list leaves the current adapter in place.
            if (list == null) return;
            CertificationInformationAdapter adapter = new CertificationInformationAdapter(this, R.layout.adapter_certification_information_item, list);
            adapter.setOnItemClickListener(this);
            binding.recyclerView.setAdapter(adapter);
        });
        viewModel.certificationInfo();
    }

    /**
     * 认证资料提交成功后刷新认证状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageEvent event) {
        // Overrides the base class handler and runs on the main thread; other event types are
        // ignored.
        if (event.getType() == 20000) {
            viewModel.certificationInfo();
        }
    }

    @Override
    public void onClick(int authenticationType) {
        // Types 2 to 5 open the four upload pages; any other type, such as 1, does nothing.
        switch (authenticationType) {
            case 2:
                startActivity(VerifiedActivity2.class);
                break;
            case 3:
                startActivity(DriverLicenseActivity2.class);
                break;
            case 4:
                startActivity(VehicleInformationActivity2.class);
                break;
            case 5:
                startActivity(RideHailingActivity2.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgBack) {
            onBackPressed();
        }
    }
}
