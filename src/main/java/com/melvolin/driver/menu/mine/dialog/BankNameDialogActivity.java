/*
 * Dialog-style screen that lists banks from AccountViewModel and returns the chosen one. initView
 * sets the layout, binding and view model and calls bankCardInformation on the view model.
 * initData observes the list, so it needs the binding and view model already set. Picking a row
 * posts a BankNameMessage on the default EventBus and closes the screen.
 */
package com.melvolin.driver.menu.mine.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.databinding.DialogActivityBankNameBinding;
import com.melvolin.driver.menu.mine.adapter.BankNameRecyclerViewAdapter;
import com.melvolin.driver.menu.mine.message.BankNameMessage;
import com.melvolin.driver.menu.mine.viewmodel.AccountViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 银行卡名称
 */
public class BankNameDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    private DialogActivityBankNameBinding binding;
    private AccountViewModel viewModel;
    private BankNameRecyclerViewAdapter adapter;

    @Override
    protected void initData() {
        // The observer is tied to this screen's lifecycle; a null list is ignored.
        viewModel.getListAcount().observe(this, list -> {
            if (list == null) {
                return;
            }

            // The first non-null list builds the adapter and a one-column grid; later lists go
            // through setList on the same adapter.
            if (adapter == null) {
                adapter = new BankNameRecyclerViewAdapter(this, R.layout.adapter_bank_name_item, list);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                binding.recyclerView.setAdapter(adapter);
                adapter.setOnItemClick(bean -> {
                    EventBus.getDefault().post(new BankNameMessage(bean.getBankName(), bean.getLineNumber()));
                    onBackPressed();
                });
            } else
                adapter.setList(list);
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_activity_bank_name);
        binding.setOnClick(this);
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        viewModel.bankCardInformation();
    }

    @Override
    public void onClick(View v) {
        // Taps on the blank view close the dialog without posting anything.
        if (v.getId() == R.id.blank) {
            onBackPressed();
        }
    }
}
