/*
 * Keeps the picked day offset, hour and minute, and derives from them a departure window around
 * that moment plus a label for it. Every LiveData is created lazily by its getter and seeded from
 * the current clock, so the fields must be read through the getters. The date, hour and minute
 * setters each call getShowTime, which rebuilds the moment, recalculates the start and stop times,
 * pushes them into their LiveData and updates the label. getTimeLimit repeats the same arithmetic
 * to give the first start and stop values.
 */
package com.melvolin.driver.views.timepicker.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.LogUtils;

import java.text.SimpleDateFormat;

public class TimePickerViewModel extends BaseViewModel {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String TIME_FORMAT = "HH:mm";
    private static final String HOUR_FORMAT = "HH";
    private static final String MINUTE_FORMAT = "mm";

    /**
     * time holds the label text, date the day as yyyy-MM-dd, and the two dep fields the HH:mm
     * bounds of the window.
     */
    private MutableLiveData<String> time;
    private MutableLiveData<String> date;
    private MutableLiveData<String> depTimeStart;
    private MutableLiveData<String> depTimeStop;

    private int day = 0; // 选中的日期偏移（天）
    private MutableLiveData<String> hour; // 当前时
    private MutableLiveData<String> minute; // 当前分
    private MutableLiveData<Integer> hourIndex; // 当前时
    private MutableLiveData<Integer> minuteIndex; // 当前分

    /**
     * Minutes subtracted and added around the picked time; the activity overwrites this default
     * through setInterval.
     */
    private int interval = 30; // 出发前后时间间隔

    /**
     * Stays false until setNeedDate runs, and is read only for the day-0 label.
     */
    private boolean needDate;
    private MutableLiveData<Integer> isWheelDateVisible;

    public MutableLiveData<String> getDate() {
        if (date == null) {
            date = new MutableLiveData<>();
            // Seeds the date with today, offset 0.
            date.setValue(DateUtils.getDate(0, DATE_FORMAT));
        }
        return date;
    }

    public MutableLiveData<String> getDepTimeStart() {
        if (depTimeStart == null) {
            depTimeStart = new MutableLiveData<>();
            depTimeStart.setValue(getTimeLimit(-1));
        }
        return depTimeStart;
    }

    public MutableLiveData<String> getDepTimeStop() {
        if (depTimeStop == null) {
            depTimeStop = new MutableLiveData<>();
            depTimeStop.setValue(getTimeLimit(1));
        }
        return depTimeStop;
    }

    public MutableLiveData<String> getHour() {
        if (hour == null) {
            hour = new MutableLiveData<>();
            LogUtils.d("getHour: " + DateUtils.getDate(0, HOUR_FORMAT));
            hour.setValue(DateUtils.getDate(0, HOUR_FORMAT));

        }
        return hour;
    }

    public MutableLiveData<Integer> getHourIndex() {
        if (hourIndex==null) {
            hourIndex = new MutableLiveData<>();
            // Parses the two-digit hour, e.g. "09" to 9, which is that hour's position on the
            // activity's hour wheel.
            hourIndex.setValue(Integer.valueOf(getHour().getValue()));
        }
        return hourIndex;
    }

    public int getInterval() {
        return interval;
    }

    public MutableLiveData<Integer> getIsWheelDateVisible() {
        if (isWheelDateVisible == null) {
            isWheelDateVisible = new MutableLiveData<>();
            isWheelDateVisible.setValue(View.VISIBLE);
        }
        return isWheelDateVisible;
    }

    public MutableLiveData<String> getMinute() {
        if (minute==null) {
            minute = new MutableLiveData<>();
            minute.setValue(DateUtils.getDate(0, MINUTE_FORMAT));
            minute.setValue("00");
        }
        return minute;
    }

    public MutableLiveData<Integer> getMinuteIndex() {
        if (minuteIndex==null) {
            minuteIndex = new MutableLiveData<>();
            minuteIndex.setValue((Integer.valueOf(getMinute().getValue()) / 5) + (1));
        }
        return minuteIndex;
    }

    public String getShowTime() {
        String date = getDate().getValue();
        String hour = getHour().getValue();
        String minute = getMinute().getValue();
        int min = Integer.valueOf(minute);
        // Rounds up to the next multiple of 5: 7 becomes (7/5+1)*5 = 10, while 10 stays 10.
        min = min % 5 ==0 ? min : (min / 5 + 1) * 5;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeMills = DateUtils.string2Millis(date + " " + hour + ":" + min + ":00", sdf);
        int	interval = getInterval();
        SimpleDateFormat hhMSdf = new SimpleDateFormat("HH:mm");
        // The window spans interval minutes each way, converted to milliseconds: 14:00 with 30
        // gives 13:30 and 14:30, formatted as HH:mm.
        String startTime = DateUtils.millis2String(timeMills - interval * 60 * 1000, hhMSdf);
        String stopTime = DateUtils.millis2String(timeMills + interval * 60 * 1000, hhMSdf);

        setDepTimeStart(startTime);
        setDepTimeStop(stopTime);

        // The day offset picks the label prefix. Day 0 drops it when no date choice is needed, and
        // an offset outside 0-2 returns "" without updating time.
        switch (day) {
            case 0:
                if (!needDate) {
                    setTime(startTime + " - " + stopTime + " 出发");
                    return startTime + " - " + stopTime + " 出发";
                }
                setTime("今天 " + startTime + " - " + stopTime + " 出发");
                return "今天 " + startTime + " - " + stopTime + " 出发";
            case 1:
                setTime("明天 " + startTime + " - " + stopTime + " 出发");
                return "明天 " + startTime + " - " + stopTime + " 出发";
            case 2:
                setTime("后天 " + startTime + " - " + stopTime + " 出发");
                return "后天 " + startTime + " - " + stopTime + " 出发";
            default:
                break;
        }
        return "";
    }

    public MutableLiveData<String> getTime() {
        if (time == null) {
            time = new MutableLiveData<>();
            // time is assigned before getShowTime runs, so getShowTime's call back into getTime
            // through setTime finds the field already set and does not recurse.
            time.setValue(getShowTime());
        }

        return time;
    }

    /**
     * 获取出发时间前后限制
     * @param intervalTimes     负数为开始时间，正数为结束时间
     * @return                  时间字符串 HH:mm
     */
    public String getTimeLimit(int intervalTimes) {
        String date = getDate().getValue();
        String hour = getHour().getValue();
        String minute = getMinute().getValue();
        int min = Integer.valueOf(minute);
        min = min % 5 ==0 ? min : (min / 5 + 1) * 5;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long timeMills = DateUtils.string2Millis(date + " " + hour + ":" + min + ":00", sdf);
        int	interval = getInterval();
        SimpleDateFormat hhMSdf = new SimpleDateFormat("HH:mm");
        // The offset is intervalTimes times interval minutes, e.g. -1 with 30 at 14:00 gives
        // 13:30.
        String startTime = DateUtils.millis2String(timeMills + intervalTimes * interval * 60 * 1000, hhMSdf);
        return startTime;
    }

    public void setDate(int day) {
        // Stored before getShowTime runs so the label matches the new day.
        this.day = day;
        // Counts days from today, e.g. 1 gives tomorrow's date.
        String date = DateUtils.getDate(day, DATE_FORMAT);
        getDate().setValue(date);
        getShowTime();
    }

    public void setDepTimeStart(String depTimeStart) {
        getDepTimeStart().setValue(depTimeStart);
    }

    public void setDepTimeStop(String depTimeStop) {
        getDepTimeStop().setValue(depTimeStop);
    }

    public void setHour(String hour) {
        getHour().setValue(hour);
        // Recomputes the window and label so observers see the new hour at once.
        getShowTime();
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setIsWheelDateVisible(int visible) {
        getIsWheelDateVisible().setValue(visible);
    }

    public void setMinute(String minute) {
        getMinute().setValue(minute);
        getShowTime();
    }

    public void setNeedDate(boolean needDate) {
        this.needDate = needDate;
        // Only visibility changes here; the label is not rebuilt until the next date, hour or
        // minute change.
        setIsWheelDateVisible(needDate ? View.VISIBLE : View.GONE);
    }

    public void setTime(String time) {
        getTime().setValue(time);
    }
}
