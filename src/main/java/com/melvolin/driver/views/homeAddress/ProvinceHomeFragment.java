/*
 * Shows the province list in the address picker, read from the AddressViewModel owned by the host
 * CutAddressDialogActivity, and reports taps as AddressEvents with its level type. On start it
 * scrolls to the preset province. When a province name equals the preset exactly, it posts that
 * choice itself, so the activity loads the cities and moves to the city tab without a tap.
 */
package com.melvolin.driver.views.homeAddress;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentSelectAddressDialogBinding;
import com.melvolin.driver.views.addresspicker.adapter.AddressRecyclerViewAdapter;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;

import org.greenrobot.eventbus.EventBus;

public class ProvinceHomeFragment extends BaseFragment {

    private FragmentSelectAddressDialogBinding binding;

    private String provinceStr;
    private int provinceIndex;

    private AddressViewModel viewModel;

    private int type = 0;

    /**
     * Fields are filled directly and saved in arguments, so initData can restore them after the
     * system recreates the fragment.
     */
    public static ProvinceHomeFragment getInstance(int type, String provinceStr) {
        ProvinceHomeFragment fragment = new ProvinceHomeFragment();
        fragment.type = type;
        fragment.provinceStr = provinceStr;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("provinceStr", provinceStr);
        fragment.setArguments(args);
        return fragment;
    }

    private AddressRecyclerViewAdapter adapter;

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type", type);
            provinceStr = args.getString("provinceStr", provinceStr);
        }
        viewModel = new ViewModelProvider((CutAddressDialogActivity) mContext).get(AddressViewModel.class);

        adapter = new AddressRecyclerViewAdapter(mContext, R.layout.adapter_select_address_dialog_item,
                viewModel.getProvinceStrList(), provinceStr);

        for (int i = 0; i < viewModel.getProvinceStrList().size(); i++) {
            // The scroll target uses containment and the last match wins; with no match,
            // provinceIndex stays 0.
            if (viewModel.getProvinceStrList().get(i).contains(provinceStr)) {
                provinceIndex = i;
            }
        }

        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        binding.recyclerView.setAdapter(adapter);
        GridLayoutManager mLayoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        if (mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(provinceIndex, 0);
        }
        adapter.setOnItemClick(position -> {
            EventBus.getDefault().post(new AddressEvent(type, position));
        });

        // Preselect the province that matches exactly
        for (int i = 0; i < viewModel.getProvinceStrList().size(); i++) {
            // An exact match posts the same event a tap would, and the activity handles it at once
            // on this thread; duplicate names would post once per match.
            if (viewModel.getProvinceStrList().get(i).equals(provinceStr)) {
                provinceIndex = i;
                EventBus.getDefault().post(new AddressEvent(type, i));
            }
        }

    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because onResume repeats and EventBus rejects a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
