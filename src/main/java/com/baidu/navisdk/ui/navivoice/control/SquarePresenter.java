/*
 * Fetches the voice square list from a server and drives a SquareView through its loading, error
 * and data states. loadSquare sends a GET with signed device and city parameters from
 * buildRequestParams; the callback checks the response's errno and, on 0, parses the body twice:
 * one copy goes to the view and one is kept for contains(). The requesting flag stops a second
 * load from starting while one is in flight, and is cleared by both success and error paths.
 * contains() answers false until a load has succeeded.
 */
package com.baidu.navisdk.ui.navivoice.control;

import android.content.Context;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音页面的请求数据逻辑层
 */
public class SquarePresenter extends
        com.baidu.navisdk.ui.navivoice.control.BaseVoicePresenter {
    /**
     * Set when a request starts and cleared in onSuccess and onRequestError, so loadSquare is
     * ignored while a response is pending.
     */
    private boolean requesting = false;

    private com.baidu.navisdk.ui.navivoice.abstraction.SquareView view;

    public SquarePresenter(Context context, com.baidu.navisdk.ui.navivoice.abstraction.SquareView baseView,
                           com.baidu.navisdk.ui.navivoice.abstraction.VoiceTaskHandler taskHandler) {
        super(context, taskHandler, baseView);
        this.view = baseView;
    }

    /**
     * Shared by the failure callback and by a successful HTTP reply whose errno is not 0; it
     * clears requesting so a retry can be made.
     */
    private void onRequestError(String error) {
        requesting = false;
        com.baidu.navisdk.util.common.LogUtil.e("voice_page-VoiceSquarePresenter", error);
        view.showError();
    }

    private com.baidu.navisdk.ui.navivoice.model.VoiceListResult squareData;
    /**
     * 深克隆服务器数据
     */
    private com.baidu.navisdk.ui.navivoice.model.VoiceListResult cachedSquareData;

    /**
     * Builds the query parameters in order, signs them and converts the list to a map for
     * HttpClient. If any step throws, the exception is only logged when LOGGABLE, and the
     * parameters added before the failure are still returned.
     */
    private java.util.HashMap<String, String> buildRequestParams() {
        java.util.List<com.baidu.navisdk.util.http.center.HttpParamBase> params = new java.util.ArrayList<com.baidu.navisdk.util.http.center.HttpParamBase>();
        try {
            params.add(new com.baidu.navisdk.util.http.center.HttpParam("", "0"));
            params.add(new com.baidu.navisdk.util.http.center.HttpParam("",
                    URLEncoder.encode(com.baidu.navisdk.vi.VDeviceAPI.getOsVersion(), "utf-8")));
            params.add(new com.baidu.navisdk.util.http.center.HttpParam("",
                    URLEncoder.encode(com.baidu.navisdk.util.common.DeviceInfo.getAppVersion(), "utf-8")));
            String cuid = URLEncoder.encode(com.baidu.navisdk.util.common.DeviceInfo.getCuid(), "utf-8");
            params.add(new com.baidu.navisdk.util.http.center.HttpParam("cuid", cuid));

            String cityName = com.baidu.navisdk.model.CityManager.getInstance().getCurrentCityName();
            params.add(new com.baidu.navisdk.util.http.center.HttpParam("city_name",
                    URLEncoder.encode(cityName, "utf-8")));
            // Falls back to 0 when CityManager has no current city, so the parameter is always
            // sent, e.g. as "0".
            int cityId = 0;
            if (com.baidu.navisdk.model.CityManager.getInstance().getCurrentCity() != null) {
                cityId = com.baidu.navisdk.model.CityManager.getInstance().getCurrentCity().id;
            }
            params.add(new com.baidu.navisdk.util.http.center.HttpParam("cityid", URLEncoder
                    .encode(cityId + "", "utf-8")));
            params.add(new com.baidu.navisdk.util.http.center.HttpParam("",
                    URLEncoder.encode(com.baidu.navisdk.vi.VDeviceAPI.getPhoneType() + "", "utf-8")));
            // The sign is computed over the parameters already in the list, so anything added
            // after this step would not be covered by the signed content.
            String ct = com.baidu.navisdk.module.cloudconfig.CloudSignUtils.buildSignContent(params);
            params.add(new com.baidu.navisdk.util.http.center.HttpParam(
                    "sign",
                    com.baidu.navisdk.jni.nativeif.JNITrajectoryControl.sInstance
                            .getUrlParamsSign(ct)));
        } catch (Exception e) {
            if (com.baidu.navisdk.util.common.LogUtil.LOGGABLE) {
                com.baidu.navisdk.util.common.LogUtil.printException("voice_page-VoiceSquarePresenter", e);
                e.printStackTrace();
            }
        }

        return com.baidu.navisdk.util.http.center.HttpUtils.toParamMap(params);
    }

    /**
     * 语音广场是否包含了当前的语音
     */
    public boolean contains(String id) {
        // Null until the first response with errno 0, so any lookup before then returns false.
        if (cachedSquareData == null) {
            if (com.baidu.navisdk.util.common.LogUtil.LOGGABLE) {
                com.baidu.navisdk.util.common.LogUtil.e("voice_page-VoiceSquarePresenter", "containsInNet() error mDeepClone is null ");
            }
            return false;
        }
        return cachedSquareData.contains(id);
    }

    public boolean isCollected(String id) {
        return getTaskHandler().isCollected(id);
    }

    /**
     * Shows the loading view, then issues the request; a call made while requesting is true
     * returns without touching the view.
     */
    public void loadSquare() {
        com.baidu.navisdk.util.common.LogUtil.e("voice_page-VoiceSquarePresenter", "requesNet : isRequestNeting is " + requesting);

        if (requesting) {
            return;
        }

        requesting = true;
        view.showLoading();
        String url = com.baidu.navisdk.util.http.HttpUrlConfig.getInstance().getUrl("iceSquareIndex");

        final com.baidu.navisdk.util.http.center.HttpCallback callback = new com.baidu.navisdk.util.http.center.HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String content) {
                requesting = false;
                com.baidu.navisdk.util.common.LogUtil.e("voice_page-VoiceSquarePresenter", content);
                // Starts at -1 so malformed JSON or a missing errno key, which makes getInt throw,
                // falls through to the error path.
                int errno = -1;
                try {
                    JSONObject object = new JSONObject(content);
                    errno = object.getInt("errno");
                } catch (JSONException e) {
                    if (com.baidu.navisdk.util.common.LogUtil.LOGGABLE) {
                        com.baidu.navisdk.util.common.LogUtil.e("voice_page-VoiceSquarePresenter", "errno ! " + e.toString());
                        e.printStackTrace();
                    }
                }
                if (errno == 0) {
                    view.hideLoading();
                    squareData = com.baidu.navisdk.ui.navivoice.model.VoiceListResult.fromJson(content);
                    // Parsed separately from the same content rather than sharing the instance
                    // given to the view, matching the field's deep-copy role.
                    cachedSquareData = com.baidu.navisdk.ui.navivoice.model.VoiceListResult.fromJson(content);
                    view.showSquare(squareData, getTaskHandler().getLocalData());
                } else {
                    onRequestError(content);
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                onRequestError(content);
            }
        };

        com.baidu.navisdk.util.http.center.HttpClient.getInstance().get(url, buildRequestParams(), callback, null);
    }
}
