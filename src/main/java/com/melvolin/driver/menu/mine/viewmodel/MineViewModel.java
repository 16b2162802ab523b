/*
 * Backs the driver's personal pages: the income summary and breakdown, and the passenger
 * evaluation summary with its paged list of records. Each shown value is a lazily created LiveData
 * with a placeholder default. The income side is driven by refresh and loadMore, which call
 * revenueBreakdownStatistics. The evaluation side is driven by refreshPassenger, which loads the
 * statistics and then chains evaluationDetails, and by loadMorePassenger. Both sides move the
 * single pageNo field, and processPassengerList reports each evaluation page's outcome with the
 * codes declared here.
 */
package com.melvolin.driver.menu.mine.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.menu.mine.bean.PassengerEvaluationBeanData;
import com.melvolin.driver.menu.mine.bean.PassengerEvaluationRecordBeanData;
import com.melvolin.driver.menu.mine.model.MineModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.ReceiveRecordListDTO;
import com.melvolin.driver.network.api.response.IncomeBreakdownVO;
import com.melvolin.driver.network.api.response.MyIncomeInfoVO;
import com.melvolin.driver.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MineViewModel extends BaseViewModel {

    private MutableLiveData<Boolean> isData;

    private MutableLiveData<List<IncomeBreakdownVO>> incomeList;


    private MutableLiveData<String> passengerEvaluationCount;

    private MutableLiveData<String> slogan;

    private MutableLiveData<String> sloganContent;

    private MutableLiveData<Integer> positiveRate;

    private MutableLiveData<List<PassengerEvaluationRecordBeanData.DataBean>> passengerRecordList;

    private MutableLiveData<List<PassengerEvaluationBeanData.DataBean.LabelListBean>> labelList;

    /**
     * Result codes for the evaluation list: a first-page refresh over existing data, a further
     * page appended, and a further page that came back empty.
     */
    public static final int REFRESH_SUCCESS = 30000;
    public static final int LOAD_MORE = 30001;
    public static final int LOAD_MORE_BUT_NO_DATA = 30002;
    /**
     * A single page cursor shared by the income and evaluation lists. The MineModel calls send
     * pageSize, while revenueBreakdownStatistics sends a fixed 10.
     */
    private int pageNo = 1;
    private int pageSize = 10;


    /**
     * 可提现金额
     */
    private MutableLiveData<String> withdrawableCash;

    /**
     * 待结算
     */
    private MutableLiveData<String> pending;

    private MutableLiveData<String> totalIncome;

    // 冻结金额
    private MutableLiveData<String> frozenAmount;

    public MutableLiveData<String> getFrozenAmount() {
        if (frozenAmount == null) {
            frozenAmount = new MutableLiveData<>();
            frozenAmount.setValue("");
        }
        return frozenAmount;
    }

    public void setFrozenAmount(String amount) {
        getFrozenAmount().setValue(amount);
    }

    private MutableLiveData<String> pendingSettlement;

    public void setPendingSettlement(String pe) {
        getPendingSettlement().setValue(pe);
    }

    public MutableLiveData<String> getPendingSettlement() {
        if (pendingSettlement == null) {
            pendingSettlement = new MutableLiveData<>();
            pendingSettlement.setValue("0.00");
        }
        return pendingSettlement;
    }

    public MutableLiveData<List<IncomeBreakdownVO>> getIncomeList() {
        if (incomeList == null) {
            incomeList = new MutableLiveData<>();
            incomeList.setValue(null);
        }
        return incomeList;
    }

    public void setIncomeList(List data) {
        getIncomeList().setValue(data);
    }


    /**
     * Set by evaluationStatistics to whether the last statistics response carried any labels.
     */
    private boolean isLabel = false;



    public MutableLiveData<Integer> getPositiveRate() {
        if (positiveRate == null) {
            positiveRate = new MutableLiveData<>();
            positiveRate.setValue(0);
        }
        return positiveRate;
    }

    public void setPositiveRate(int positiveRate) {
        getPositiveRate().setValue(positiveRate);
    }

    public MutableLiveData<List<PassengerEvaluationBeanData.DataBean.LabelListBean>> getLabelList() {
        if (labelList == null) {
            labelList = new MutableLiveData<>();
            labelList.setValue(null);
        }
        return labelList;
    }

    public void setLabelList(List<PassengerEvaluationBeanData.DataBean.LabelListBean> labelList) {
        getLabelList().setValue(labelList);
    }

    public MutableLiveData<List<PassengerEvaluationRecordBeanData.DataBean>> getPassengerRecordList() {
        if (passengerRecordList == null) {
            passengerRecordList = new MutableLiveData<>();
            passengerRecordList.setValue(null);
        }
        return passengerRecordList;
    }


    public void setPassengerRecordList(List<PassengerEvaluationRecordBeanData.DataBean> passengerRecordList) {
        getPassengerRecordList().setValue(passengerRecordList);
    }

    public MutableLiveData<Boolean> getIsData() {
        if (isData == null) {
            isData = new MutableLiveData<>();
            // Starts as true so the empty state is not shown before the first response arrives.
            isData.setValue(true);
        }
        return isData;
    }

    public void setIsData(boolean data) {
        getIsData().setValue(data);
    }


    /**
     * The page number decides between replacing and appending. On page 1 the list is replaced, and
     * the result code tells a refresh over existing data (REFRESH_SUCCESS) apart from the first
     * load. The first load posts REQUEST_SUCCESS and sets isData from whether the page is empty.
     * On later pages, a null or empty result shows a toast and posts LOAD_MORE_BUT_NO_DATA without
     * touching the list.
     */
    private void processPassengerList(int pageNo, List<PassengerEvaluationRecordBeanData.DataBean> list) {
        if (pageNo == 1) {
            if (getPassengerRecordList().getValue() != null) {
                setRequestResult(REFRESH_SUCCESS);
            } else {
                setRequestResult(REQUEST_SUCCESS);
                if (list.size() <= 0) {
                    setIsData(false);
                } else {
                    setIsData(true);
                }
            }
            setPassengerRecordList(list);
        } else {
            if (list == null || list.size() <= 0) {
                ToastUtils.showShort("没有更多的数据");
                setRequestResult(LOAD_MORE_BUT_NO_DATA);
                return;
            }

            // New items are added to the current list object itself, which is then set again so
            // LiveData notifies observers even though the reference is the same. If there is no
            // list yet, a new empty one is used.
            List<PassengerEvaluationRecordBeanData.DataBean> oldList = getPassengerRecordList().getValue();
            if (oldList == null) {
                oldList = new ArrayList<>();
            }
            oldList.addAll(list);
            setPassengerRecordList(oldList);    // 直接将最新的集合数据 进行设置
            setRequestResult(LOAD_MORE);
        }

    }

    /**
     * 页面获取列表数据
     */
    public void driverIncomeBreakdown() {
        MineModel.driverIncomeBreakdown(retrofit, pageNo, pageSize, new IResultListener() {
            @Override
            public void error(Object msg) {
                setIsLoading(false);
            }

            @Override
            public void success(Object msg) {
                List listIncome = (List) msg;

                setIsLoading(false);
            }
        });
    }

    /**
     * 当下拉刷新的时候
     */
    public void refresh() {
        // Resetting pageNo makes the next loadMore continue from page 2.
        pageNo = 1;
        revenueBreakdownStatistics(1); // 请求最新数据 最新一页数据
    }

    /**
     * 上拉加载
     */
    public void loadMore() {
        // pageNo is incremented before the call, so the first loadMore after a refresh asks for
        // page 2.
        revenueBreakdownStatistics(++pageNo); // 请求比当前集合上多一页的数据集合 后面的数据
    }

    // 获取乘客评价  乘客评价的条数
    public MutableLiveData<String> getPassengerEvaluationCount() {
        if (passengerEvaluationCount == null) {
            passengerEvaluationCount = new MutableLiveData<>();
            passengerEvaluationCount.setValue("-获得0条评价-");
        }
        return passengerEvaluationCount;
    }

    // 获取可提现金额
    public MutableLiveData<String> getWithdrawableCash() {

        if (withdrawableCash == null) {
            withdrawableCash = new MutableLiveData<>();
            withdrawableCash.setValue("\u00a50.00");
        }
        return withdrawableCash;
    }

    /**
     * 获取待结算金额
     */
    public MutableLiveData<String> getPending() {
        if (pending == null) {
            pending = new MutableLiveData<>();
            pending.setValue("\u00a50.00");
        }
        return pending;
    }

    public MutableLiveData<String> getYearIncome() {
        if (totalIncome == null) {
            totalIncome = new MutableLiveData<>();
            totalIncome.setValue("\u00a50.00");
        }
        return totalIncome;
    }

    /**
     * 积极评价
     */
    public MutableLiveData<String> getSlogan() {
        if (slogan == null) {
            slogan = new MutableLiveData<>();
            slogan.setValue("很棒！");
        }
        return slogan;
    }

    public void setSlogan(String slogan) {
        getSlogan().setValue(slogan);
    }

    public MutableLiveData<String> getSloganContent() {
        if (sloganContent == null) {
            sloganContent = new MutableLiveData<>();
            sloganContent.setValue("继续保持哦！");
        }
        return sloganContent;
    }

    public void setSloganContent(String sloganContent) {
        getSloganContent().setValue(sloganContent);
    }

    public void setWithdrawableCash(String withdrawableCash) {
        getWithdrawableCash().setValue(withdrawableCash);
    }

    public void setPending(String pending) {
        getPending().setValue(pending);
    }

    public void setYearIncome(String tIncome) {
        getYearIncome().setValue(tIncome);
    }


    /**
     * 设置乘客评价的条数
     */
    public void setPassengerEvaluationCount(int passengerEvaluationCount) {
        // For example, a count of 3 is shown as -获得3条评价-.
        getPassengerEvaluationCount().setValue("-获得" + passengerEvaluationCount + "条评价-");
    }


    /**
     * On success it fills the slogan, positive rate, labels and evaluation count, then calls
     * evaluationDetails, so the records load after the statistics. An error or a null payload only
     * sets isData to false, and no records are requested.
     */
    public void evaluationStatistics() { // 评论统计接口
        MineModel.evaluationStatistics(retrofit, new IResultListener() {
            @Override
            public void error(Object msg) {
                setIsData(false); // 页面数据不存在
            }

            @Override
            public void success(Object msg) {
                PassengerEvaluationBeanData pBeanData = (PassengerEvaluationBeanData) msg;
                if (pBeanData == null) { // 数据问题
                    setIsData(false); // 页面数据不存在
                    return;
                }
                setIsData(true); // 页面数据存在
                PassengerEvaluationBeanData.DataBean data = pBeanData.getData();
                String slogan = data.getSlogan();
                // The slogan is split on the full-width comma. For example, 干得好，继续加油 gives 干得好 as
                // the heading and 继续加油 as the content; any parts after the second are dropped.
                // Fewer than two parts fall back to fixed text.
                String[] split = slogan.split("，");
                if (split.length >= 2) {
                    setSlogan(split[0]);
                    setSloganContent(split[1]);
                } else {
                    setSlogan("很棒");
                    setSloganContent("继续保持哦!");
                }
                setPositiveRate(data.getPositiveRate());

                // An empty label list leaves the previously published labels in place; only
                // isLabel changes.
                if (data.getLabelList().size() > 0) {
                    isLabel = true;
                    setLabelList(data.getLabelList());
                } else {
                    isLabel = false;
                }

                setPassengerEvaluationCount(pBeanData.getData().getEvaluationNum());
                evaluationDetails(); // 评论记录
            }
        });
    }

    public void evaluationDetails() { // 评论记录  分页查询
        setIsLoading(true);
        MineModel.evaluationDetails(retrofit, pageNo, pageSize, new IResultListener() {
            @Override
            public void error(Object msg) {
                // A failed request moves pageNo back so the next loadMorePassenger asks for the
                // same page again. Page 1 is never decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                setIsLoading(false);
            }

            @Override
            public void success(Object msg) {
                List<PassengerEvaluationRecordBeanData.DataBean> data = (List<PassengerEvaluationRecordBeanData.DataBean>) msg;
                processPassengerList(pageNo, data);
                setIsLoading(false);
            }
        });
    }


    /**
     * Restarts from page 1 by reloading the statistics, which then fetch the first page of
     * records.
     */
    public void refreshPassenger() {
        pageNo = 1;
        evaluationStatistics();
    }


    public void loadMorePassenger() {
        pageNo++;
        evaluationDetails();
    }

    /**
     * Sends the given page with a fixed size of 10; the caller keeps pageNo up to date. An error
     * only clears the loading flag, so the amounts keep their previous values.
     */
    public void revenueBreakdownStatistics(int page) {// mine中 收益
        setIsLoading(true);
        ReceiveRecordListDTO dto = new ReceiveRecordListDTO();
        dto.setPageNo(page);
        dto.setPageSize(10);
        FengPaiAPI.MyService().incomeInfo(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<MyIncomeInfoVO>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setIsLoading(false);
                    }

                    @Override
                    public void onResponse(MyIncomeInfoVO response) {
                        setIsLoading(false);
                        // Each amount is shown with a currency sign in front of the server's
                        // string. The breakdown list is replaced, not appended, for every page.
                        setWithdrawableCash("￥" + response.getBalance());
                        setPending("￥" + response.getSettlement());
                        setYearIncome("￥" + response.getYearIncome());
                        // The frozen amount is updated only when the server sends one; for
                        // example, 12.50 becomes 冻结金额12.50元. Otherwise the previous text stays.
                        if (!TextUtils.isEmpty(response.getFrozenAmount())) {
                            setFrozenAmount("冻结金额" + response.getFrozenAmount() + "元");
                        }
                        setPendingSettlement("￥" + response.getPendingSettlement());
                        setIncomeList(response.getIncomeBreakdown());
                    }
                });
    }

}
