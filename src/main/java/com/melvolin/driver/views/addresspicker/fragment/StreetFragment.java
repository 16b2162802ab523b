/*
 * Shows the street names of one county in a single-column list inside AddressDialogActivity. The
 * list has no rows until a FragmentEvent of type 3 arrives. That event's position is used as the
 * county index, together with the province and city positions already stored in the
 * activity-scoped AddressPickerViewModel, to pick a list out of its street tree. Tapping a street
 * posts an AddressEvent with this fragment's type and the row index. The fragment must have
 * resumed, and so be registered with EventBus, before the county event is posted, or the update is
 * missed.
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
import com.melvolin.driver.views.addresspicker.dialog.AddressDialogActivity;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StreetFragment extends BaseFragment {
  private FragmentSelectAddressDialogBinding binding;
  private AddressRecyclerView3Adapter adapter;
  private AddressPickerViewModel viewModel;
  private int type;

  /**
   * The type is kept in the arguments bundle as well as the field, so that it survives recreation
   * of the fragment.
   */
  public static StreetFragment getInstance(int type) {
    StreetFragment fragment = new StreetFragment();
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
      type = args.getInt("type", type);
    }
    // Sharing the activity's ViewModel lets this fragment read the province and city positions
    // that other screens set.
    viewModel = new ViewModelProvider((AddressDialogActivity) mContext).get(AddressPickerViewModel.class);
    // No list is passed here; rows appear only once onMessage calls setList.
    adapter = new AddressRecyclerView3Adapter(mContext, R.layout.adapter_select_address_dialog_item, null);
    binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
    binding.recyclerView.setAdapter(adapter);
    adapter.setOnItemClick(position -> {
      AddressEvent event = new AddressEvent(type, position);
      EventBus.getDefault().post(event);
    });
  }

  @Override
  protected View initView() {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_address_dialog, container, false);
    return binding.getRoot();
  }

  /**
   * POSTING delivers the event on whatever thread posted it, so setList runs on that same thread.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onMessage(FragmentEvent event) {
    int type = event.getType();
    int position = event.getPosition();
    // Only type 3 events are acted on. For example, with provincePosition 2, cityPosition 0 and
    // event position 5, this reads street.get(2).get(0).get(5). Any index outside the tree throws
    // IndexOutOfBoundsException.
    if (type == 3) {
      int provincePosition = viewModel.getProvincePosition();
      int cityPosition = viewModel.getCityPosition();
      List<List<List<String>>> list0 = viewModel.getStreet().get(provincePosition);
      List<List<String>> list1 = list0.get(cityPosition);
      List<String> list2 = list1.get(position);
      adapter.setList(list2);
    }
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
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

}
