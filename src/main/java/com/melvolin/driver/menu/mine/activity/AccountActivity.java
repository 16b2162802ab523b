/*
 * Edits the driver's bank account for withdrawals, starting from the DriverBankCarBeanData passed
 * in the intent extras. The view model holds the state, and its LiveData drive the account name,
 * bank name, line number, button colour and clickability, loading indicator and save result. The
 * card number field inserts a space after every four digits as the user types, while the view
 * model only ever receives the digits. The bank name is picked in BankNameDialogActivity, and the
 * choice comes back as a BankNameMessage. Confirm submits the unspaced card number and the branch
 * name, and the screen closes when the view model reports SET_BANK_INFO_SUCCESS.
 */
package com.melvolin.driver.menu.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityAccountBinding;
import com.melvolin.driver.menu.mine.bean.DriverBankCarBeanData;
import com.melvolin.driver.menu.mine.dialog.BankNameDialogActivity;
import com.melvolin.driver.menu.mine.message.BankNameMessage;
import com.melvolin.driver.menu.mine.viewmodel.AccountViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * @描述 账户
 */
public class AccountActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAccountBinding binding;
    private AccountViewModel viewModel;
    /**
     * lineNumber tracks the view model's LiveData. bankCardNumber is filled on confirm with its
     * spaces removed.
     */
    String lineNumber, bankCardNumber, bankName;
    /**
     * 支行名称
     */
    private String editSubbranchName;

    /**
     * Formats the card number as the user types and passes the unspaced digits to the view model.
     */
    class TextWatchListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String oldStr = s.toString();
            // 每4位卡号后插入空格
            if ((start == 3 || start == 8 || start == 13 || start == 18) && count == 1) {
                // Each earlier group adds one space, so a group's fourth digit lands at index 3,
                // 8, 13 or 18: typing the 8th digit into "1234 567" gives start 8. Because count
                // must be 1, deleting never adds a space.
                String newStr = oldStr + " ";
                // Replacing the whole text reports start 0 to this watcher, so the call does not
                // add another space.
                binding.edtBankCardId.setText(newStr);
                // Moves the cursor after the new trailing space so typing continues from the end.
                binding.edtBankCardId.setSelection(binding.edtBankCardId.getText().toString().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change, including programmatic setText calls, so the view model
            // always holds the digits without spaces.
            viewModel.setBankCardId(s.toString().replaceAll(" ", ""));
        }
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account);
        binding.setOnClick(this);
        TextWatchListener textWatcher = new TextWatchListener();
        binding.edtBankCardId.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {
        // The starting intent must carry a DriverBankCarBeanData under "bankCardInfo";
        // ApplyToReceiveActivity puts it there.
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        DriverBankCarBeanData driverBankCarBeanData = (DriverBankCarBeanData) getIntent().getExtras().getSerializable("bankCardInfo");
        viewModel.setBankCardInfo(driverBankCarBeanData);
        // The branch field is prefilled only when the stored branch is non-empty.
        if (!TextUtils.isEmpty(driverBankCarBeanData.getOpeningBankBranch())) {
            binding.editSubbranchName.setText(driverBankCarBeanData.getOpeningBankBranch());
        }
        viewModel.getAccountName().observe(this, name -> binding.txtAccountNameContent.setText(name));
        viewModel.getBankName().observe(this, name -> binding.txtBankNameContent.setText(name));
        viewModel.getLineNumber().observe(this, s -> lineNumber = s);
        // This setText also fires the watcher, so afterTextChanged hands the prefilled number to
        // the view model before any user input.
        binding.edtBankCardId.setText(viewModel.getBankCardInfo(driverBankCarBeanData));
        viewModel.getSubmitColor().observe(this, id -> {
            binding.btnConfirm.setBackground(shapeUtils.corner(28).fill(getResources().getColor(id, null)).build());
        });
        // Removing the listener as well as calling setClickable makes sure a disabled button
        // ignores taps.
        viewModel.getSubmitClickable().observe(this, isClickable -> {
            if (isClickable) {
                binding.btnConfirm.setOnClickListener(this);
            } else {
                binding.btnConfirm.setOnClickListener(null);
            }
            binding.btnConfirm.setClickable(isClickable);
        });
        viewModel.getIsLoading().observe(this, visibility -> binding.loading.setVisibility(visibility));
        viewModel.getRequestResult().observe(this, state -> {
            if (state == AccountViewModel.SET_BANK_INFO_SUCCESS) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_bankNameContent:
                // The chosen bank arrives later through onMessage, not as a return value.
                startDialogActivity(BankNameDialogActivity.class);
                break;
            case R.id.btn_confirm:
                bankCardNumber = binding.edtBankCardId.getText().toString().replace(" ", "");
                editSubbranchName = binding.editSubbranchName.getText().toString();
                viewModel.addDriverBankCardAccount(bankCardNumber, editSubbranchName);
                break;
        }
    }

    /**
     * POSTING delivers the message on the thread that posted it. The bank name and line number go
     * to the view model, whose LiveData then update the views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BankNameMessage message) {
        String name = message.getBankName();
        viewModel.setBankName(name);
        viewModel.setLineNumber(message.getLineNumber());
    }
}
