/*
 * Lets a driver publish or edit a travel route (departure area, destination area, departure time
 * and name), or publish one tied to an order being grabbed. The activity reads an optional bean
 * from the intent, hands its ids and name to PublishItineraryViewModel, and from then on only
 * mirrors the view model's LiveData into the layout. User choices come back two ways: button
 * clicks through onClick, and picker results posted on the event bus and handled by the onMessage
 * methods. Those handlers fill the two AddressDataInfo objects and forward the texts and codes to
 * the view model. The view model's success results bump a stored route counter and close the
 * screen.
 */
package com.melvolin.driver.order.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.bean.RelatingToItineraryBean;
import com.melvolin.driver.databinding.ActivityPublishItineraryLayoutBinding;
import com.melvolin.driver.map.message.MapMessage;
import com.melvolin.driver.menu.order.activity.CancelOrderActivity;
import com.melvolin.driver.order.message.PreferredItineraryEvent;
import com.melvolin.driver.order.viewmodel.PublishItineraryViewModel;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.FilterString;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.views.itinerary.AddressDataInfo;
import com.melvolin.driver.views.itinerary.ItineraryAddressDialogActivity;
import com.melvolin.driver.views.timepicker.dialog.TimePickerDialogActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered as the click handler of the data-bound layout, so every view click passes through the
 * single onClick switch.
 */
public class PublishItineraryActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPublishItineraryLayoutBinding binding;
    private PublishItineraryViewModel viewModel;
    private Bundle bundle;
    private RelatingToItineraryBean itineraryBean;
    /**
     * Two-character hour taken from the last valid time-picker result; it is sent back to the
     * picker so it can reopen on that hour.
     */
    private String selectedHour = "";
    /**
     * The departure and destination holders live as long as the activity; the picker events and
     * the preferred-route query both write into them.
     */
    private AddressDataInfo depDataInfo = new AddressDataInfo();
    private AddressDataInfo desDataInfo = new AddressDataInfo();
    private int num; //已发布行程数
    /**
     * Address depth levels, defaulting to 3; the bus handlers lower them to 2 when a county is
     * left unrestricted.
     */
    private int actualLevel = 3;
    private int desLevel = 3;
    private int depLevel = 3;
    /**
     * Forwarded to the address picker, and reset to false when the view model reports that a
     * selection has finished.
     */
    private boolean selected = false;
    /**
     * Copied from the bean only when grabbing; a value of 1 switches the spoken success message to
     * the group-order text.
     */
    private int groupFlag;

    /**
     * 是否抢单界面控制标志
     */
    private boolean isGrabbing = false;

    /**
     * 是否编辑行程标志
     */
    private boolean isEditItinerary = false;

    @Override
    protected void initView() {
        // setOnClick must run before any click can arrive, because every button in the layout
        // routes its clicks to this activity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_itinerary_layout);
        binding.setOnClick(this);
        // A shared bundle used only for the time picker, so keys put into it on earlier opens are
        // still there on later opens.
        bundle = new Bundle();
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(PublishItineraryViewModel.class);
        // The bean is optional; without it, isGrabbing and isEditItinerary stay false and a new
        // route is being published.
        if (getIntent().getExtras() != null) {
            itineraryBean = getIntent().getParcelableExtra("itineraryBean");
            if (itineraryBean != null) {
                isGrabbing = itineraryBean.isGrabbing();
                if (isGrabbing) {
                    groupFlag = itineraryBean.getGroupFlag();
                    // In grab mode only the order's time stamp, group id and order id go to the
                    // view model, and the bean's name is not copied into the field.
                    viewModel.setOrderId(itineraryBean.getDepTimeStamp(), itineraryBean.getGroupID(), itineraryBean.getItineraryOrderId());
                } else {
                    isEditItinerary = itineraryBean.isModify();
                    binding.edtItineraryName.setText(itineraryBean.getName());
                    // The view model is given the field's text rather than the bean's, so the name
                    // it holds matches exactly what is on screen.
                    viewModel.setItineraryName(binding.edtItineraryName.getText().toString(), isGrabbing);
                    viewModel.setEditItinerary(isEditItinerary, itineraryBean.getItineraryOrderId());
                }
            }
        }

        // Runs in both grab mode and new-route mode, overwriting any name. The default name counts
        // up from the stored total, so a stored count of 2 yields the text 行程3.
        if (!isEditItinerary) {
            num = SPUtils.getInstance("driver_info").getInt("itineraryNum", 0);
            binding.edtItineraryName.setText("行程" + (num + 1));
            viewModel.setItineraryName(binding.edtItineraryName.getText().toString(), isGrabbing);
        }

        // The delete button is only shown while the view model reports edit mode.
        viewModel.getIsEditItinerary().observe(this, aBoolean -> {
            if (aBoolean) {
                binding.btnDelete.setVisibility(View.VISIBLE);
            } else {
                binding.btnDelete.setVisibility(View.GONE);
            }
        });
        viewModel.getDepartTime().observe(this, time -> binding.txtDepartureTime.setText(time));
        viewModel.getDeparture().observe(this, s -> {
            binding.txtOrigin.setText(s);
            s.contains("-");
        });
        viewModel.getDestination().observe(this, s -> {
            binding.txtEnd.setText(s);
            s.contains("-");
        });
        // The view model supplies a color resource id, which is redrawn here as a fill with a
        // 28-unit corner radius.
        viewModel.getButtonColor().observe(this, colorRes ->
                binding.btnConfirm.setBackground(shapeUtils.corner(28)
                        .fill(getResources().getColor(colorRes, null)).build()));
        // Removing the listener and clearing clickable together means taps on a disabled confirm
        // button reach neither onClick nor any default click handling.
        viewModel.getButtonIsClickable().observe(this, aBoolean -> {
            if (aBoolean) {
                binding.btnConfirm.setOnClickListener(this);
            } else {
                binding.btnConfirm.setOnClickListener(null);
            }
            binding.btnConfirm.setClickable(aBoolean);
        });
        // An empty string means there is no conflict, so the dialog appears only for non-empty
        // conflict text.
        viewModel.getItineraryConflict().observe(this, s -> {
            if (!"".equals(s)) {
                DialogUtils.showItineraryConflictDialog(this, s);
            }
        });
        // The level the view model posts as the departure level is stored as desLevel, and the
        // destination picker is opened with desLevel. Choosing one end therefore sets how deep the
        // other end's picker goes.
        viewModel.getDepLevel().observe(this, integer -> {
            desLevel = integer;
            actualLevel = integer;
            LogUtils.d("getDesLevel: " + desLevel + " ---- " + actualLevel);
        });
        // The mirror of the observer above: the destination level is stored in depLevel, which is
        // what the departure picker is opened with.
        viewModel.getDesLevel().observe(this, integer -> {
            depLevel = integer;
            actualLevel = integer;
            LogUtils.d("getDesLevel: " + depLevel + " ---- " + actualLevel);
        });
        // Once a selection finishes, both pickers go back to full three-level depth and the
        // selected flag is cleared.
        viewModel.getSelectFinish().observe(this, aBoolean -> {
            LogUtils.d("getSelectFinish: " + aBoolean);
            depLevel = 3;
            desLevel = 3;
            selected = false;
        });
        // The integer encodes the delete outcome. A positive value is the number of orders inside
        // the route, 0 means it has none, and -1 means the route was deleted, which closes the
        // screen and posts map message 40000.
        viewModel.getConfirmDelete().observe(this, integer -> {
            if (integer > 0) {
                deleteItineraryDialog(integer);
            } else if (integer == 0) {
                deleteItineraryDialog();
            } else if (integer == -1) {
                onBackPressed();
                eventBus.post(new MapMessage(40000));
            }
        });
        // The counter is only incremented and saved after a successful publish, so the next
        // default name goes one higher.
        viewModel.getResult().observe(this, aBoolean -> {
            if (aBoolean) {
                num++;
                SPUtils.getInstance("driver_info").put("itineraryNum", num);
                onBackPressed();
                eventBus.post(new BaseEvent(20008));
            }
        });
        // Code 20002 marks a successful grab. The confirmation is spoken, event 20012 is posted,
        // and the route counter is saved before the screen closes.
        viewModel.getRequestResult().observe(this, requestResult -> {
            if (requestResult == 20002) {
                String text = groupFlag == 1 ? "您已成功接下拼团订单，请提前联系乘客确定行程无误" :
                        "您已成功接下订单，请提前联系乘客确定行程无误";
                voicePlayUtils.playText(text);
                eventBus.post(new BaseEvent(20012));
                num++;
                SPUtils.getInstance("driver_info").put("itineraryNum", num);
                onBackPressed();
            }
        });
        // Fills both address holders from a saved preferred route. A county-level route such as
        // province A, city B, county C becomes the text A-B-C with level 3. A route without a
        // county becomes A-B with the county set to 不限 and level 2.
        viewModel.getQueryPreferredItinerary().observe(this, vo -> {
            if (vo != null) {
                // The branch depends only on the departure county being empty; the destination is
                // built to the same depth as the departure.
                if (!vo.getDepCounty().isEmpty()) {
                    String address = vo.getDepProvince() + "-" + vo.getDepCity() + "-" + vo.getDepCounty();
                    LogUtils.d("getQueryPreferredItinerary: " + address);
                    depDataInfo.setAddress(address);
                    depDataInfo.setProvinceStr(vo.getDepProvince().trim());
                    depDataInfo.setCityStr(vo.getDepCity().trim());
                    depDataInfo.setCountyStr(vo.getDepCounty().trim());
                    depDataInfo.setAreaFicCode(vo.getDepAdCode().trim());
                    depDataInfo.setAreaFicStr(vo.getDepCounty().trim());
                    desDataInfo.setCountyStr(desDataInfo.getAreaFicStr());
                    viewModel.setDesLevel(3, desDataInfo);
                    viewModel.setDeparture(address, vo.getDepAdCode());

                    address = vo.getDestProvince() + "-" + vo.getDestCity() + "-" + vo.getDestCounty();
                    desDataInfo.setAddress(address);
                    desDataInfo.setProvinceStr(vo.getDestProvince().trim());
                    desDataInfo.setCityStr(vo.getDestCity().trim());
                    desDataInfo.setCountyStr(vo.getDestCounty().trim());
                    desDataInfo.setAreaFicCode(vo.getDestAdCode().trim());
                    desDataInfo.setAreaFicStr(vo.getDestCounty().trim());
                    depDataInfo.setCountyStr(depDataInfo.getAreaFicStr());
                    viewModel.setDepLevel(3, depDataInfo);
                    viewModel.setDestination(address, vo.getDestAdCode());
                } else {
                    String address = vo.getDepProvince() + "-" + vo.getDepCity();
                    LogUtils.d("getQueryPreferredItinerary: " + address);
                    depDataInfo.setAddress(address);
                    depDataInfo.setProvinceStr(vo.getDepProvince().trim());
                    depDataInfo.setCityStr(vo.getDepCity().trim());
                    depDataInfo.setCountyStr("不限");
                    depDataInfo.setAreaFicStr("不限");
                    depDataInfo.setAreaFicCode(vo.getDepAdCode().trim());
                    desDataInfo.setCountyStr(desDataInfo.getAreaFicStr());
                    viewModel.setDesLevel(2, desDataInfo);
                    viewModel.setDeparture(address, vo.getDepAdCode());

                    address = vo.getDestProvince() + "-" + vo.getDestCity();
                    LogUtils.d("getQueryPreferredItinerary: " + address);
                    desDataInfo.setAddress(address);
                    desDataInfo.setProvinceStr(vo.getDestProvince().trim());
                    desDataInfo.setCityStr(vo.getDestCity().trim());
                    desDataInfo.setCountyStr("不限");
                    desDataInfo.setAreaFicStr("不限");
                    desDataInfo.setAreaFicCode(vo.getDestAdCode().trim());
                    desDataInfo.setCountyStr(depDataInfo.getAreaFicStr());
                    viewModel.setDepLevel(2, depDataInfo);
                    viewModel.setDestination(address, vo.getDestAdCode());
                    LogUtils.d("getQueryPreferredItinerary: " + vo.getDestAdCode());
                }
            }
        });
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
        setEditText();
    }

    /**
     * 计算字节长度
     *
     * @param c 待计算的字符串
     * @return 字节长度
     */
    private int calculateLength(String c) {
        // Approximate byte length: ASCII characters count 1 and every character at 0x80 or above
        // counts 2, so 行程1 measures 2 + 2 + 1 = 5.
        char[] temp = c.toCharArray();
        int count = 0;
        for (char value : temp) {
            // The final check, value >= 0x80, already covers both earlier ranges, so any non-ASCII
            // character takes the two-count branch.
            if ((value >= 0x2E80 && value <= 0xFE4F) ||
                    (value >= 0xA13F && value <= 0xAA40) || value >= 0x80) { // 非ASCII字符按两个计
                count += 2;
            } else {
                count++;
            }
        }
        return count;
    }

    /**
     * 行程字节长度设置
     */
    private void setEditText() {
        // FilterString screens characters as they are entered, and the watcher below caps the
        // result at 24 counted units, for example 12 Chinese characters or 24 ASCII letters.
        binding.edtItineraryName.setFilters(new InputFilter[]{new FilterString()});
        binding.edtItineraryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.d("onTextChanged: " + s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cursor position is read before editing so that trimming removes characters
                // just before it, that is, the ones most recently typed or pasted.
                int charStart = binding.edtItineraryName.getSelectionStart();
                int charEnd = binding.edtItineraryName.getSelectionEnd();

                // The watcher is detached while it edits and calls setText; otherwise those
                // changes would fire afterTextChanged again from within itself.
                binding.edtItineraryName.removeTextChangedListener(this);

                if (!TextUtils.isEmpty(editable.toString())) {
                    // Deletes one character before the cursor per pass until the counted length is
                    // 24 or less. For example, 12 Chinese characters plus a typed letter (25)
                    // loses that letter.
                    while (calculateLength(editable.toString()) > 24) {
                        editable.delete(charStart - 1, charEnd);
                        charStart--;
                        charEnd--;
                    }
                }

                // Writing the trimmed text back resets the cursor, so the selection is restored to
                // the position adjusted for the deleted characters.
                binding.edtItineraryName.setText(editable);
                binding.edtItineraryName.setSelection(charStart);
                binding.edtItineraryName.addTextChangedListener(this);
                LogUtils.d("afterTextChanged: " + binding.edtItineraryName.getText().toString());
                viewModel.setItineraryName(binding.edtItineraryName.getText().toString(), isGrabbing);
            }
        });
    }

    /**
     * 删除行程提示框
     */
    private void deleteItineraryDialog() {
        // Shown when the route has no orders; the confirm button sends the delete request again
        // with argument 1, while the delete button itself sends 0.
        DialogUtils.showItineraryDialog(this, "确认要删除行程吗？",
                new DialogUtils.IOnClickListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        viewModel.deletePreferredItinerary(1);
                    }
                });
    }

    /**
     * 删除行程同时取消订单的行程
     *
     * @param num 行程中订单数
     */
    private void deleteItineraryDialog(int num) {
        // Shown when the route contains orders. The confirm button does not delete directly but
        // opens the order cancel screen for this route.
        DialogUtils.showItineraryDialog(this, "删除行程将同时取消行程内的\n" + num + "个订单，确认要删除吗？",
                new DialogUtils.IOnClickListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        // A fresh bundle is used here so the shared time-picker bundle is not
                        // polluted with these keys.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("itineraryId", itineraryBean.getItineraryOrderId());
                        startActivity(CancelOrderActivity.class, bundle);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        AddressDataInfo info;
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_spread:
                isShowPreciseTravel();
                break;
            case R.id.txt_departure_time:
                // The picker receives the current departure text and the last chosen hour so it
                // can open at the previous choice.
                this.bundle.putBoolean("needDate", true);
                this.bundle.putString("selectedDate", viewModel.getDepartTime().getValue());
                this.bundle.putString("selectedHour", selectedHour);
                startDialogActivity(TimePickerDialogActivity.class, this.bundle);
                break;
            case R.id.btn_confirm:
                // Exactly one end having a city counts as an incomplete route and needs an extra
                // confirmation. With both ends set or both empty, the route is published at once,
                // through the grab or the normal path.
                if ((depDataInfo.getCityStr() == null && desDataInfo.getCityStr() != null) ||
                        (depDataInfo.getCityStr() != null && desDataInfo.getCityStr() == null)) {
                    showItineraryDialog();
                } else {
                    if (isGrabbing) {
                        viewModel.publishRelatingToItinerary();
                    } else {
                        viewModel.publishItinerary();
                    }
                }
                break;
            case R.id.txt_origin:
                // The holder object itself, not a copy, is tagged with type 0 and sent, so the
                // type and level fields set here stay on depDataInfo.
                info = depDataInfo;
                info.setType(0);
                info.setSelected(selected);
                info.setLevel(desLevel);
                info.setActualLevel(actualLevel);
                bundle = new Bundle();
                bundle.putParcelable("data", info);
                startActivity(ItineraryAddressDialogActivity.class, bundle);
                break;
            case R.id.txt_end:
                // Type 1 marks the destination, and the event handler uses that type to decide
                // which holder to update.
                info = desDataInfo;
                info.setType(1);
                info.setSelected(selected);
                info.setLevel(depLevel);
                info.setActualLevel(actualLevel);
                bundle = new Bundle();
                bundle.putParcelable("data", info);
                startActivity(ItineraryAddressDialogActivity.class, bundle);
                break;
            case R.id.btn_delete:
                // Argument 0 only starts the delete flow; the result comes back through
                // getConfirmDelete as an order count or -1.
                viewModel.deletePreferredItinerary(0);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(PreferredItineraryEvent event) {
        // Type 0 is a departure pick, type 1 a destination pick and type 2 a time pick. Any other
        // type is ignored.
        switch (event.getType()) {
            case 0:
                LogUtils.d("PreferredItineraryEvent: " + event.getAddress());
                depDataInfo.setProvinceIndex(event.getProvincePosition());
                depDataInfo.setCityIndex(event.getCityPosition());
                depDataInfo.setCountyIndex(event.getAreaPosition());
                depDataInfo.setAddress(event.getAddress());
                depDataInfo.setProvinceStr(event.getProvinceStr());
                depDataInfo.setCityStr(event.getCityStr());
                depDataInfo.setCountyStr(event.getAreaStr());
                depDataInfo.setAreaFicCode(event.getAreaFicCode());
                depDataInfo.setAreaFicStr(event.getAreaFicStr());
                // A county position of 0 means no county restriction. The other end is then pinned
                // to 不限 and level 2, which keeps both ends at the same depth.
                if (event.getAreaPosition() == 0) {
                    desDataInfo.setCountyIndex(0);
                    desDataInfo.setCountyStr("不限");
                    viewModel.setDesLevel(2, desDataInfo);
                } else {
                    desDataInfo.setCountyStr(desDataInfo.getAreaFicStr());
                    viewModel.setDesLevel(3, desDataInfo);
                }
                viewModel.setDeparture(event.getAddress(), event.getCode());
                break;
            case 1:
                desDataInfo.setProvinceIndex(event.getProvincePosition());
                desDataInfo.setCityIndex(event.getCityPosition());
                desDataInfo.setCountyIndex(event.getAreaPosition());

                desDataInfo.setAddress(event.getAddress());
                desDataInfo.setProvinceStr(event.getProvinceStr());
                desDataInfo.setCityStr(event.getCityStr());
                desDataInfo.setCountyStr(event.getAreaStr());
                desDataInfo.setAreaFicCode(event.getAreaFicCode());
                desDataInfo.setAreaFicStr(event.getAreaFicStr());
                // The same rule as for departures, applied the other way round: an unrestricted
                // destination county limits the departure to city level.
                if (event.getAreaPosition() == 0) {
                    depDataInfo.setCountyIndex(0);
                    depDataInfo.setCountyStr("不限");
                    viewModel.setDepLevel(2, depDataInfo);
                } else {
                    depDataInfo.setCountyStr(depDataInfo.getAreaFicStr());
                    viewModel.setDepLevel(3, depDataInfo);
                }
                viewModel.setDestination(event.getAddress(), event.getCode());
                break;
            case 2:
                // The picked date and start time are parsed to milliseconds; a time earlier than
                // now is rejected with a toast, and nothing is stored.
                if (DateUtils.str2Long(event.getDepDate() + " " + event.getDepTimeStart(), true)
                        < System.currentTimeMillis()) {
                    ToastUtils.showShort("选择时间不能小于当前时间");
                } else {
                    // Takes the first two characters of the start time, so 08:30 gives 08, which
                    // is reused when the picker opens again.
                    selectedHour = event.getDepTimeStart().substring(0, 2);
                    viewModel.setDepartTime(event.getDay(), event.getDepDate(), event.getDepTimeStart());
                }
                break;
            default:
                break;
        }
    }

    private void isShowPreciseTravel() {
        // Toggles the detailed-route section. The arrow icon switches between below the text when
        // collapsed and above it when expanded.
        if (binding.layout1.getVisibility() == View.VISIBLE) {
            binding.layout1.setVisibility(View.GONE);
            binding.txtSpread.setText("请发布精准行程，订单匹配更高效");
            Drawable drawable = getResources().getDrawable(R.drawable.ic_pull_down, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.txtSpread.setCompoundDrawables(null, null, null, drawable);
        } else if (binding.layout1.getVisibility() == View.GONE) {
            binding.layout1.setVisibility(View.VISIBLE);
            binding.txtSpread.setText("收起");
            Drawable drawable = getResources().getDrawable(R.drawable.ic_pull_up, null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.txtSpread.setCompoundDrawables(null, drawable, null, null);
        }
        // Runs for either state. If layout1 is neither VISIBLE nor GONE, only this padding
        // changes.
        binding.txtSpread.setCompoundDrawablePadding(5);
    }

    /**
     * 行程不完善确认弹窗
     */
    private void showItineraryDialog() {
        // Confirming publishes the route as is, through the same grab or normal path as the direct
        // confirm button.
        DialogUtils.showItineraryDialog(this, "您发布的精准行程内容不完善，将无法为您推送合适的订单。是否继续发布？",
                new DialogUtils.IOnClickListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        if (isGrabbing) {
                            viewModel.publishRelatingToItinerary();
                        } else {
                            viewModel.publishItinerary();
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent event) {
        // Type 40000 is the same value this screen posts after a delete, so any such event closes
        // this screen as well.
        if (event.getType() == 40000) {
            onBackPressed();
        }
    }
}
