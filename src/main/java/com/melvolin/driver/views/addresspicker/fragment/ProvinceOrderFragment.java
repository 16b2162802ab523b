/*
 * Shows the province list in the city-switching dialog, with the given province preselected.
 * initData finds every list index whose name equals the province and records it. For each match it
 * posts an AddressEvent, so subscribers learn of the selection before any tap. It then binds the
 * list and scrolls the matched row to the top. Taps post further AddressEvents with this page's
 * type and the row index. The AddressPickerViewModel comes from the CutCityDialogActivity, so it
 * is shared with the city page.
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
import com.melvolin.driver.views.addresspicker.adapter.AddressRecyclerViewAdapter;
import com.melvolin.driver.views.addresspicker.dialog.CutCityDialogActivity;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProvinceOrderFragment extends BaseFragment {

    private FragmentSelectAddressDialogBinding binding;

    private AddressPickerViewModel viewModel;
    private AddressRecyclerViewAdapter adapter;
    private int type;

    /**
     * Name of the province to preselect, supplied by the two-argument factory.
     */
    private String province;
    /**
     * Puts only type into the Bundle, so province stays null and no row matches in initData.
     */
    public static ProvinceOrderFragment getInstance(int type){

        ProvinceOrderFragment fragment = new ProvinceOrderFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Index of the matched province. It stays 0 when nothing matches, so the list then shows from
     * the top.
     */
    private int provinceIndex;

    public static ProvinceOrderFragment getInstance(int type,String province){

        ProvinceOrderFragment orderFragment = new ProvinceOrderFragment();
        orderFragment.type = type;
        orderFragment.province = province;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("province", province);
        orderFragment.setArguments(args);
        return orderFragment;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type", type);
            // Falls back to the field value when the key is absent, which is the case for the
            // one-argument factory.
            province = args.getString("province", province);
        }

        viewModel = new ViewModelProvider((CutCityDialogActivity) mContext).get(AddressPickerViewModel.class);

        List<String> provinceList = viewModel.getProvince();

        // Checks every entry. If a name occurs twice, an event is posted for each match and
        // provinceIndex ends at the last one. Example: province at index 6 gives one
        // AddressEvent(type, 6) and a scroll to row 6.
        for (int i = 0; i < provinceList.size(); i++) {
            if (viewModel.getProvince().get(i).equals(province)){
                provinceIndex = i;
                // 通知当前省份已被选中
                EventBus.getDefault().post(new AddressEvent(type,i));
            }
        }

        adapter = new AddressRecyclerViewAdapter(mContext, R.layout.adapter_select_address_dialog_item,provinceList,province);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,1));
        binding.recyclerView.setAdapter(adapter);

        GridLayoutManager lineManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        // 置顶
        lineManager.scrollToPositionWithOffset(provinceIndex, 0);

        // 列表点击
        adapter.setOnItemClick(position -> EventBus.getDefault().post(new AddressEvent(type,position)));
    }

    @Override
    protected View initView() {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog,container,false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(FragmentEvent event){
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
        if (!EventBus.getDefault().isRegistered(this)){
            // The guard keeps repeated onResume calls from registering twice, which EventBus
            // rejects with an exception.
            EventBus.getDefault().register(this);
        }
    }
}
