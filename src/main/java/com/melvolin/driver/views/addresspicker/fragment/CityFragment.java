/*
 * Shows the city list of the address picker and reports taps on it. The adapter is created with
 * null data. It is refilled each time a FragmentEvent of type 1 arrives, taking the province
 * position carried by the event as an index into the city lists of the AddressPickerViewModel
 * shared by the AddressDialogActivity. A row tap posts an AddressEvent with this page's type and
 * the row index. The subscription begins at the first onResume and ends in onDestroy.
 */
package com.melvolin.driver.views.addresspicker.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentSelectAddressDialogBinding;
import com.melvolin.driver.views.addresspicker.adapter.AddressRecyclerView3Adapter;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;
import com.melvolin.driver.views.addresspicker.dialog.AddressDialogActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityFragment extends BaseFragment {

    private FragmentSelectAddressDialogBinding binding;

    private AddressPickerViewModel viewModel;

    private AddressRecyclerView3Adapter adapter;
    // 当前的类型
    private int type;

    /**
     * The Bundle copy of type is what initData relies on after recreation. The field assignment
     * covers the case where the arguments are missing.
     */
    public static CityFragment getInstance(int type){

        CityFragment cityFragment = new CityFragment();
        cityFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        cityFragment.setArguments(args);
        return cityFragment;
    }

    @Override
    protected View initView() {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog,container,false);
        return binding.getRoot();
    }


    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type", type);
        }

        // Scoping to the activity makes this the same view model instance the province and
        // district pages use. A host that is not an AddressDialogActivity makes the cast throw.
        viewModel = new ViewModelProvider((AddressDialogActivity) mContext).get(AddressPickerViewModel.class);

        adapter = new AddressRecyclerView3Adapter(mContext, R.layout.adapter_select_address_dialog_item,null);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,1));
        binding.recyclerView.setAdapter(adapter);

        // Only the row index is sent; the receiver must look up the city in the list this page
        // last displayed.
        adapter.setOnItemClick(position -> EventBus.getDefault().post(new AddressEvent(type,position)));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(FragmentEvent event) {

        int currentType = event.getType(),postion = event.getPosition();

        // 省份页切换后,显示所选省份下的城市
        if (currentType == 1){

            // The event position is a province index here. Example: position 3 shows
            // getCity().get(3), the cities under the fourth province.
            adapter.setList(viewModel.getCity().get(postion));

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, and EventBus throws if this object is registered again,
        // hence the check.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
}
