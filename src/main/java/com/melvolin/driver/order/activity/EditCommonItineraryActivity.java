/*
 * Edits one saved common itinerary: its name, departure, destination, time and weekdays, with
 * saving and deleting. initData gets an ItineraryViewModel, sets the route id from the intent,
 * queries the current route details and observes the view model's LiveData to fill the fields and
 * react to save, conflict and delete results. The address and time pickers open as dialog
 * activities from one shared Bundle that carries the view model's intervals value. Their choices
 * come back as PreferredItineraryEvent on the event bus and are written into the view model. A
 * successful save posts BaseEvent 20010 and a deletion posts 40000 for the list screen.
 */
package com.melvolin.driver.order.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.databinding.ActivityCommonEditItineraryBinding;
import com.melvolin.driver.menu.order.activity.CancelOrderActivity;
import com.melvolin.driver.order.adapter.EditCommonItineraryRecyclerViewAdapter;
import com.melvolin.driver.order.dialog.HaveSameItineraryDialogActivity;
import com.melvolin.driver.order.message.PreferredItineraryEvent;
import com.melvolin.driver.order.viewmodel.ItineraryViewModel;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.views.addresspicker.dialog.AddressDialogActivity;
import com.melvolin.driver.views.timepicker.dialog.TimePickerDialogActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class EditCommonItineraryActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCommonEditItineraryBinding binding;
    /**
     * Created only when intervals emits, then reused by every picker launch, so keys put for one
     * click (type, needDate) stay in it for later launches.
     */
    private Bundle bundle;
    private EditCommonItineraryRecyclerViewAdapter adapter;

    ItineraryViewModel viewModel;

    /**
     * 将接受到的行程频次字符串转换成布尔值 false 不可选中 true 可选中
     *
     * @param tripFrequency 频次
     * @return List
     */
    private List<Boolean> getFrequencyList(String tripFrequency) {
        // Seven slots: digits 1–6 set indexes 0–5 and digit 0 sets index 6, so "135" gives true at
        // 0, 2 and 4. Only presence is checked, so digit order, separators and repeats don't
        // matter and other characters are ignored.
        List<Boolean> list = new ArrayList<>();
        for (int j = 0; j < 7; j++) {
            list.add(false);
        }
        if (tripFrequency.contains("1")) {
            list.set(0, true);
        }
        if (tripFrequency.contains("2")) {
            list.set(1, true);
        }
        if (tripFrequency.contains("3")) {
            list.set(2, true);
        }
        if (tripFrequency.contains("4")) {
            list.set(3, true);
        }
        if (tripFrequency.contains("5")) {
            list.set(4, true);
        }
        if (tripFrequency.contains("6")) {
            list.set(5, true);
        }
        if (tripFrequency.contains("0")) {
            list.set(6, true);
        }
        return list;
    }

    /**
     * 设置RecyclerView
     */
    private void setRecyclerView() {
        // Every frequency emission builds a new adapter and layout manager, replacing the old
        // ones, so a re-emission discards the user's unsaved day choices.
        viewModel.getFrequency().observe(this, frequency -> {
            adapter = new EditCommonItineraryRecyclerViewAdapter(this, R.layout.adapter_dialog_activity_save_route_item,
                    getFrequencyList(frequency));

            // Four columns put the seven days in two rows, 4 and 3.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            binding.chooseWeek.recyclerView.setLayoutManager(layoutManager);
            binding.chooseWeek.recyclerView.setAdapter(adapter);
        });
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ItineraryViewModel.class);
        // 传递id进来
        viewModel.setId(getIntent().getExtras().getString("id", ""));
        // 行程的相关信息
        viewModel.queryItineraryRouteBeforeUpdate();

        viewModel.getIntervals().observe(this, intervals -> {
            bundle = new Bundle();
            bundle.putInt("intervals", intervals);
        });

        // The text watcher is added only at the end of initData, so this setText does not reach
        // the view model and the name is pushed to it explicitly.
        String itineraryName = getIntent().getExtras().getString("routeName", "").replaceAll("的订单", "");
        binding.edtItineraryName.setText(itineraryName);
        viewModel.setItineraryName(itineraryName);

        viewModel.getDeparture().observe(this, info -> binding.txtDeparture.setText(info));

        viewModel.getDestination().observe(this, info -> binding.txtDestination.setText(info));

        viewModel.getTime().observe(this, time -> binding.txtDepartureTime.setText(time));

        viewModel.getIsLoading().observe(this, visibility -> binding.loading.setVisibility(visibility));

        viewModel.getResult().observe(this, isSuccess -> {
            if (isSuccess) {
                onBackPressed();
                // Posted after closing; the list screen reacts to 20010 by reloading its orders.
                eventBus.post(new BaseEvent(20010));
            }
        });

        // A null value means no conflict; otherwise the conflicting itinerary is shown in a
        // dialog.
        viewModel.getItineraryConflict().observe(this, data -> {
            if (data == null) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("itineraryInfo", data);
            startDialogActivity(HaveSameItineraryDialogActivity.class, bundle);
        });

        viewModel.getIsDeleteItinerary().observe(this, info -> {
            // An empty message means no delete prompt is shown.
            if (info.isEmpty()) {
                return;
            }
            DialogUtils.showDeleteItineraryDialog(this, info, new DialogUtils.IOnClickListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {
                    // When orders are linked, the driver is sent to the cancel screen with type 1
                    // and the itinerary id instead of deleting.
                    if (viewModel.getLinkedOrders()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("itineraryId", viewModel.getId().getValue());
                        startActivity(CancelOrderActivity.class, bundle);
                        return;
                    }

                    viewModel.deleteItineraryConfirm();
                }
            });
        });

        viewModel.getDeleteItineraryIsSuccess().observe(this, result -> {
            if (!result) {
                return;
            }
            // 删除成功，通知上一个界面
            onBackPressed();
            // The list screen closes itself on 40000, so both screens leave after a deletion.
            eventBus.post(new BaseEvent(40000));
        });
        setRecyclerView();
        setEditText();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_edit_itinerary);
        // Rounded background with a 28 corner radius, filled with the add_Remarks color.
        binding.btnConfirm.setBackground(shapeUtils.corner(28.0F).fill(getResources().getColor(R.color.add_Remarks, null)).build());

        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_departure:
                // The type chosen here comes back as the event type, so 0 updates the departure
                // and 1 the destination in onMessage.
                bundle.putInt("type", 0);
                startDialogActivity(AddressDialogActivity.class, bundle);
                break;

            case R.id.txt_destination:
                bundle.putInt("type", 1);
                startDialogActivity(AddressDialogActivity.class, bundle);
                break;
            case R.id.txt_departureTime:
                bundle.putBoolean("needDate", false);
                startDialogActivity(TimePickerDialogActivity.class, bundle);
                break;

            case R.id.btn_confirm:
                // Sends the weekdays currently selected in the adapter.
                viewModel.updateCommonItinerary(adapter.getTripFrequency());
                break;

            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.btn_delete:
                viewModel.deleteItinerary();
                break;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(PreferredItineraryEvent event) {
        switch (event.getType()) {
            case 0:
                viewModel.setDeparture(event.getAddress(), event.getCode());
                break;

            case 1:
                viewModel.setDestination(event.getAddress(), event.getCode());
                break;

            case 2:
                // The chosen slot is rejected when its end (date plus stop time) is earlier than
                // now; a start time in the past is accepted as long as the stop time is still
                // ahead.
                if (DateUtils.str2Long(event.getDepDate() + " " + event.getDepTimeStop(), true) < System.currentTimeMillis()) {
                    ToastUtils.showShort("选择时间不能小于当前时间");
                } else {
                    viewModel.setTime(event.getDepDate(), event.getDepTimeStart(), event.getDepTimeStop());
                }
                break;

            default:
                break;
        }
    }

    public void setEditText() {
        binding.edtItineraryName.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each change pushes the whole current text to the view model.
                        viewModel.setItineraryName(s + "");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
    }
}
