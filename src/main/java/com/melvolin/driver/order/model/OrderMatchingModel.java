/*
 * Queries matching orders by administrative area code through an RxJava service. Each entry point
 * builds an OrderMatchingDTO, fills the departure code, the destination code or both, and calls
 * orderHallService().orderMatchingQuery. The request is subscribed on the IO scheduler and
 * observed on the Android main thread, so listener callbacks run on the UI thread. A successful
 * response reaches listener.success as an ArrayList of OrderMatchingInfoBean. Failures reach
 * listener.error as the Throwable, not as a message string.
 */
package com.melvolin.driver.order.model;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.bean.OrderMatchingInfoBean;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.OrderMatchingDTO;

import java.util.ArrayList;

public class OrderMatchingModel {

    /**
     * Fills only the departure code. The destination code is left at whatever the DTO holds by
     * default.
     */
    public static void getDepartureAddressList(String adcode, final IResultListener listener) {
        OrderMatchingDTO orderMatchingDTO = new OrderMatchingDTO();
        // String concatenation turns the argument into text, so a null adcode is sent as the text
        // "null".
        orderMatchingDTO.setDepAdCode(""+ adcode);

        FengPaiAPI.orderHallService()
                .orderMatchingQuery(orderMatchingDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<ArrayList<OrderMatchingInfoBean>>() {
                    // The base ApiProcessor handles the error first, then the Throwable is
                    // forwarded. The same order is used in all three methods.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        listener.error(e);
                    }

                    @Override
                    public void onResponse(ArrayList<OrderMatchingInfoBean> orderMatchingInfoBeans) {
                        listener.success(orderMatchingInfoBeans);
                    }
                });
    }


    /**
     * Mirrors getDepartureAddressList but fills only the destination code.
     */
    public static void getDestinationList(String adcode, final IResultListener listener) {
        OrderMatchingDTO orderMatchingDTO = new OrderMatchingDTO();
        orderMatchingDTO.setDestAdCode(""+ adcode);

        FengPaiAPI.orderHallService()
                .orderMatchingQuery(orderMatchingDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<ArrayList<OrderMatchingInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        listener.error(e);
                    }

                    @Override
                    public void onResponse(ArrayList<OrderMatchingInfoBean> orderMatchingInfoBeans) {
                        listener.success(orderMatchingInfoBeans);
                    }
                });
    }

    /**
     * 出发地、目的地订单匹配查询
     * @param destAdCode 目的地行政区域编码
     */
    public static void getOrderMatchingList(String destAdCode, final IResultListener listener) {
        OrderMatchingDTO orderMatchingDTO = new OrderMatchingDTO();
        // The departure code comes from the shared static DriverApplication.adCode, which must be
        // set before this call. Codes longer than four characters are cut to their first four, so
        // "110105" is sent as "1101", while a code of four characters or fewer, such as "11", is
        // sent unchanged.
        if (DriverApplication.adCode.length() > 4) {
            orderMatchingDTO.setDepAdCode(DriverApplication.adCode.substring(0, 4));
        } else {
            orderMatchingDTO.setDepAdCode(DriverApplication.adCode);
        }
        // The destination code is converted to text the same way as in the other two methods.
        orderMatchingDTO.setDestAdCode(""+ destAdCode);

        FengPaiAPI.orderHallService()
                .orderMatchingQuery(orderMatchingDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<ArrayList<OrderMatchingInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        listener.error(e);
                    }

                    @Override
                    public void onResponse(ArrayList<OrderMatchingInfoBean> orderMatchingInfoBeans) {
                        listener.success(orderMatchingInfoBeans);
                    }
                });
    }

}
