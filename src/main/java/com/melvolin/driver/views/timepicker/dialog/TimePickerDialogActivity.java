/*
 * Shows a dialog with three wheels for day (today, tomorrow, the day after), hour and minute, and
 * sends the chosen departure window out over EventBus. initView inflates the layout and wires
 * clicks. initData reads the intent extras, fills each wheel, then creates the TimePickerViewModel
 * and binds its LiveData back to the label and wheels. Each wheel selection is forwarded to the
 * ViewModel, which rebuilds the window text and its start and stop times. On confirm those values
 * go into a PreferredItineraryEvent and the dialog closes.
 */
package com.melvolin.driver.views.timepicker.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.contrarywind.view.WheelView;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.databinding.DialogActivityTimePickerBinding;
import com.melvolin.driver.order.message.PreferredItineraryEvent;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.views.timepicker.viewmodel.TimePickerViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TimePickerDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    private DialogActivityTimePickerBinding binding;
    private TimePickerViewModel viewModel;
    /**
     * Applied to all three wheels, so each wheel uses the same row spacing.
     */
    private static final float LINE_SPACING_MULTIPLIER = 3f;
    private com.bigkoo.pickerview.adapter.ArrayWheelAdapter<String> dateWheelAdapter;
    private com.bigkoo.pickerview.adapter.ArrayWheelAdapter<String> hourWheelAdapter;
    private com.bigkoo.pickerview.adapter.ArrayWheelAdapter<String> minuteWheelAdapter;
    /**
     * Backing lists for the wheels; a wheel index selects the entry at the same position in its
     * list.
     */
    private List<String> day = new ArrayList<>();
    private List<String> hour = new ArrayList<>();
    private List<String> minute = new ArrayList<>();
    /**
     * Not read from the intent extras, so it stays false and the minute wheel gets the single
     * entry "00".
     */
    private boolean needMinute = false; // 是否需要分钟选项。true为精确到分，false为精确到时
    private boolean needDate = true;        // 是否需要日期选项
    /**
     * Minutes on each side of the picked time. It defaults to 0 when the extra is absent and
     * replaces the ViewModel's own default of 30, so 14:00 with 0 gives a window of 14:00 - 14:00.
     */
    private int intervals = 0;
    private String selectedDate = ""; // 上次选择的时间
    private String selectedHour = ""; // 上次选择的时间

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_activity_time_picker);
        // Gives the confirm button a rounded amber background with a corner value of 28.
        binding.btnConfirm.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.amber_500, null)).build());
        // The layout's click bindings call onClick below.
        binding.setOnClick(this);
    }

    @Override
    protected void initData() {
        // Without extras, the field defaults above stay in effect.
        if (getIntent().getExtras()!=null) {
            needDate = getIntent().getExtras().getBoolean("needDate", true);
            intervals = getIntent().getExtras().getInt("intervals", 0);
            selectedDate = getIntent().getExtras().getString("selectedDate", "");
            selectedHour = getIntent().getExtras().getString("selectedHour", "");
        }

        // 设置日期
        setDate();
        // 设置时
        setHour();
        // 设置分钟
        setMinute();
        // ViewModel 初始化
        viewModel = new ViewModelProvider(this).get(TimePickerViewModel.class);
        // The interval must be set before getTime() is first called on the next line, because that
        // first call builds the initial window text from it.
        viewModel.setInterval(intervals);
        viewModel.getTime().observe(this, time -> binding.txtTime.setText(time));
        // The hour index starts as the current hour as an int, which is also that hour's position
        // in the hour list, so the wheel opens on the current hour.
        viewModel.getHourIndex().observe(this, v -> binding.wheelViewHour.setCurrentItem(v));
        viewModel.getMinuteIndex().observe(this, v -> binding.wheelViewMinute.setCurrentItem(v));
        LogUtils.d("显示当前分的位置: " + viewModel.getMinuteIndex().getValue());
        // The ViewModel turns false into GONE, and the observer below then hides the date wheel.
        viewModel.setNeedDate(needDate);
        viewModel.getIsWheelDateVisible().observe(this, v -> binding.wheelViewDate.setVisibility(v));
    }

    /**
     * 设置日期选择数据和事件
     */
    private void setDate() {
        if (!needDate) {
            // With no date choice the wheel still gets three blank rows, so it keeps three entries
            // while the wheel itself is hidden.
            day.add("");
            day.add("");
            day.add("");
        }else {
            day.add("今天");
            day.add("明天");
            day.add("后天");
        }

        dateWheelAdapter = new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(day);
        binding.wheelViewDate.setCyclic(false);
        binding.wheelViewDate.setAdapter(dateWheelAdapter);
        binding.wheelViewDate.setDividerType(WheelView.DividerType.FILL);
        binding.wheelViewDate.setItemsVisibleCount(3);
        binding.wheelViewDate.setLineSpacingMultiplier(LINE_SPACING_MULTIPLIER);
        // The lambda reads the viewModel field only when an item is selected. setDate runs before
        // the ViewModel is created in initData, so this works only because a selection comes
        // later.
        binding.wheelViewDate.setOnItemSelectedListener(index -> {
            // The index 0, 1 or 2 is used as the day offset from today.
            viewModel.setDate(index);
        });
        binding.wheelViewDate.setCurrentItem(0);
    }

    /**
     * 设置时选择数据和事件
     */
    private void setHour() {
        // Builds "00" through "23", zero-padded like the HH format, so index i holds hour i.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hour.add("0" + i);
            } else {
                hour.add(i+"");
            }
        }

        hourWheelAdapter = new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(hour);
        binding.wheelViewHour.setDividerType(WheelView.DividerType.FILL);
        binding.wheelViewHour.setAdapter(hourWheelAdapter);
        binding.wheelViewHour.setItemsVisibleCount(3);
        binding.wheelViewHour.setLineSpacingMultiplier(LINE_SPACING_MULTIPLIER);
        binding.wheelViewHour.setOnItemSelectedListener(index -> {
            // Passes the text rather than the index, so the ViewModel stores the same two-digit
            // form as its clock-based default.
            viewModel.setHour(hour.get(index));
        });
    }

    /**
     * 设置分钟选择数据和事件
     */
    private void setMinute() {
        if (needMinute) {
            // Twelve five-minute steps, "00" to "55".
            for (int i = 0; i < 12; i++) {
                int min = i * 5;
                if (min < 10) {
                    minute.add("0" + min);
                } else {
                    minute.add(min+"");
                }
            }
        }else {
            minute.add("00");
        }

        minuteWheelAdapter = new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(minute);
        binding.wheelViewMinute.setDividerType(WheelView.DividerType.FILL);
        binding.wheelViewMinute.setAdapter(minuteWheelAdapter);
        binding.wheelViewMinute.setItemsVisibleCount(3);
        binding.wheelViewMinute.setCyclic(false);
        binding.wheelViewMinute.setLineSpacingMultiplier(LINE_SPACING_MULTIPLIER);
        binding.wheelViewMinute.setCurrentItem(0);
        binding.wheelViewMinute.setOnItemSelectedListener(index -> {
            viewModel.setMinute(minute.get(0));
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm: {
                // Carries the date wheel index and the ViewModel's current date and window, all
                // read at click time.
                PreferredItineraryEvent pe = new PreferredItineraryEvent(2);
                pe.setDay(binding.wheelViewDate.getCurrentItem());
                pe.setDepDate(viewModel.getDate().getValue());
                pe.setDepTimeStart(viewModel.getDepTimeStart().getValue());
                pe.setDepTimeStop(viewModel.getDepTimeStop().getValue());
                // There is no break after this block, so control falls into the blank case and
                // confirming also closes the dialog.
                EventBus.getDefault().post(pe);
            }
            // Tapping the blank area closes the dialog without posting anything.
            case R.id.blank:{
                onBackPressed();
                break;
            }
            default:
                break;
        }
    }

}
