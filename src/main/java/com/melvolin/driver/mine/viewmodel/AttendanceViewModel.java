/*
 * Keeps the attendance screen's state in LiveData. The state is a bill type, the chosen year,
 * month and day with a date label, and three figures shown as text with unit suffixes. Each getter
 * creates its LiveData on first use with a default, which is today's date or a zero figure. Every
 * setter writes through its getter, so setters may run before any getter has been called.
 * getAttendanceStatistics sends the given type, the stored date and the app token through
 * MineModel, and its callback passes the returned duration and distance back through the setters.
 */
package com.melvolin.driver.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.mine.bean.AttendanceBeanData;
import com.melvolin.driver.mine.model.MineModel;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.tools.DateUtils;

public class AttendanceViewModel extends ViewModel {
    private MutableLiveData<Integer> billType;
    private MutableLiveData<String> date;
    private MutableLiveData<Integer> year;
    private MutableLiveData<Integer> month;
    private MutableLiveData<Integer> day;
    private MutableLiveData<String> serviceTime;
    private MutableLiveData<String> serviceMileage;
    private MutableLiveData<String> refuelingTimes;

    /**
     * Read once when the ViewModel is built, so the default date is fixed at construction even
     * though the getters run later. The getters take year, month and day from indices 0, 1 and 2.
     */
    private final int[] currentDate = DateUtils.getNowDate();
    private Retrofit retrofit;

    public MutableLiveData<Integer> getBillType() {
        if (billType == null) {
            billType = new MutableLiveData<>();
            billType.setValue(1);
        }
        return billType;
    }

    public MutableLiveData<String> getDate() {
        if (date == null) {
            date = new MutableLiveData<>();
            // Calling the three date getters here also creates them, so the default label always
            // matches the default fields. It uses the full year-month-day form, the same as
            // setDate mode 1.
            date.setValue(getYear().getValue() + "年" + getMonth().getValue() + "月" + getDay().getValue() + "日");
        }
        return date;
    }

    public MutableLiveData<Integer> getYear() {
        if(year == null) {
            year = new MutableLiveData<>();
            year.setValue(currentDate[0]);
        }
        return year;
    }

    public MutableLiveData<Integer> getMonth() {
        if(month == null) {
            month = new MutableLiveData<>();
            // Index 1 is shifted by one, the same shift setMonth applies, so the stored month is
            // always one-based.
            month.setValue(currentDate[1] + 1);
        }
        return month;
    }

    public MutableLiveData<Integer> getDay() {
        if(day == null) {
            day = new MutableLiveData<>();
            day.setValue(currentDate[2]);
        }
        return day;
    }

    public MutableLiveData<String> getServiceTime() {
        if(serviceTime == null) {
            serviceTime = new MutableLiveData<>();
            serviceTime.setValue("0h");
        }
        return serviceTime;
    }

    public MutableLiveData<String> getServiceMileage() {
        if(serviceMileage == null) {
            serviceMileage = new MutableLiveData<>();
            serviceMileage.setValue("0km");
        }
        return serviceMileage;
    }

    public MutableLiveData<String> getRefuelingTimes() {
        if(refuelingTimes == null) {
            refuelingTimes = new MutableLiveData<>();
            refuelingTimes.setValue("0次");
        }
        return refuelingTimes;
    }

    public void setBillType(int billType) {
        getBillType().setValue(billType);
    }

    /**
     * The month argument is zero-based and is stored plus one. Mode 1 labels year, month and day,
     * mode 2 labels year and month, and mode 3 labels the year only. Any other mode updates the
     * fields but keeps the old label. For example, setDate(y, 0, 5, 2) stores month 1 and day 5,
     * and the label becomes the year followed by 年1月.
     */
    public void setDate(int year, int month, int day, int mode) {
        setYear(year);
        setMonth(month);
        setDay(day);

        if (mode == 1) getDate().setValue(getYear().getValue() + "年" + getMonth().getValue() + "月" + getDay().getValue() + "日");
        if (mode == 2) getDate().setValue(getYear().getValue() + "年" + getMonth().getValue() + "月");
        if (mode == 3) getDate().setValue(getYear().getValue() + "年");
    }

    public void setYear(int year) {
        getYear().setValue(year);
    }

    public void setMonth(int month) {
        getMonth().setValue(month + 1);
    }

    public void setDay(int day) {
        getDay().setValue(day);
    }

    /**
     * The count becomes text with an h suffix, so 8 is shown as 8h. The mileage and refueling
     * setters below append km and 次 in the same way.
     */
    public void setServiceTime(int serviceTime) {
        getServiceTime().setValue(serviceTime + "h");
    }

    public void setServiceMileage(int serviceMileage) {
        getServiceMileage().setValue(serviceMileage + "km");
    }

    public void setRefuelingTimes(int refuelingTimes) {
        getRefuelingTimes().setValue(refuelingTimes + "次");
    }

    /**
     * The Retrofit client is created on the first call and reused afterward. The month sent is the
     * stored one-based value.
     */
    public void getAttendanceStatistics(int type) {
        if (retrofit == null) retrofit = new Retrofit();
        MineModel.getAttendanceStatistics(retrofit, DriverApplication.token, type,
                getYear().getValue(), getMonth().getValue(), getDay().getValue(), data -> {
                    AttendanceBeanData.DataBean bean = (AttendanceBeanData.DataBean) data;
                    setServiceTime(bean.getServiceDuration());
                    setServiceMileage(bean.getDrivenDistance());
                });
    }
}
