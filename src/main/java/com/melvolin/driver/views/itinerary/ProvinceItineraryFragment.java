/*
 * First page of the itinerary address picker. It lists provinces from the view model it shares
 * with ItineraryAddressDialogActivity and posts taps as AddressEvents, which the activity handles.
 * getInstance saves the page type and the preselected province name in the arguments, and initData
 * reads them back. When the preselected name is found, initData posts the same event a tap would,
 * so the activity jumps straight to the city page. EventBus registration follows onResume and
 * onDestroy.
 */
package com.melvolin.driver.views.itinerary;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentSelectAddressDialogBinding;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;

import org.greenrobot.eventbus.EventBus;

public class ProvinceItineraryFragment extends BaseFragment {
    private FragmentSelectAddressDialogBinding binding;
    private AddressPickerViewModel viewModel;
    private ItineraryAddressAdapter addressAdapter;

    private int Type = 0;
    private int provinceIndex;
    private String provinceStr;

    /**
     * Values go into both the fields and the arguments; the arguments survive a recreated
     * fragment, where the fields would fall back to their defaults.
     */
    public static ProvinceItineraryFragment getInstance(int Type, String provinceStr) {
        ProvinceItineraryFragment provinceItineraryFragment = new ProvinceItineraryFragment();
        provinceItineraryFragment.Type = Type;
        provinceItineraryFragment.provinceStr = provinceStr;
        Bundle args = new Bundle();
        args.putInt("Type", Type);
        args.putString("provinceStr", provinceStr);
        provinceItineraryFragment.setArguments(args);
        return provinceItineraryFragment;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to the field values when a key is missing.
            Type = args.getInt("Type", Type);
            provinceStr = args.getString("provinceStr", provinceStr);
        }
        LogUtils.d("ProvinceItineraryFragment initData");
        // Scoped to the host activity, so it is the same instance the activity filled; the cast
        // requires the host to be ItineraryAddressDialogActivity.
        viewModel = new ViewModelProvider((ItineraryAddressDialogActivity) mContext).get(AddressPickerViewModel.class);

        addressAdapter = new ItineraryAddressAdapter(mContext,
                viewModel.getProvince(), provinceStr);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        binding.recyclerView.setAdapter(addressAdapter);

        GridLayoutManager gridLayoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        if (gridLayoutManager != null) {
            gridLayoutManager.scrollToPositionWithOffset(provinceIndex, 0);
        }

        // Type is PROVINCE as passed by the activity, so taps land in the PROVINCE case of its
        // onMessage.
        addressAdapter.setOnItemClick((position, name) -> EventBus.getDefault().post(new AddressEvent(Type, position, name)));

        // One event is posted per matching name, so a duplicate name would advance the activity
        // once per match.
        for (int i = 0; i < viewModel.getProvince().size(); i++) {
            if (viewModel.getProvince().get(i).equals(provinceStr)) {
                provinceIndex = i;
                EventBus.getDefault().post(new AddressEvent(Type, provinceIndex, provinceStr));
            }
        }
    }

    @Override
    protected View initView() {
        LogUtils.d("ProvinceItineraryFragment initView");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("ProvinceItineraryFragment onDestroy");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check matters because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Needs initData to have created addressAdapter already; it reloads the province list on
        // every resume.
        addressAdapter.setList(viewModel.getProvince());
    }
}
