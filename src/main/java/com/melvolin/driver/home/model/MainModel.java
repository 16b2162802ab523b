/*
 * Gathers the home screen's data requests as static methods, each reporting through an
 * IResultListener's success or error. Most use the passed Retrofit builder with encrypt(true) and
 * fastjson. The preferred city call goes through OkGoUtils with Gson, and the system message call
 * through an RxJava service that delivers results on the main thread. Positions given in Baidu
 * coordinates are converted with BaiduMapUtils.BDtoGCJ02 before sending. Results come in three
 * shapes: parsed beans, a list, or a raw JSON string wrapped as {"data": body} that the caller
 * parses itself.
 */
package com.melvolin.driver.home.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.bean.BaseBean;
import com.melvolin.driver.bean.PreferenceCityBean;
import com.melvolin.driver.constants.URL;
import com.melvolin.driver.home.bean.BannerBeanData;
import com.melvolin.driver.home.bean.IndexItineraryBeanData;
import com.melvolin.driver.home.bean.ListOrdersNumBeanData;
import com.melvolin.driver.home.bean.MainBeanData;
import com.melvolin.driver.map.BaiduMapUtils;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.network.api.ApiProcessor;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.ObtainSystemNewsDTO;
import com.melvolin.driver.network.api.response.SystemNewsVO;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.SystemUtils;
import com.melvolin.driver.utils.OkGoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 主页数据接口
 *
 */
public class MainModel {

    /**
     * 轮播图数据
     */
    public static void doBannerList(Retrofit retrofit, final IResultListener listener) {
        retrofit
                .url("/api/v3/common/bannerList")
                .addParam("clientType", 2)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {
                        List<BannerBeanData.DataBean> data = null;
                        // The raw body is wrapped under a data key so that it maps onto
                        // BannerBeanData's data field.
                        String result = "{\"data\": " + o.toString() + "}";
                        try {
                            BannerBeanData mainBannerData = JSON.parseObject(result, BannerBeanData.class);
                            data = mainBannerData.getData();
                        } catch (JSONException e) {
                            LogUtils.e("轮播图查询异常: " + e.toString());
                            e.printStackTrace();
                        }
                        // data stays null if parsing failed or the bean held no list. In both
                        // cases neither success nor error is called, so the listener hears
                        // nothing.
                        if (data == null)
                            return;

                        listener.success(data);
                    }
                });
    }

    /**
     * 获取订单个数
     */
    public static void getListOrdersNum(Retrofit retrofit, String token, LatLng originLatLng, final IResultListener listener) {
        // The incoming point is converted first, so the query sends the converted latitude and
        // longitude, not the Baidu ones.
        LatLng gcjLatLng = BaiduMapUtils.BDtoGCJ02(originLatLng);
        retrofit
                .url("/api/v3/driver/listOrdersNum")
                .addParam("token", token)
                .addParam("clientType", 2)
                .addParam("latitude", gcjLatLng.latitude)
                .addParam("longitude", gcjLatLng.longitude)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {
                        ListOrdersNumBeanData listOrdersNumBeanData;
                        try {
                            listOrdersNumBeanData = JSON.parseObject(o.toString(), ListOrdersNumBeanData.class);
                        } catch (JSONException e) {
                            LogUtils.e("订单数量查询异常");
                            // A parse failure returns after logging, without calling
                            // listener.error.
                            return;
                        }
                        if (listOrdersNumBeanData == null)
                            return;
                        listener.success(listOrdersNumBeanData);
                    }
                });
    }

    /**
     * 查询订单数字--地图按区域聚合
     *
     * @param retrofit  网络请求
     * @param token     token
     * @param localAdcode  查询的区域code
     * @param depOrDest 按出发地或目的地查询
     * @param latLng    查询位置（百度坐标）
     * @param currentAdcode  当前所在区域的adcode
     * @param listener  查询到数量后的回调
     */
    public static void getListOrdersNumByAdCode(Retrofit retrofit, String token, String localAdcode, int depOrDest, LatLng latLng, String currentAdcode, final IResultListener listener) {
        LatLng gcjLatLng = BaiduMapUtils.BDtoGCJ02(latLng);
        // areaCode carries the region being queried and localAreaCode the driver's own region.
        // depOrDest is passed through unchanged, and the position is converted the same way as in
        // getListOrdersNum.
        retrofit.url("/api/v3/driver/listOrdersNumByAdCode")
                .addParam("token", token)
                .addParam("areaCode", localAdcode)
                .addParam("depOrDest", depOrDest)
                .addParam("longitude", gcjLatLng.longitude)
                .addParam("latitude", gcjLatLng.latitude)
                .addParam("localAreaCode", currentAdcode)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {
                        String data;
                        // An empty body is passed on as an empty string rather than wrapped, so
                        // the caller must check for it. Any other body reaches the caller as
                        // wrapped JSON text, not a parsed bean: a body [1,2] arrives as
                        // {"data":[1,2]}.
                        if (o.toString().isEmpty())
                            data = "";
                        else
                            data = "{\"data\":" + o.toString() + "}";
                        listener.success(data);
                    }
                });
    }

    /**
     * 获取订单收益信息
     */
    public static void getOrderRevenueInfo(Retrofit retrofit, String token, final IResultListener listener) {
        // appVersion comes from SystemUtils.getVersionCode, unlike the empty value some callers of
        // the same endpoint send.
        retrofit
                .url("/api/v3/driver/orderRevenueInfo")
                .addParam("token", token)
                .addParam("appVersion", SystemUtils.getVersionCode())
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {
                        MainBeanData mainBeanData = null;
                        try {
                            mainBeanData = JSON.parseObject(o.toString(), MainBeanData.class);
                        } catch (JSONException e) {
                            LogUtils.d("收益信息查询异常");
                            return;
                        }
                        // Parse failures and null beans both end without any callback, so the
                        // listener cannot tell a failure from a pending request.
                        if (mainBeanData == null)
                            return;
                        listener.success(mainBeanData);
                    }
                });
    }

    /**
     * 可接城市
     * 路过，备用的来单城市
     * 自己当前所在城市
     */
    public static void getPreferenceCity(String dep, String dest, String local, IResultListener callback) {
        // A raw HashMap of three strings. Concatenating with "" turns a null code into the text
        // null rather than leaving the key out.
        HashMap builder = new HashMap<>(3);
        String depAdCode = dep;
        String destAdCode = dest;
        String localAdCode = local;
        builder.put("depAdCode", depAdCode + "");
        builder.put("destAdCode", destAdCode + "");
        builder.put("localAdCode", localAdCode + "");

        OkGoUtils.postJsonStringCallback(builder, URL.PREFERRED_CITY, new OkGoUtils.OkGoUtilsCallback() {
            // Empty on purpose or not, this means request failures never reach callback.
            @Override
            public void onError(String s) {
            }

            @Override
            public void onSuccess(String s) {
                try {
                    BaseBean<PreferenceCityBean> bean = new Gson().fromJson(s, new TypeToken<BaseBean<PreferenceCityBean>>() {
                    }.getType());
                    callback.success(bean);
                } catch (Exception err) {
                    // Parse failures, and any exception thrown inside callback.success, are routed
                    // to the empty onError above, so callback gets no error call.
                    onError("服务器开了小差 请稍后刷新重试！");
                }
            }
        });
    }

    /**
     * 系统消息
     */
    public static void getSystemMessage(String token, String queryTime, IResultListener listener) {
        // Asks for page 1 with up to 1000 entries since queryTime, so a single call returns
        // everything the server gives within that size.
        ObtainSystemNewsDTO dto = new ObtainSystemNewsDTO()
                .setToken(token)
                .setClientType(2)
                .setPageNo(1)
                .setPageSize(1000)
                .setQueryTime(queryTime);
        FengPaiAPI.homePageService().getSystemMessage(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiProcessor<List<SystemNewsVO>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike the Retrofit-based methods, error here receives the Throwable
                        // itself, not a message string.
                        listener.error(t);
                    }

                    @Override
                    public void onResponse(List<SystemNewsVO> newsVOList) {
                        // A null list gets no callback at all, while an empty list still reaches
                        // success.
                        if (newsVOList != null) {
                            LogUtils.d("getSystemMessage: " + newsVOList);
                            listener.success(newsVOList);
                        }
                    }
                });
    }

    /**
     * 首页行程提醒接口
     */
    public static void indexItineraryNotice(Retrofit retrofit, String token, final IResultListener listener) {
        retrofit
                .url("/api/v3/driver/indexItineraryNotice")
                .addParam("token", token)
                .addParam("clientType", 2)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        listener.error(msg);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {
                        IndexItineraryBeanData itineraryData = null;
                        try {
                            itineraryData = JSON.parseObject(o.toString(), IndexItineraryBeanData.class);
                        } catch (JSONException e) {
                            // Unlike the other catch blocks, this one does not return.
                            // itineraryData is still null, so the null check below ends the call
                            // without a callback.
                            LogUtils.e("首页行程提醒查询异常: " + e.toString());
                        }
                        if (itineraryData == null)
                            return;

                        listener.success(itineraryData);
                    }
                });
    }

    /**
     * 获取预设的行程数据
     */
    public static void itineraryRoute(Retrofit retrofit, String token, IResultListener resultListener) {
        retrofit
                .url("/api/v3/driver/itineraryRoute")
                .addParam("token", token)
                .addParam("clientType", 2)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        resultListener.error(msg);
                    }

                    @Override
                    public void onSuccess(int code, Object o) {
                        // Same contract as getListOrdersNumByAdCode: an empty string means no
                        // preset route, and any other body arrives as wrapped JSON text for the
                        // caller to parse.
                        if (o.toString().isEmpty()) {
                            // Success is sent before logging, so a listener that throws skips the
                            // log line.
                            resultListener.success("");
                            LogUtils.d("itineraryRoute: " + o);
                        } else {
                            resultListener.success("{\"data\":" + o.toString() + "}");
                            LogUtils.d("itineraryRoute: " + o.toString());
                        }
                    }
                });
    }
}
