/*
 * Keeps the bill screen's state: bill type, chosen date and label, formatted revenue and flow
 * totals, the last raw response, and an order list that grows page by page. getBillFlow sends the
 * type, the stored date and paging values through MineModel. Its callback updates the totals and
 * stored response, then checks whether the accumulated list still belongs to the same type and
 * date before appending the new page. billTypeChanged and the three date snapshot fields record
 * what the list was built for. list is the one instance that every update republishes.
 */
package com.melvolin.driver.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.mine.bean.BillBeanData;
import com.melvolin.driver.mine.model.MineModel;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class BillViewModel extends ViewModel {
    private MutableLiveData<Integer> billType;
    private MutableLiveData<String> date;
    private MutableLiveData<Integer> year;
    private MutableLiveData<Integer> month;
    private MutableLiveData<Integer> day;
    private MutableLiveData<String> totalRevenue;
    private MutableLiveData<String> outlay;
    private MutableLiveData<BillBeanData> beanData;
    private MutableLiveData<List<BillBeanData.DataBean.OrdersResDTOListBean>> orderList;

    /**
     * This field must stay declared above the yearChanged, monthChanged and dayChanged
     * initializers. Those initializers call the getters, which read currentDate, and field
     * initializers run in declaration order.
     */
    private final int[] currentDate = DateUtils.getNowDate();
    private Retrofit retrofit;

    /**
     * Holds the orders accumulated across pages. It is cleared on a type change, on a relevant
     * date change and on page 1; otherwise each page is appended.
     */
    private List<BillBeanData.DataBean.OrdersResDTOListBean> list = new ArrayList<>();
    /**
     * Starts at 1 to match the default bill type from getBillType.
     */
    private int billTypeChanged = 1;
    private int yearChanged = getYear().getValue();
    private int monthChanged = getMonth().getValue();
    private int dayChanged = getDay().getValue();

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

    public MutableLiveData<String> getTotalRevenue() {
        if(totalRevenue == null) {
            totalRevenue = new MutableLiveData<>();
            totalRevenue.setValue("总收入￥0");
        }
        return totalRevenue;
    }

    public MutableLiveData<String> getOutlay() {
        if(outlay == null) {
            outlay = new MutableLiveData<>();
            outlay.setValue("流水￥0");
        }
        return outlay;
    }

    /**
     * Starts holding null rather than no value, so an observer attached before the first response
     * receives null.
     */
    public MutableLiveData<BillBeanData> getBeanData() {
        if(beanData == null) {
            beanData = new MutableLiveData<>();
            beanData.setValue(null);
        }
        return beanData;
    }

    public MutableLiveData<List<BillBeanData.DataBean.OrdersResDTOListBean>> getOrderList() {
        if(orderList == null) {
            orderList = new MutableLiveData<>();
            orderList.setValue(null);
        }
        return orderList;
    }

    public void setBillType(int billType) {
        getBillType().setValue(billType);
    }

    /**
     * The month is zero-based and is stored plus one. Mode 1 labels by day, mode 2 by month and
     * mode 3 by year; any other mode keeps the old label.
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
     * A double is appended as Java prints it, so 12.5 becomes 总收入￥12.5 and 0 becomes 总收入￥0.0,
     * unlike the 总收入￥0 default.
     */
    public void setTotalRevenue(double totalRevenue) {
        getTotalRevenue().setValue("总收入￥" + totalRevenue);
    }

    public void setOutlay(double outlay) {
        getOutlay().setValue("流水￥" + outlay);
    }

    public void setBeanData(BillBeanData beanData) {
        getBeanData().setValue(beanData);
    }

    public void setOrderList(List<BillBeanData.DataBean.OrdersResDTOListBean> orderList) {
        getOrderList().setValue(orderList);
    }

    public void getBillFlow(int type, int page, int pageSize) {
        if (retrofit == null) retrofit = new Retrofit();

        MineModel.getBillFlow(retrofit, DriverApplication.token, type,
                getYear().getValue(), getMonth().getValue(), getDay().getValue(), page, pageSize, result -> {
                    BillBeanData data = (BillBeanData) result;
                    setTotalRevenue(data.getData().getTotalRevenue());
                    setOutlay(data.getData().getOutlay());
                    setBeanData(data);

                    // 判断订单数据，如果是新数据则马上展示，避免重叠展示
                    List<BillBeanData.DataBean.OrdersResDTOListBean> dataList = getBeanData().getValue().getData().getOrdersResDTOList();
                    // A new type discards the pages of the old type and records the current date
                    // as the date of the list.
                    if (billTypeChanged != type) {
                        list.clear();
                        billTypeChanged = type;
                        yearChanged = getYear().getValue();
                        monthChanged = getMonth().getValue();
                        dayChanged = getDay().getValue();
                    } else {
                        // For the same type, only the date parts that matter for it are compared:
                        // type 1 compares year, month and day, type 2 compares year and month, and
                        // type 3 compares the year alone. So with type 2, picking another day in
                        // the same month keeps the list, while picking another month clears it.
                        if ((type == 1 && (yearChanged != getYear().getValue() ||
                                monthChanged != getMonth().getValue() || dayChanged != getDay().getValue())) ||
                                (type == 2 && (yearChanged != getYear().getValue() || monthChanged != getMonth().getValue())) ||
                                (type == 3 && yearChanged != getYear().getValue())) {
                            list.clear();
                        }
                        // The snapshot is refreshed on every response, so the next page is
                        // compared against the date just used.
                        yearChanged = getYear().getValue();
                        monthChanged = getMonth().getValue();
                        dayChanged = getDay().getValue();
                    }

                    // Page 1 always starts a fresh list, even when type and date are unchanged, so
                    // a reload does not duplicate orders.
                    if (page == 1) list.clear();

                    // An empty page adds nothing, but the list is still republished below, so
                    // observers see it cleared or unchanged.
                    if (dataList.size() != 0) {
                        for (BillBeanData.DataBean.OrdersResDTOListBean listBean: getBeanData().getValue().getData().getOrdersResDTOList()) {
                            list.add(listBean);
                        }
                    }
                    // The same list object is published each time. setValue still notifies
                    // observers, but they hold a reference that later pages change in place.
                    setOrderList(list);
                });
    }
}
