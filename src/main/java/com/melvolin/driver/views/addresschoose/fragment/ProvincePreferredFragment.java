/*
 * One page of the picker that lists all provinces from the activity-scoped view model, checks and
 * scrolls to a given province, and posts an AddressEvent when a row is clicked. While setting up,
 * it also posts an AddressEvent for the given province if that name is found. The activity's
 * handler treats that event like a click: it fills in the tab titles and moves on to the city
 * page.
 */
package com.melvolin.driver.views.addresschoose.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentSelectAddressDialogBinding;
import com.melvolin.driver.views.addresschoose.activity.PreferredAddressDialogActivity;
import com.melvolin.driver.views.addresschoose.adapter.PreferredAddressAdapter;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;

public class ProvincePreferredFragment extends BaseFragment {

    private int Type = 0;  // 省市县类型

    private int provinceIndex;

    private PreferredAddressAdapter addressAdapter;

    private AddressPickerViewModel viewModel;

    private FragmentSelectAddressDialogBinding binding;

    private String mProvince;

    public static ProvincePreferredFragment getInstance(int type, String mProvince) {
        ProvincePreferredFragment f = new ProvincePreferredFragment();
        f.Type = type;
        f.mProvince = mProvince;
        Bundle args = new Bundle();
        args.putInt("Type", type);
        args.putString("mProvince", mProvince);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // Bundle values take over from the fields, so the settings survive recreation.
        if (args != null) {
            Type = args.getInt("Type", Type);
            mProvince = args.getString("mProvince", mProvince);
        }
        viewModel = new ViewModelProvider((PreferredAddressDialogActivity) mContext).get(AddressPickerViewModel.class);
        // Posts once per exact name match, before the adapter exists; with no match nothing is
        // posted and provinceIndex stays 0, so the list opens at its top.
        for (int i = 0; i < viewModel.getProvince().size(); i++) {
            if (viewModel.getProvince().get(i).equals(mProvince)) {
                provinceIndex =i;
                //通知已选中的省份
                org.greenrobot.eventbus.EventBus.getDefault().post(new AddressEvent(Type, provinceIndex, mProvince));
            }
        }
        // The adapter checks its row by substring match on mProvince, while the index above needs
        // an exact match.
        addressAdapter = new PreferredAddressAdapter(mContext, R.layout.adapter_select_address_dialog_item, viewModel.getProvince(), mProvince);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        binding.recyclerView.setAdapter(addressAdapter);
        GridLayoutManager mLinearLayoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        if (mLinearLayoutManager != null){
            // Puts the matched province at the top of the visible area.
            mLinearLayoutManager.scrollToPositionWithOffset(provinceIndex, 0);
        }
        // Type comes from the activity as PROVINCE, so clicks go to the province branch of its
        // handler.
        addressAdapter.setOnItemClick((position, name) ->
            org.greenrobot.eventbus.EventBus.getDefault().post(new AddressEvent(Type, position, name))
        );
    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (! org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

}
