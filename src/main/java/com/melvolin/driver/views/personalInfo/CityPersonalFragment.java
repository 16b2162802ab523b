/*
 * Shows the cities of one province in a single-column list, scrolled to the previously chosen
 * city, and reports each tap as an AddressEvent carrying this fragment's type and the tapped
 * position over EventBus. The city lists come from an AddressPickerViewModel scoped to the hosting
 * PersonalAddressActivity, so anything asking that activity for the same view model sees the same
 * data. When a FragmentEvent of type 1 arrives, it swaps in the given province's cities and
 * scrolls to the entry matching the stored city name.
 */
package com.melvolin.driver.views.personalInfo;

import android.os.Bundle;
import android.os.Handler;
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
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CityPersonalFragment extends BaseFragment {
    private FragmentSelectAddressDialogBinding binding;
    private AddressRecyclerViewAdapter adapter;
    private AddressPickerViewModel viewModel;
    private int type;
    private String city;
    private int provinceIndex;
    private int cityIndex;


    /**
     * Values go both into fields and into the arguments Bundle; initData reads the Bundle back
     * with the fields as defaults, so they survive the system re-creating the fragment, when the
     * fields would start at zero or null.
     */
    public static CityPersonalFragment getInstance(int type, String city, int provinceIndex, int cityIndex) {
        CityPersonalFragment fragment = new CityPersonalFragment();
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
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type", type);
            city = args.getString("city", city);
            provinceIndex = args.getInt("provinceIndex", provinceIndex);
            cityIndex = args.getInt("cityIndex", cityIndex);
        }
        // The host must be a PersonalAddressActivity or the cast throws; provinceIndex must fall
        // within the province lists held by the view model.
        viewModel = new ViewModelProvider((PersonalAddressActivity) mContext).get(AddressPickerViewModel.class);
        adapter = new AddressRecyclerViewAdapter(mContext, R.layout.adapter_select_address_dialog_item, viewModel.getCity().get(provinceIndex), city);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        binding.recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Offset 0 puts the chosen city at the top of the list rather than merely making it
            // visible.
            layoutManager.scrollToPositionWithOffset(cityIndex, 0);
        }
        // Only the position within the current list is posted, not the city name.
        adapter.setOnItemClick(position -> {
            EventBus.getDefault().post(new AddressEvent(type, position));
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * POSTING runs this on the poster's thread, and the Handler created below binds to that
     * thread's Looper, so events must come from a thread that has one.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(FragmentEvent event) {

        final int type = event.getType();
        final int position = event.getPosition();


        if (type == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.setList(viewModel.getCity().get(position));
                    // Without a break the last match wins, and a match means the stored name
                    // contains the entry, e.g. "Springfield City" matches "Springfield"; if
                    // nothing matches, the old cityIndex is kept.
                    for (int i = 0; i < viewModel.getCity().get(position).size(); i++) {
                        if (city != null && city.contains(viewModel.getCity().get(position).get(i))) {
                            cityIndex = i;
                        }
                    }
                    GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(cityIndex, 0);
                    }

                }
            }, 50);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
