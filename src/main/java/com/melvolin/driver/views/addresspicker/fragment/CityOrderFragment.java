/*
 * Shows the city list in the city-switching dialog, scrolled so that the current city sits near
 * the top. The three-argument factory carries the city name and its index through the arguments
 * Bundle. initData hands the name to the adapter together with a null list. A FragmentEvent of
 * type 1 then loads getNetCity() for the given province position and scrolls to the stored index.
 * Row taps post an AddressEvent with this page's type and the row index. EventBus registration
 * runs from the first onResume until onDestroy.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityOrderFragment extends BaseFragment {

    private FragmentSelectAddressDialogBinding binding;

    private AddressPickerViewModel viewModel;

    private AddressRecyclerViewAdapter adapter;
    // 当前的类型
    private int type;

    /**
     * City name and its index in the list, both supplied only through the three-argument factory.
     */
    private String city;
    private int cityIndex;

    /**
     * Attaches no arguments, so getArguments returns null in initData and the field values stay:
     * city null and cityIndex 0.
     */
    public static CityOrderFragment getInstance(int type){

        CityOrderFragment fragment = new CityOrderFragment();
        fragment.type = type;
        return fragment;
    }
    /**
     * Writes all three values into the Bundle, so they survive recreation, unlike the plain
     * fields.
     */
    public static CityOrderFragment getInstance(int type,String city,int cityIndex){

        CityOrderFragment fragment = new CityOrderFragment();
        fragment.type = type;
        fragment.city = city;
        fragment.cityIndex = cityIndex;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("city", city);
        args.putInt("cityIndex", cityIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

        Bundle args = getArguments();
        if (args != null) {
            // getInt without a default returns 0 for a missing key. The three-argument factory
            // writes every key read here.
            type = args.getInt("type");
            city = args.getString("city");
            cityIndex = args.getInt("cityIndex");
        }

        // The cast requires a CutCityDialogActivity host. Using the activity as owner shares the
        // view model with the province page of the same dialog.
        viewModel = new ViewModelProvider((CutCityDialogActivity) mContext).get(AddressPickerViewModel.class);

        // The current city name goes to the adapter along with the initially null list.
        adapter = new AddressRecyclerViewAdapter(mContext, R.layout.adapter_select_address_dialog_item,null,city);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,1));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(position -> EventBus.getDefault().post(new AddressEvent(type,position)));

    }

    @Override
    protected View initView() {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog,container,false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(FragmentEvent event) {

        int currentType = event.getType(),postion = event.getPosition();

        // 省份页切换后,显示所选省份下的城市
        if (currentType == 1){

            // Reads the city lists from getNetCity(), indexed by the province position in the
            // event.
            adapter.setList(viewModel.getNetCity().get(postion));

            GridLayoutManager lineManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
            // 将当前城市滚动到列表靠上的位置
            lineManager.scrollToPositionWithOffset(cityIndex-2, 0);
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
        // Prevents a second register call on later resumes, which EventBus would reject with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
}
