/*
 * Static request helpers for the driver's account screens. Each one builds an encrypted POST on
 * the given Retrofit with the session token, and most also send clientType 2. Each turns the
 * success payload into a bean, list or string for the IResultListener. Several wrap the payload
 * text as {"data": payload} so a bare array or value can parse into a bean with a data property.
 * Errors mostly show a short toast and then forward the message. Some success paths return without
 * calling the listener, so callers must not wait on a callback in those cases.
 */
package com.melvolin.driver.menu.mine.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.menu.mine.bean.AccountBeanData;
import com.melvolin.driver.menu.mine.bean.DriverBankCarBeanData;
import com.melvolin.driver.menu.mine.bean.DriverRevenueBreakdownDataBean;
import com.melvolin.driver.menu.mine.bean.MineDataBean;
import com.melvolin.driver.menu.mine.bean.PassengerEvaluationBeanData;
import com.melvolin.driver.menu.mine.bean.PassengerEvaluationRecordBeanData;
import com.melvolin.driver.menu.mine.bean.ReceiveRecordBeanData;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

/**
 * Description: 我的页面数据
 */
public class MineModel {

    /**
     * Unlike the other requests, this one takes the token as a parameter rather than reading
     * DriverApplication.token.
     */
    public static void addDriverBankCardAccount(Retrofit retrofit, String token, String lineNumber, String bankName, String bankCardNumber, String openingBankBranch, IResultListener listener) {
       // Card details go out as four string params alongside token and clientType.
       retrofit.url("/api/v3/driver/addDriverBankCardAccount")
                .addParam("token", token)
                .addParam("clientType", 2)
                .addParam("lineNumber", lineNumber)
                .addParam("bankName", bankName)
                .addParam("bankCardNumber", bankCardNumber)
                .addParam("openingBankBranch", openingBankBranch)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int type, String message) {
                        // The toast shows the error message before the listener receives the same
                        // text.
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int type, Object data) {
                        // An empty payload reports success with an empty string; otherwise the
                        // listener gets the wrapped JSON text, unparsed.
                        if (data.toString().isEmpty()) {
                            listener.success("");
                            return;
                        }

                        // Wrapping turns a payload such as [1,2] into {"data":[1,2]}.
                        String json = "{\"data\":" + data.toString() + "}";
                        listener.success(json);

                    }
                });
    }

    /**
     * Sends only token and claimAmount, with no clientType, and forwards the raw payload object
     * unchanged.
     */
    public static void addReceiveRecords(Retrofit retrofit, String token, String claimAmount, IResultListener listener) {
        retrofit.url("/api/v3/driver/addReceiveRecords")
                .addParam("token", token)
                .addParam("claimAmount", claimAmount)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int type, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int type, Object data) {
                        listener.success(data);
                    }
                });
    }

    public static void bankCardInformation(Retrofit retrofit, IResultListener listener) {
        // Uses the stored session token, as do all the calls below.
        retrofit.url("/api/v3/common/bankCardInformation")
                .addParam("token", DriverApplication.token)
                .addParam("clientType", 2)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int type, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int type, Object data) {

                        // A null payload ends here with neither success nor error reported.
                        if (data == null) {
                            return;
                        }

                        String json = "{\"data\":" + data.toString() + "}";
                        // The wrapped text must fit AccountBeanData, which the listener then
                        // receives.
                        AccountBeanData accountBeanData = JSON.parseObject(json, AccountBeanData.class);
                        listener.success(accountBeanData);
                    }
                });
    }

    /**
     * Parses the payload directly with no data wrapper, so it must be a JSON object matching
     * DriverBankCarBeanData.
     */
    public static void driverBankCardAccount(Retrofit retrofit, IResultListener listener) {
        retrofit.url("/api/v3/driver/driverBankCardAccount")
                .addParam("token", DriverApplication.token)
                .addParam("clientType", 2)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int type, String message) {
                        // Failures here are forwarded without a toast.
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int type, Object data) {
                        DriverBankCarBeanData beanData = JSON.parseObject(data.toString(),
                                DriverBankCarBeanData.class);

                        // The listener receives the parsed bean; fields absent from the payload
                        // keep their defaults.
                        listener.success(beanData);


                    }
                });
    }

    /**
     * Pages the income list by pageNo and pageSize; the listener gets the parsed list itself,
     * which can be null if the wrapped data is null.
     */
    public static void driverIncomeBreakdown(Retrofit retrofit, int pageNo, int pageSize, IResultListener listener) {
        retrofit.url("/api/v3/driver/driverIncomeBreakdown")
                .addParam("token", DriverApplication.token)
                .addParam("clientType", 2)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int type, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int type, Object data) {
                        String json = "{\"data\":" + data.toString() + "}";
                        // fastjson maps the data array onto DriverRevenueBreakdownDataBean, whose
                        // DataBean entries are the type RevenueBreakdownAdapter displays.
                        DriverRevenueBreakdownDataBean jsonSt = JSON.parseObject(json, DriverRevenueBreakdownDataBean.class);
                        List<DriverRevenueBreakdownDataBean.DataBean> list = jsonSt.getData();
                        listener.success(list);
                    }
                });
    }

    public static void evaluationDetails(Retrofit retrofit, int pageNo, int pageSize, IResultListener listener) {
        retrofit.url("/api/v3/driver/evaluationDetails")
                .addParam("token", DriverApplication.token)
                .addParam("clientType", 2)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int type, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int type, Object data) {

                        String json = "{\"data\":" + data.toString() + "}";
                        // Same wrapping as the income list, parsed into
                        // PassengerEvaluationRecordBeanData.
                        PassengerEvaluationRecordBeanData jsonSt = JSON.parseObject(json, PassengerEvaluationRecordBeanData.class);
                        List<PassengerEvaluationRecordBeanData.DataBean> list = jsonSt.getData();
                        // An absent list ends the call with no callback, so a caller paging
                        // comments gets neither success nor error.
                        if (list == null) {
                            return;
                        }
                        listener.success(list);
                    }
                });
    }

    public static void evaluationStatistics(Retrofit retrofit, IResultListener listener) {
        retrofit.url("/api/v3/driver/evaluationStatistics")
                .addParam("token", DriverApplication.token)
                .addParam("clientType", 2)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int type, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int type, Object data) {
                        // An empty payload likewise produces no callback.
                        if (data.toString().isEmpty()) {
                            return;
                        }

                        String json = "{\"data\":" + data.toString() + "}";
                        // The wrapped statistics object parses into PassengerEvaluationBeanData,
                        // which the listener receives whole.
                        PassengerEvaluationBeanData jsonSt = JSON.parseObject(json, PassengerEvaluationBeanData.class);

                        listener.success(jsonSt);


                    }
                });
    }

    /**
     * Takes pageNo and pageSize before the Retrofit, unlike the other paged calls, and hands over
     * the whole ReceiveRecordBeanData wrapper rather than its list.
     */
    public static void receiveRecords(int pageNo, int pageSize, Retrofit retrofit, IResultListener listener) {
        retrofit.url("/api/v3/driver/receiveRecords")
                .addParam("token", DriverApplication.token)
                .addParam("clientType", 2)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int type, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int type, Object data) {

                        // A null payload ends here without a callback, as in bankCardInformation.
                        if (data == null) {
                            return;
                        }

                        String json = "{\"data\":" + data.toString() + "}";
                        ReceiveRecordBeanData accountBeanData = JSON.parseObject(json, ReceiveRecordBeanData.class);

                        listener.success(accountBeanData);
                    }
                });
    }

    public static void revenueBreakdownStatistics(Retrofit retrofit, IResultListener listener) {
        retrofit.url("/api/v3/driver/revenueBreakdownStatistics")
                .addParam("token", DriverApplication.token)
                .addParam("clientType", 2)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int type, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int type, Object data) {
                        // The payload must be a JSON object of the summary amounts; a null parse
                        // result produces no callback.
                        MineDataBean mineDataBean = JSON.parseObject(data.toString(), MineDataBean.class);
                        if (mineDataBean == null) {
                            return;
                        }
                        listener.success(mineDataBean);
                    }
                });
    }

    /**
     * Callback shape for summary results: success carries a MineDataBean and error has no
     * argument; the requests here report through IResultListener instead.
     */
    public interface MineListener {
        void onSuccess(MineDataBean mineDataBean);

        void onError();
    }
}
