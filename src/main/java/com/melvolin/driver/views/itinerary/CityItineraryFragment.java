/*
 * Lists the cities of one province from the shared AddressPickerViewModel, marks the one that
 * matches cityName, and posts an AddressEvent with Type, the position and the name when a row is
 * tapped. At level 3, setup also posts an AddressEvent for the preset city, which reaches
 * subscribers without any tap. While registered, a FragmentEvent of type 1 replaces the list with
 * another province's cities after a 50 ms delay.
 */
package com.melvolin.driver.views.itinerary;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentSelectAddressDialogBinding;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择地址的CityFragment
 */
public class CityItineraryFragment extends BaseFragment{

    private int Type = 0;//类型
    private int level = 3;//2-省市 3-省市区
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private String cityName = "";

    private ItineraryAddressAdapter addressAdapter;
    private FragmentSelectAddressDialogBinding binding;
    private AddressPickerViewModel viewModel;

    public static CityItineraryFragment getInstance(int type , int level , int provinceIndex , int cityIndex, String cityName) {
        CityItineraryFragment sf = new CityItineraryFragment();
        sf.Type = type ;
        sf.level = level ;
        sf.provinceIndex = provinceIndex;
        sf.cityIndex = cityIndex;
        sf.cityName = cityName;
        Bundle args = new Bundle();
        args.putInt("Type", type);
        args.putInt("level", level);
        args.putInt("provinceIndex", provinceIndex);
        args.putInt("cityIndex", cityIndex);
        args.putString("cityName", cityName);
        sf.setArguments(args);
        return sf;
    }

    /**
     * This factory stores no level, so level stays at 3 and initData runs the level-3 search for
     * the preset city.
     */
    public static CityItineraryFragment getInstance(int type ,  int provinceIndex , int cityIndex, String cityName) {
        CityItineraryFragment sf = new CityItineraryFragment();
        sf.Type = type ;
        sf.provinceIndex = provinceIndex;
        sf.cityIndex = cityIndex;
        sf.cityName = cityName;
        Bundle args = new Bundle();
        args.putInt("Type", type);
        args.putInt("provinceIndex", provinceIndex);
        args.putInt("cityIndex", cityIndex);
        args.putString("cityName", cityName);
        sf.setArguments(args);
        return sf;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            Type = args.getInt("Type", Type);
            level = args.getInt("level", level);
            provinceIndex = args.getInt("provinceIndex", provinceIndex);
            cityIndex = args.getInt("cityIndex", cityIndex);
            cityName = args.getString("cityName", cityName);
        }
        viewModel = new ViewModelProvider((ItineraryAddressDialogActivity)mContext).get(AddressPickerViewModel.class);
        // The shorter adapter constructor keeps level 3 and isSelected false, so every tapped row
        // reaches the click callback.
        addressAdapter = new ItineraryAddressAdapter(mContext, viewModel.getCity().get(provinceIndex),cityName);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        binding.recyclerView.setAdapter(addressAdapter);
        if(binding.recyclerView.getLayoutManager() != null){
            GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(cityIndex,0);
        }
        addressAdapter.setOnItemClick((position, value) -> org.greenrobot.eventbus.EventBus.getDefault().post(new AddressEvent(Type,position,value)));

        // Matching here uses equals, while the adapter marks rows using contains. One event is
        // posted for each exact match, and the last match sets cityIndex. If nothing matches, no
        // event is posted and cityIndex keeps its passed value.
        if (level == 3) {
            for(int i = 0;i < viewModel.getCity().get(provinceIndex).size();i++){
                if(viewModel.getCity().get(provinceIndex).get(i).equals(cityName)){
                    cityIndex = i;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AddressEvent(Type, cityIndex, cityName));
                }
            }
        }

    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(FragmentEvent event){
        int type = event.getType();
        int provincePosition = event.getPosition();

        if(type == 1){
            // Handler() binds to the current thread's Looper, and POSTING mode runs this on the
            // poster's thread, so that thread must have a Looper. provincePosition is captured,
            // and the list is replaced 50 ms later.
            new Handler().postDelayed(() -> addressAdapter.setList(viewModel.getCity().get(provincePosition)),50);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check avoids the exception EventBus throws on a second register.
        if(!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }
}
