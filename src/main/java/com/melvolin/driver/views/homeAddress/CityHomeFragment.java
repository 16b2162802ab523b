/*
 * Shows one province's cities in a single-column list and reports taps over EventBus. getInstance
 * puts type, city and both indices into fields and into the arguments Bundle, and initData reads
 * the Bundle back so the values survive re-creation. The lists come from an AddressViewModel
 * scoped to the hosting CutAddressDialogActivity, so they are shared with that activity's other
 * screens. A tapped row is posted as an AddressEvent, while an incoming FragmentEvent of type 1
 * switches the list to another province. initData uses binding, so initView must run first.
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
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CityHomeFragment extends BaseFragment {
    private FragmentSelectAddressDialogBinding binding;

    private String city;

    private AddressViewModel viewModel;
    private AddressRecyclerViewAdapter adapter;

    private int provinceIndex;
    private int cityIndex;

    private int type;

    /**
     * The fields make a new instance usable at once, and the Bundle keeps the same values when the
     * system re-creates the fragment.
     */
    public static CityHomeFragment getInstance(int type, String city, int provinceIndex, int cityIndex) {
        CityHomeFragment fragment = new CityHomeFragment();
        fragment.type = type;
        fragment.city = city;
        fragment.provinceIndex = provinceIndex;
        fragment.cityIndex = cityIndex;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("city", city);
        args.putInt("provinceIndex", provinceIndex);
        args.putInt("cityIndex", cityIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // The current field values act as defaults, so a missing key keeps whatever is already
            // set.
            type = args.getInt("type", type);
            city = args.getString("city", city);
            provinceIndex = args.getInt("provinceIndex", provinceIndex);
            cityIndex = args.getInt("cityIndex", cityIndex);
        }
        // The host must be a CutAddressDialogActivity or this cast throws, and scoping to it
        // shares one ViewModel.
        viewModel = new ViewModelProvider((CutAddressDialogActivity) mContext).get(AddressViewModel.class);
        adapter = new AddressRecyclerViewAdapter(mContext, R.layout.adapter_select_address_dialog_item,
                viewModel.getNetCity().get(provinceIndex), city);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        binding.recyclerView.setAdapter(adapter);
        GridLayoutManager mLayoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        if (mLayoutManager != null) {
            // Offset 0 puts the saved city's row at the top of the list.
            mLayoutManager.scrollToPositionWithOffset(cityIndex, 0);
        }
        adapter.setOnItemClick(position -> {
            // position is the row index within the current province list.
            EventBus.getDefault().post(new AddressEvent(type, position));
        });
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

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(FragmentEvent event) {
        int type = event.getType();
        int position = event.getPosition();
        // Other event types are ignored.
        if (type == 1) {
            adapter.setList(viewModel.getNetCity().get(position));
            // The last matching row wins, so if entries 2 and 5 both match, cityIndex is 5; with
            // no match it keeps its previous value.
            for (int i = 0; i < viewModel.getNetCity().get(position).size(); i++) {
                // This is a substring test, so the saved city may be longer text that contains a
                // list entry.
                if (city != null && city.contains(viewModel.getNetCity().get(position).get(i))) {
                    cityIndex = i;
                }
            }
            GridLayoutManager mLayoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
            if (mLayoutManager != null) {
                mLayoutManager.scrollToPositionWithOffset(cityIndex, 0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check prevents registering twice on repeated resumes, which EventBus rejects by
        // throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
