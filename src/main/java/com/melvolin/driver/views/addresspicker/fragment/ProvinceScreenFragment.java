/*
 * Shows the province list in a single-column RecyclerView inside ScreenAddressDialogActivity. The
 * names come from the activity-scoped OrderViewModel, so this fragment shares state with that
 * activity and its other fragments. Tapping a row posts an AddressEvent over EventBus carrying
 * this fragment's type and the row index, and subscribers decide what that index means. The
 * fragment registers with EventBus on resume and unregisters only on destroy.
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

/** @noinspection FieldCanBeLocal*/
public class ProvinceScreenFragment extends BaseFragment {
  private FragmentSelectAddressDialogBinding binding;
  private AddressRecyclerView2Adapter adapter;
  private OrderViewModel orderViewModel;
  private AddressPickerViewModel viewModel;
  private int type;

  /**
   * The type goes both into the field and into the arguments bundle, so initData can restore it
   * after the system recreates the fragment, when the field would be back to 0.
   */
  public static ProvinceScreenFragment getInstance(int type) {
    ProvinceScreenFragment fragment = new ProvinceScreenFragment();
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
      // If the key is missing, the value already in the field is kept.
      type = args.getInt("type", type);
    }
    // Casting mContext scopes both ViewModels to the host activity, so this fragment gets the same
    // instances as its siblings; any other host throws ClassCastException.
    orderViewModel = new ViewModelProvider((ScreenAddressDialogActivity) mContext).get(OrderViewModel.class);
    viewModel = new ViewModelProvider((ScreenAddressDialogActivity) mContext).get(AddressPickerViewModel.class);
    // The rows come from OrderViewModel.getProvince(), not from the AddressPickerViewModel
    // obtained just above.
    adapter = new AddressRecyclerView2Adapter(mContext, R.layout.adapter_select_address_dialog_item, orderViewModel.getProvince());
    binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
    binding.recyclerView.setAdapter(adapter);
    adapter.setOnItemClick(position -> {
      AddressEvent event = new AddressEvent(type, position);
      EventBus.getDefault().post(event);
    });
  }

  @Override
  protected View initView() {
    // This assigns binding, which initData reads, so this must run before initData.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog, container, false);
    return binding.getRoot();
  }

  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onMessage(FragmentEvent event) {

  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The isRegistered guard matters because onResume runs on every return to the foreground, and
    // registering an already registered subscriber makes EventBus throw. Since unregistering
    // happens only in onDestroy, events still arrive while the fragment is paused or stopped.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

}
