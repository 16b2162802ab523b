/*
 * Shows the district list for the screening address dialog and reports taps on it. Both view
 * models are taken from the ScreenAddressDialogActivity, so this page shares state with its
 * sibling pages. Its lists come from OrderViewModel rather than from the picker view model. The
 * adapter starts with null data and is filled when a FragmentEvent of type 2 arrives, using the
 * province position that OrderViewModel holds. A row tap posts an AddressEvent with this page's
 * type and the row index.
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
import com.melvolin.driver.order.viewmodel.OrderViewModel;
import com.melvolin.driver.views.addresspicker.adapter.AddressRecyclerView2Adapter;
import com.melvolin.driver.views.addresspicker.dialog.ScreenAddressDialogActivity;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AreaScreenFragment extends BaseFragment {

    private FragmentSelectAddressDialogBinding binding;
    private AddressPickerViewModel viewModel;
    private OrderViewModel orderViewModel;
    private AddressRecyclerView2Adapter adapter;
    // 当前的类型
    private int type;

    /**
     * Puts type into the arguments Bundle so initData can read it back after the fragment is
     * recreated, when the field alone would be lost.
     */
    public static AreaScreenFragment getInstance(int type){

        AreaScreenFragment fragment = new AreaScreenFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // The field value serves as the default only when the Bundle lacks the key.
            type = args.getInt("type", type);
        }

        viewModel = new ViewModelProvider((ScreenAddressDialogActivity) mContext).get(AddressPickerViewModel.class);
        // Both lookups use the activity as owner, so they return the instances that the other
        // screening pages also see. The cast fails if the host is any other activity.
        orderViewModel = new ViewModelProvider((ScreenAddressDialogActivity) mContext).get(OrderViewModel.class);

        adapter = new AddressRecyclerView2Adapter(mContext, R.layout.adapter_select_address_dialog_item,null);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext,1));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClick(position -> {
            EventBus.getDefault().post(new AddressEvent(type,position));
        });
    }

    @Override
    protected View initView() {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog,container,false);
        return binding.getRoot();
    }

    /**
     * The handler runs on the posting thread, so the sender must post from the main thread because
     * the handler updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(FragmentEvent event){

        int currentType = event.getType(),postion = event.getPosition();

        // 城市页切换后,显示所选城市下的区县
        if (currentType == 2){
            // Indexes first by province position, then by the city position from the event.
            // Example: province 1 and position 0 give orderViewModel.getArea().get(1).get(0).
            adapter.setList(orderViewModel.getArea().get(orderViewModel.getProvincePosition()).get(postion));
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
        // Skipping registration when already registered avoids the exception EventBus raises on a
        // second register of the same object.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
}
