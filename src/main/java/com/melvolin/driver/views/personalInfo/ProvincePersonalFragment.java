/*
 * Shows the province list in one column, scrolls to the province named in its arguments, and posts
 * each tap as an AddressEvent carrying its type. When a list entry equals that name exactly, it
 * also posts an AddressEvent for that entry during setup, which lets the host move straight on to
 * the city page. Its list comes from the view model owned by PersonalAddressActivity, and it joins
 * EventBus between onResume and onDestroy.
 */
package com.melvolin.driver.views.personalInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentSelectAddressDialogBinding;
import com.melvolin.driver.views.addresspicker.adapter.AddressRecyclerViewAdapter;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;

import org.greenrobot.eventbus.EventBus;

public class ProvincePersonalFragment extends BaseFragment {
    private FragmentSelectAddressDialogBinding binding;
    private AddressRecyclerViewAdapter adapter;
    private AddressPickerViewModel viewModel;
    private int provinceIndex;
    private int type = 0;
    private String provinceStr = "";

    /**
     * The fields back up the arguments Bundle. initData reads the Bundle first, so recreated
     * instances keep their values.
     */
    public static ProvincePersonalFragment getInstance(int type, String provinceStr) {
        ProvincePersonalFragment fragment = new ProvincePersonalFragment();
        fragment.type = type;
        fragment.provinceStr = provinceStr;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("provinceStr", provinceStr);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type", type);
            provinceStr = args.getString("provinceStr", provinceStr);
        }
        viewModel = new ViewModelProvider((PersonalAddressActivity) mContext).get(AddressPickerViewModel.class);
        adapter = new AddressRecyclerViewAdapter(mContext, R.layout.adapter_select_address_dialog_item, viewModel.getProvince(), provinceStr);
        for (int j = 0; j < viewModel.getProvince().size(); j++) {
            // Null entries count as "" here. An empty provinceStr is skipped because every name
            // contains the empty string, which would otherwise make the last row the scroll
            // target.
            String name = viewModel.getProvince().get(j) == null ? "" : viewModel.getProvince().get(j);
            if (!TextUtils.isEmpty(provinceStr)) {
                // This is a substring match, and the last hit wins. With no hit, provinceIndex
                // stays 0 and the list starts at the top.
                if (name.contains(provinceStr)) {
                    provinceIndex = j;
                }
            }
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        binding.recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(provinceIndex, 0);
        }
        adapter.setOnItemClick(position -> {
            EventBus.getDefault().post(new AddressEvent(type, position));
        });
        // Unlike the loop above, this one needs an exact match. Each exact match posts the same
        // event a tap would send, which selects that province without user input.
        for (int j = 0; j < viewModel.getProvince().size(); j++) {
            if (viewModel.getProvince().get(j).equals(provinceStr)) {
                provinceIndex = j;
                EventBus.getDefault().post(new AddressEvent(type, j));
            }
        }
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
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
