/*
 * Collects an amount and an optional remark, then opens QRCodeActivity with them. QRCodeViewModel
 * holds the remark and the UI state. Observers bind its values to the remark text, the
 * change-remark link and the confirm button. They also attach or detach click listeners in step
 * with clickable. Typing into the amount field enables confirm only while the field is not empty.
 */
package com.melvolin.driver.menu.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityQrCollectionBinding;
import com.melvolin.driver.menu.mine.viewmodel.QRCodeViewModel;
import com.melvolin.driver.tools.DialogUtils;

/**
 * 我的-二维码收款
 */
public class QRCodeCollectionActivity extends BaseActivity implements View.OnClickListener {

    private ActivityQrCollectionBinding binding;

    private QRCodeViewModel viewModel;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(QRCodeViewModel.class);
        viewModel.getRemark().observe(this, s -> binding.txtRemark.setText(s));
        viewModel.getChangeRemarkIsVisible().observe(this, s -> binding.txtChangeRemark.setVisibility(s));
        // setClickable runs after the listener change because setOnClickListener(this) marks the
        // view clickable. Calling it last leaves the state matching s.
        viewModel.getRemarkIsClickable().observe(this, s -> {
            if (s) {
                binding.txtRemark.setOnClickListener(this);
            } else {
                binding.txtRemark.setOnClickListener(null);
            }
            binding.txtRemark.setClickable(s);
        });
        // The LiveData holds a colour resource id. It is resolved here into the fill of a button
        // background with corner radius 28.
        viewModel.getSubmitColor().observe(this, s ->
                binding.btnConfirm.setBackground(
                        shapeUtils.corner(28)
                                .fill(getResources().getColor(s, null))
                                .build()));
        viewModel.getSubmitClickable().observe(this, s -> {
            if (s) {
                binding.btnConfirm.setOnClickListener(this);
            } else {
                binding.btnConfirm.setOnClickListener(null);
            }
            binding.btnConfirm.setClickable(s);
        });

        // An empty amount field disables confirm; any input enables it.
        binding.edtPrice.setListener(isEmpty -> viewModel.setSubmitClickable(isEmpty ? false : true)); // 设置监听
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_collection);

        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.txt_changeRemark: // 修改备注内容

                // Opens the dialog with the current remark for editing. Tapping the remark itself
                // opens the dialog empty instead.
                setRemark(viewModel.getRemark().getValue());

                break;

            case R.id.btn_confirm: // 确认
                Bundle bundle = new Bundle();
                // These keys match the ones QRCodeActivity reads. The price is passed as the raw
                // field text.
                bundle.putString("price", "" + binding.edtPrice.getText().toString());
                bundle.putString("remark", viewModel.getRemark().getValue());
                startActivity(QRCodeActivity.class, bundle);
                break;

            case R.id.txt_remark:
                setRemark("");
                break;
        }
    }

    /**
     * Both submit and cancel store the string the dialog returns, so the remark takes the dialog's
     * result either way.
     */
    private void setRemark(String currentRemark) {
        // 修改备注
        DialogUtils.showInputPriceDialog(this, currentRemark, new DialogUtils.ClickGetEdtDataListener() {
            @Override
            public void onClick(View view) {

            }

            @Override
            public void onSubmit(String s) {
                viewModel.setRemark(s);
            }

            @Override
            public void onCancel(String s) {
                viewModel.setRemark(s);
            }
        });
    }
}
