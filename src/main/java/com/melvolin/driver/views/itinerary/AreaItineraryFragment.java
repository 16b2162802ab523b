/*
 * Shows the third-level names for one province and city, taken from the activity-scoped
 * AddressPickerViewModel, and marks the entry that matches areaName. A tap becomes an AddressEvent
 * on the default EventBus carrying Type, the position and the text. Registration on the bus runs
 * from onResume to onDestroy, and during that time a FragmentEvent of type 2 swaps the list for
 * another city's. Both factories store their values in fields and in the arguments Bundle, so
 * initData can read them back after recreation, using the field values as defaults.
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
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择地址的AreaFragment
 */
public class AreaItineraryFragment extends BaseFragment {

    /**
     * Type is passed unchanged into every AddressEvent, so the receiver can tell which picker
     * posted it.
     */
    private int Type = 0;//类型
    private int level = 3;//2-省市 3-省市区
    private int actualLevel = 3;//2-省市 3-省市区
    private boolean isSelected = false;
    private int provinceIndex = 0;
    private int cityIndex = 0;
    private int areaIndex = 0;
    private String areaName = "";

    private ItineraryAddressAdapter addressAdapter;
    private FragmentSelectAddressDialogBinding binding;
    private AddressPickerViewModel viewModel;

    /**
     * The shorter factory puts no level, actualLevel or isSelected into the Bundle, so initData
     * keeps their defaults of 3, 3 and false.
     */
    public static AreaItineraryFragment getInstance(int type, int provinceIndex, int cityIndex, int areaIndex, String areaName) {
        AreaItineraryFragment sf =new AreaItineraryFragment();
        sf.Type = type;
        sf.provinceIndex = provinceIndex;
        sf.cityIndex = cityIndex;
        sf.areaIndex = areaIndex;
        sf.areaName = areaName;
        Bundle args = new Bundle();
        args.putInt("Type", type);
        args.putInt("provinceIndex", provinceIndex);
        args.putInt("cityIndex", cityIndex);
        args.putInt("areaIndex", areaIndex);
        args.putString("areaName", areaName);
        sf.setArguments(args);
        return sf;
    }

    public static AreaItineraryFragment getInstance(int type, int actualLevel, int level, boolean isSelected, int provinceIndex, int cityIndex, int areaIndex, String areaName) {
        AreaItineraryFragment sf =new AreaItineraryFragment();
        sf.Type = type;
        sf.level = level;
        sf.actualLevel = actualLevel;
        sf.isSelected = isSelected;
        sf.provinceIndex = provinceIndex;
        sf.cityIndex = cityIndex;
        sf.areaIndex = areaIndex;
        sf.areaName = areaName;
        Bundle args = new Bundle();
        args.putInt("Type", type);
        args.putInt("level", level);
        args.putInt("actualLevel", actualLevel);
        args.putBoolean("isSelected", isSelected);
        args.putInt("provinceIndex", provinceIndex);
        args.putInt("cityIndex", cityIndex);
        args.putInt("areaIndex", areaIndex);
        args.putString("areaName", areaName);
        sf.setArguments(args);
        return sf;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            Type = args.getInt("Type", Type);
            level = args.getInt("level", level);
            actualLevel = args.getInt("actualLevel", actualLevel);
            isSelected = args.getBoolean("isSelected", isSelected);
            provinceIndex = args.getInt("provinceIndex", provinceIndex);
            cityIndex = args.getInt("cityIndex", cityIndex);
            areaIndex = args.getInt("areaIndex", areaIndex);
            areaName = args.getString("areaName", areaName);
        }

        // The host must be an ItineraryAddressDialogActivity, or this cast throws
        // ClassCastException. Scoping the ViewModel to the activity gives this fragment the same
        // area data and province position as its sibling fragments.
        viewModel = new ViewModelProvider((ItineraryAddressDialogActivity)mContext).get(AddressPickerViewModel.class);
        // At actualLevel 2 nothing is preselected: the index becomes 0, and an empty name makes
        // the adapter mark no row.
        if (actualLevel == 2) {
            areaIndex = 0;
            areaName = "";
        }
        // getArea() is indexed first by province, then by city, so an index that is out of range
        // throws IndexOutOfBoundsException here.
        addressAdapter = new ItineraryAddressAdapter(mContext,level,isSelected, viewModel.getArea().get(provinceIndex).get(cityIndex),areaName);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        binding.recyclerView.setAdapter(addressAdapter);

        // Scrolls the preselected entry to the top with no offset. For example, an areaIndex of 5
        // puts item 5 at the top edge.
        if(binding.recyclerView.getLayoutManager() != null){
            GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(areaIndex,0);
        }
        // The adapter calls this only for rows its level and isSelected rules allow.
        addressAdapter.setOnItemClick((positions, value) -> org.greenrobot.eventbus.EventBus.getDefault().post(new AddressEvent(Type,positions,value)));
    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus registration lasts until destroy, so events still arrive while the fragment is
        // paused or stopped.
        if(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(FragmentEvent event){
        int type = event.getType();
        int cityPosition = event.getPosition();

        // Only type 2 is handled. The province comes from viewModel.getProvincePosition(), not
        // from provinceIndex, so the list follows whatever province was picked later.
        if(type == 2){
            addressAdapter.setList(viewModel.getArea().get(viewModel.getProvincePosition()).get(cityPosition));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, and EventBus throws if the same subscriber registers twice,
        // so the check is needed.
        if(!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }
}
