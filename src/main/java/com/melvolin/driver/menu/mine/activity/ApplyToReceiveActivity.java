/*
 * Lets the driver request a withdrawal to their bank card. It asks the view model for the card
 * account on start and again on every restart, so edits made in AccountActivity appear when the
 * user comes back. The view model's LiveData drive the card display, amount hint, HTML
 * instructions, maximum amount, and the enabled state of the "all" and submit controls. The amount
 * field reports whether it is empty; that toggles a currency icon and is passed to the view model.
 * Submit sends the raw amount text, and the screen closes on WITHDRAWAL_SUCCESS.
 */
package com.melvolin.driver.menu.mine.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityApplyToReceiveBinding;
import com.melvolin.driver.menu.mine.viewmodel.WithdrawViewModel;

/**
 * @描述 申请提现
 */
public class ApplyToReceiveActivity extends BaseActivity implements View.OnClickListener {
    private ActivityApplyToReceiveBinding binding;
    private WithdrawViewModel viewModel;

    @Override
    protected void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_to_receive);
        binding.setOnClick(this);
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(WithdrawViewModel.class);
        // The result arrives through the LiveData observed below. LiveData keeps its latest value,
        // so a response that arrives before these observers are registered is still delivered.
        viewModel.driverBankCardAccount();
        viewModel.getBankName().observe(this, name -> binding.txtBankCardInfoTitle.setText(name));
        viewModel.getBankCardNo().observe(this, s -> binding.txtBankCardInfoContent.setText(s));
        viewModel.getHintText().observe(this, s -> binding.edtPrice.setHint(s));
        viewModel.getWithdrawalInstructions().observe(this, s -> {
            // The instructions are HTML markup and are rendered as styled text.
            binding.txtMsg.setText(Html.fromHtml(s));
        });
        viewModel.getReceiveAll().observe(this, id -> {
            binding.txtAll.setTextColor(getResources().getColor(id, null));
        });
        // Clearing the listener and setting clickability together keeps a disabled "all" link
        // inert.
        viewModel.getReceiveIsClickable().observe(this, isClickable -> {
            if (isClickable) {
                binding.txtAll.setOnClickListener(this);
            } else {
                binding.txtAll.setOnClickListener(null);
            }
            binding.txtAll.setClickable(isClickable);
        });
        viewModel.getClayout().observe(this, visibility -> binding.clayout.setVisibility(visibility));
        viewModel.getBankCardBackground().observe(this, id -> {
            binding.constraintLayoutCard.setBackground(getResources().getDrawable(id, null));
        });
        viewModel.getMaxPrice().observe(this, maxValue -> {
            binding.edtPrice.setMaxValue(maxValue);
        });
        viewModel.getSubmitColor().observe(this, id -> {
            binding.btnReceive.setBackground(shapeUtils.corner(28).fill(getResources().getColor(id, null)).build());
        });
        viewModel.getSubmitClickable().observe(this, isClickable -> {
            if (isClickable) {
                binding.btnReceive.setOnClickListener(this);
            } else {
                binding.btnReceive.setOnClickListener(null);
            }
            binding.btnReceive.setClickable(isClickable);
        });
        viewModel.getRequestResult().observe(this, state -> {
            if (state == WithdrawViewModel.WITHDRAWAL_SUCCESS) {
                onBackPressed();
            }
        });
        // The callback receives true when the field is empty. The currency icon shows only while
        // an amount is entered, and the view model records emptiness through setPriceIsNull.
        binding.edtPrice.setListener(isNull -> {
            if (isNull) {
                binding.edtPrice.setCompoundDrawables(null, null, null, null);
            } else {
                Drawable drawableLeft = getResources().getDrawable(R.drawable.ic_rmb_16dp, null);
                // A drawable fetched with getDrawable has no bounds; this call sizes it to its
                // intrinsic size, which setCompoundDrawables would not do.
                binding.edtPrice.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            }
            viewModel.setPriceIsNull(isNull);
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_contactCustomerService:
                callPhone("4000000000");
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_bankCardInfoTitle:
            case R.id.constraintLayoutCard:
                // Passes the current card info under the key AccountActivity reads in initData.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bankCardInfo", viewModel.getBankCardInfo());
                startActivity(AccountActivity.class, bundle);
                break;
            case R.id.txtAll:
                // The value is null until the account has loaded, so a tap before then does
                // nothing. Otherwise, for example, 150.5 becomes "150.5" in the field.
                Object currentMax = viewModel.getMaxPrice().getValue();
                if (currentMax != null) binding.edtPrice.setText(currentMax + "");
                break;
            case R.id.btn_receive:
                // The text is passed as typed; any parsing happens in the view model.
                viewModel.addReceiveRecords(binding.edtPrice.getText().toString());
                break;
            case R.id.txt_receiveRecords:
                startActivity(ReceiveRecordsActivity.class);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the account when returning, for example from AccountActivity after the card was
        // changed.
        viewModel.driverBankCardAccount();
    }
}
