/*
 * Wraps the driver-side server calls for profile, order, attendance and service statistics, bills,
 * licence and ID card, messages, bank card, evaluations, the user agreement and payment QR codes.
 * Each static method fills the given Retrofit with a path and form parameters and sends it; the
 * agreement request uses get without encryption, and every other request sets encrypt(true) and
 * posts. Most methods install their own RetrofitListener that parses the response text with
 * fastjson and passes the bean, or one of its fields, to a small listener interface. In those
 * listeners an error only raises a toast. The statistics and bill calls share getQueryDate, which
 * turns a period type and a year, month and day into the queryDate parameter.
 */
package com.melvolin.driver.mine.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.login.bean.UserAgreementBeanData;
import com.melvolin.driver.mine.bean.AttendanceBeanData;
import com.melvolin.driver.mine.bean.BankCardBeanData;
import com.melvolin.driver.mine.bean.BillBeanData;
import com.melvolin.driver.mine.bean.DriverLicenseBeanData;
import com.melvolin.driver.mine.bean.IdCardBeanData;
import com.melvolin.driver.mine.bean.InfoBeanData;
import com.melvolin.driver.mine.bean.OrderBeanData;
import com.melvolin.driver.mine.bean.PassengerEvaluationBeanData;
import com.melvolin.driver.mine.bean.QrCodeBeanData;
import com.melvolin.driver.mine.bean.ServiceBeanData;
import com.melvolin.driver.mine.bean.SystemMessageBeanData;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ToastUtils;

/**
 * Des :  司机"我的"页面相关的接口
 */
public class MineModel {

    /**
     * 获取司机信息
     */
    public static void getInfo(Retrofit retrofit, String driverToken, InfoListener listener) {
        retrofit.url("/api/driver/info").
                addParam("token", driverToken).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        // The whole parsed InfoBeanData is handed on, not just its inner data.
                        listener.onSuccess(JSON.parseObject(object.toString(), InfoBeanData.class));
                    }
                });
    }

    public interface InfoListener {
        void onSuccess(InfoBeanData data);
    }

    /**
     * 获取订单统计
     *
     * @param billType 1 日 2 月 3 年
     */
    public static void getOrderStatistics(Retrofit retrofit, String driverToken, int billType,
                                          int year, int month, int day, DataBeanListener listener) {
        // Computed before the request so the queryDate sent matches billType; for example billType
        // 2 with month 3 sends the year followed by "-03-01".
        String queryData = getQueryDate(billType, year, month, day);
        retrofit.url("/api/driver/ordersAssessmentStatistics").
                addParam("token", driverToken).
                addParam("billType", billType).
                addParam("queryDate", queryData).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        OrderBeanData data = JSON.parseObject(object.toString(), OrderBeanData.class);
                        // Only the completed order count from the nested data bean reaches the
                        // listener, not the rest of the statistics.
                        listener.onSuccess(data.getData().getCompleteOrderNum());
                    }
                });
    }

    /**
     * Shared by several calls, and its parameter is a plain Object, so each receiver must know
     * what the matching method sends: a count, a BillBeanData, a data bean or the agreement
     * content.
     */
    public interface DataBeanListener {
        void onSuccess(Object data);
    }

    /**
     * 获取账单统计详情
     */
    public static void getBillFlow(Retrofit retrofit, String driverToken, int billType, int year,
                                   int month, int day, int pageNo, int pageSize, DataBeanListener listener) {

        // The period is reduced by billType exactly as in getOrderStatistics, so a monthly bill
        // request ignores day and a yearly one ignores month and day.
        String queryData = getQueryDate(billType, year, month, day);
        retrofit.url("/api/driver/billFlow").
                addParam("token", driverToken).
                addParam("billType", billType).
                addParam("queryDate", queryData).
                addParam("pageNo", pageNo).
                addParam("pageSize", pageSize).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        BillBeanData data = JSON.parseObject(object.toString(), BillBeanData.class);
                        // Unlike the statistics calls, the whole BillBeanData wrapper is handed
                        // on, so the receiver unwraps the page itself.
                        listener.onSuccess(data);
                    }
                });

    }

    /**
     * 按统计类型生成查询日期
     *
     * @param billType 1 日 2 月 3 年
     * @return 形如 yyyy-MM-dd 的日期, 类型未知时为空串
     */
    private static String getQueryDate(int billType, int year, int month, int day) {
        String queryDate = "";
        // Month and day are zero-padded to two digits by prefixing "-0" when below 10, e.g. month
        // 3 gives "-03" and month 11 gives "-11"; the year is appended as is, without padding.
        switch (billType) {
            case 1:
                String queryMonth = month >= 10 ? "-" + month : "-0" + month;
                // queryDate first holds only the day part, then is overwritten with the full
                // year-month-day string.
                queryDate = day >= 10 ? "-" + day : "-0" + day;
                queryDate = year + queryMonth + queryDate;
                break;
            case 2:
                queryMonth = month >= 10 ? "-" + month : "-0" + month;
                // Monthly queries always use day 01, whatever day was passed.
                queryDate = year + queryMonth + "-" + "01";
                break;
            case 3:
                // Yearly queries ignore month and day and always use "-01-01" after the year.
                queryDate = year + "-01-01";
                break;
            default:
                break;
        }

        // Logs every computed value, including the one produced for an unrecognised billType.
        LogUtils.d("类型是" + billType + ",日期是" + queryDate);
        return queryDate;
    }

    /**
     * 获取驾驶证
     */
    public static void getDriverLicense(Retrofit retrofit, String driverToken,
                                        LicenseListener listener) {
        retrofit.url("/api/driver/driverLicense").
                addParam("token", driverToken).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        DriverLicenseBeanData data = JSON.parseObject(object.toString(), DriverLicenseBeanData.class);
                        // Only the inner data object is passed on, typed as Object, so the
                        // receiver must know it is the driver licence data.
                        listener.onSuccess(data.getData());
                    }
                });
    }

    /**
     * Also used by getIdCard and getBindCar, so this one interface carries different data types
     * depending on the call.
     */
    public interface LicenseListener {
        void onSuccess(Object data);
    }

    /**
     * 获取身份证
     */
    public static void getIdCard(Retrofit retrofit, String driverToken, LicenseListener listener) {
        retrofit.url("/api/driver/idCard").
                addParam("token", driverToken).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        IdCardBeanData data = JSON.parseObject(object.toString(), IdCardBeanData.class);
                        // Passes the inner data of IdCardBeanData through the same LicenseListener
                        // used for the licence.
                        listener.onSuccess(data.getData());
                    }
                });
    }

    /**
     * 请求绑定车辆信息, 结果不做处理
     */

    public static void getBindCar(Retrofit retrofit, String driverToken, LicenseListener listener) {
        retrofit.url("/api/driver/bindCar").
                addParam("token", driverToken).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                    }
                });
    }

    /**
     * 退出账号
     */
    public static void logout(String driverToken, RetrofitListener retrofitResult) {
        // Builds its own new Retrofit instead of taking one, and hands the caller's listener
        // straight to post, so success and error handling, toasts included, are up to the caller.
        new Retrofit().url("/api/driver/logout").addParam("token", driverToken).encrypt(true).post(retrofitResult);
    }

    /**
     * 上传意见反馈
     */
    public static void feedback(Retrofit retrofit, String token, String content,
                                RetrofitListener retrofitListener) {
        // The content is sent as given in the content field; the caller's listener receives the
        // raw result.
        retrofit.url("/api/driver/feedBack").addParam("token", token).
                addParam("content", content).encrypt(true).post(retrofitListener);
    }

    /**
     * 获取考勤统计数据
     */
    public static void getAttendanceStatistics(Retrofit retrofit, String driverToken, int billType,
                                               int year, int month, int day, DataBeanListener listener) {

        // Uses the same period encoding as the order statistics; the parsed data object is passed
        // unchanged.
        String queryData = getQueryDate(billType, year, month, day);
        retrofit.url("/api/driver/attendanceAssessmentStatistics").
                addParam("token", driverToken).
                addParam("billType", billType).
                addParam("queryDate", queryData).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        AttendanceBeanData data = JSON.parseObject(object.toString(), AttendanceBeanData.class);
                        listener.onSuccess(data.getData());
                    }
                });
    }

    /**
     * 获取服务统计数据
     */
    public static void getServingStatistics(Retrofit retrofit, String driverToken, int billType,
                                            int year, int month, int day, DataBeanListener listener) {

        String queryData = getQueryDate(billType, year, month, day);
        retrofit.url("/api/driver/servingAssessmentStatistics").
                addParam("token", driverToken).
                addParam("billType", billType).
                addParam("queryDate", queryData).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        ServiceBeanData.DataBean data = JSON.parseObject(object.toString(), ServiceBeanData.class).getData();
                        // A missing score is reported as 0, so the listener gets a number rather
                        // than null; a present score is cast to int.
                        if (data.getScoresNum() != null) {
                            listener.onSuccess((int) data.getScoresNum());
                        } else {
                            listener.onSuccess(0);
                        }

                    }
                });
    }

    /**
     * 获取系统消息
     */
    public static void getSystemMessage(Retrofit retrofit, String driverToken, int pageNo,
                                        int pageSize, DataBeanListener listener) {
        // clientType is fixed at 2 here and in updateSystemMessage.
        retrofit.url("/api/v3/driver/systemInformation").
                addParam("token", driverToken).
                addParam("clientType", 2).
                addParam("pageNo", pageNo).
                addParam("pageSize", pageSize).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        // The response text is wrapped as {"data": ...} before parsing, so the
                        // whole payload lands in the bean's data field whatever its top-level
                        // shape; the wrapper bean, not its data, goes to the listener.
                        SystemMessageBeanData data = JSON.parseObject("{\"data\":" + object.toString() + "}", SystemMessageBeanData.class);
                        listener.onSuccess(data);
                    }
                });
    }

    /**
     * 删除消息列表
     */
    public static void deleteSystemMessage(Retrofit retrofit, String driverToken, String messageId,
                                           RetrofitListener listener) {
        // The caller's listener handles both outcomes directly, with no toast added here.
        retrofit.url("/api/driver/deleteDriverSystemInformation").
                addParam("token", driverToken).
                addParam("messageId", messageId).
                encrypt(true).
                post(listener);
    }

    /**
     * 将消息置为已读
     *
     * @param type 1 单条消息 2 全部消息
     */
    public static void updateSystemMessage(int type, Retrofit retrofit, String messageId,
                                           RetrofitListener listener) {
        // Stays null for any type other than 1 or 2, which makes the method return without sending
        // and without calling the listener.
        Retrofit request = null;

        switch (type) {

            case 1:
                // Marks one message: messageId is sent along with the session token from
                // DriverApplication rather than a token argument.
                request = retrofit.url("/api/v3/driver/updateSystemInformation").
                        addParam("token", DriverApplication.token).
                        addParam("clientType", 2).
                        addParam("messageId", messageId);
                break;

            case 2:
                // Same path and parameters as type 1 minus messageId; the messageId argument is
                // ignored in this case.
                request = retrofit.url("/api/v3/driver/updateSystemInformation").
                        addParam("token", DriverApplication.token).
                        addParam("clientType", 2);
                break;

            default:
                break;
        }

        if (request == null) return;

        // encrypt and post are applied after the switch so both cases share one send path.
        request.encrypt(true).
                post(listener);
    }

    /**
     * 获取银行卡
     */
    public static void getBankCard(Retrofit retrofit, String driverToken, BankCardListener listener) {
        retrofit.url("/api/driver/bank").
                addParam("token", driverToken).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        BankCardBeanData data = JSON.parseObject(object.toString(), BankCardBeanData.class);
                        // Only the inner DataBean reaches the BankCardListener, which is typed for
                        // it, unlike the Object-based listeners.
                        listener.onSuccess(data.getData());
                    }
                });
    }

    public interface BankCardListener {
        void onSuccess(BankCardBeanData.DataBean data);
    }


    /**
     * 乘客评价
     */

    public static void getEvaluation(Retrofit retrofit, String token, DataBeanListener dataBeanListener) {
        retrofit.url("/api/driver/evaluation").
                addParam("token", token).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onSuccess(int code, Object object) {
                        // Only the inner DataBean of the evaluation response is forwarded.
                        PassengerEvaluationBeanData.DataBean data = JSON.parseObject(object.toString(), PassengerEvaluationBeanData.class).getData();
                        dataBeanListener.onSuccess(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 获取用户协议
     */
    public static void getUserAgreement(Retrofit retrofit, DataBeanListener dataBeanListener) {
        // No token is sent and encrypt is not set; this is the only request in the class made with
        // get.
        retrofit.url("/api/driver/Agreement").
                get(new RetrofitListener() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSuccess(int code, Object object) {
                        UserAgreementBeanData.DataBean data = JSON.parseObject(object.toString(), UserAgreementBeanData.class).getData();
                        // Only the content value of the agreement data is passed on, not the data
                        // bean itself.
                        dataBeanListener.onSuccess(data.getContent());
                    }
                });

    }

    /**
     * 二维码
     */
    public static void getQRImg(Retrofit retrofit, String token, String price, String note, QrCodeListener qrCodeListener) {
        // price and note are sent as strings, and note goes under the key notes.
        retrofit.url("/api/v2/driver/scanCodePaymentOrder").
                addParam("token", token).
                addParam("price", price).
                addParam("notes", note).
                addParam("orderTime", DateUtils.getSysDateTime()).
                encrypt(true).
                post(new RetrofitListener() {
                    @Override
                    public void onSuccess(int code, Object object) {
                        QrCodeBeanData data = JSON.parseObject(object.toString(), QrCodeBeanData.class);

                        // The whole parsed QrCodeBeanData goes to the listener.
                        qrCodeListener.onSuccess(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    public interface QrCodeListener {
        void onSuccess(QrCodeBeanData data);
    }

}
