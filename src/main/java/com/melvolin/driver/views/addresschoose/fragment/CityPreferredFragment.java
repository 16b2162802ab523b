/*
 * One page of the picker that lists the cities of one province from the activity-scoped view model
 * and scrolls to a given city row. getInstance stores its settings in both the fields and the
 * arguments bundle, and initData reads them back from the bundle before building the list. A click
 * posts an AddressEvent with this page's type, which the activity handles; a FragmentEvent of type
 * CITY swaps the list to another province's cities.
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
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class CityPreferredFragment extends BaseFragment {

    private int Type = 0;  // 省市县类型

    private PreferredAddressAdapter addressAdapter;

    private AddressPickerViewModel viewModel;

    private int provinceIndex =0;

    private int cityIndex=0;

    private String cityName = "";

    private FragmentSelectAddressDialogBinding binding;

    /**
     * type should be the activity's CITY so that click events reach the city branch of its
     * handler; index must be a valid province position in the loaded data.
     */
    public static CityPreferredFragment getInstance(int type,int index,int cityIndex, String name) {
        CityPreferredFragment f = new CityPreferredFragment();
        f.Type = type;
        f.provinceIndex =index;
        f.cityIndex=cityIndex;
        f.cityName = name;
        Bundle args = new Bundle();
        args.putInt("Type", type);
        args.putInt("provinceIndex", index);
        args.putInt("cityIndex", cityIndex);
        args.putString("cityName", name);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initData() {
        // Bundle values win over the fields, so the settings survive when the system recreates the
        // fragment and the fields start from their defaults.
        Bundle args = getArguments();
        if (args != null) {
            Type = args.getInt("Type", Type);
            provinceIndex = args.getInt("provinceIndex", provinceIndex);
            cityIndex = args.getInt("cityIndex", cityIndex);
            cityName = args.getString("cityName", cityName);
        }
        // mContext must be the hosting PreferredAddressDialogActivity; using it as owner gives the
        // same view model instance the activity filled.
        viewModel = new ViewModelProvider(((PreferredAddressDialogActivity) mContext)).get(AddressPickerViewModel.class);
        addressAdapter = new PreferredAddressAdapter(mContext, R.layout.adapter_select_address_dialog_item, viewModel.getCity().get(provinceIndex), cityName);
        // A one-column grid acts as a plain vertical list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        binding.recyclerView.setAdapter(addressAdapter);
        GridLayoutManager mLinearLayoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        if (mLinearLayoutManager != null){
            // Puts the city at cityIndex at the top of the visible area.
            mLinearLayoutManager.scrollToPositionWithOffset(cityIndex, 0);
        }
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

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(FragmentEvent event) {
        int type = event.getType();
        int position = event.getPosition();
        switch (type){
            case PreferredAddressDialogActivity.CITY:
                // position is the province row, so the list becomes that province's cities and the
                // check mark resets.
                addressAdapter.setList(viewModel.getCity().get(position));
                break;
            default:break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stays registered from the first resume until destroy, so list swaps are received only
        // after the page has been resumed once.
        if (! org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }
}
