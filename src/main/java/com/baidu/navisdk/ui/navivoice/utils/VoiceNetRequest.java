/*
 * Sends HTTP requests for voice features and turns the server's JSON envelope into success or
 * failure callbacks. get2, getWithParams and post2 first pass the caller's parameters through
 * buildCommonParams, which appends device and city fields plus a signature. They then route
 * successful HTTP replies through handleResponse, which treats only errno 0 as success.
 * cancelPublish and publishVoice2 use post2 and broadcast the outcome as a VoiceEvent on the
 * MessageCenter instead of taking a callback, while reportVoice posts its own feedback fields
 * directly, without the common parameters or the errno check.
 */
package com.baidu.navisdk.ui.navivoice.utils;

import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.jni.nativeif.JNITrajectoryControl;
import com.baidu.navisdk.model.CityManager;
import com.baidu.navisdk.module.cloudconfig.CloudSignUtils;
import com.baidu.navisdk.ui.navivoice.model.VoiceEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.util.common.DeviceInfo;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.http.HttpUrlManager;
import com.baidu.navisdk.util.http.center.HttpCallback;
import com.baidu.navisdk.util.http.center.HttpClient;
import com.baidu.navisdk.util.http.center.HttpParam;
import com.baidu.navisdk.util.http.center.HttpParamBase;
import com.baidu.navisdk.util.http.center.HttpUtils;
import com.baidu.navisdk.vi.VDeviceAPI;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceNetRequest {

    /**
     * 为参数集合，添加一些基本参数
     */
    private static HashMap<String, String> buildCommonParams(List<HttpParamBase> paramList) {
        // The caller's list is copied into a new list, so appending the common fields leaves the
        // caller's list unchanged.
        List<HttpParamBase> commonList = new ArrayList<HttpParamBase>();
        try {
            if (paramList != null) {
                commonList.addAll(paramList);
            }

            commonList.add(new HttpParam("os", "0"));
            commonList.add(new HttpParam("osv", URLEncoder.encode(VDeviceAPI.getOsVersion(), "utf-8")));
            commonList.add(new HttpParam("sv", URLEncoder.encode(DeviceInfo.getVersionName(), "utf-8")));
            commonList.add(new HttpParam("cuid", URLEncoder.encode(DeviceInfo.getCuid(), "utf-8")));

            String cityName = CityManager.getInstance().getCityName();
            commonList.add(new HttpParam("city_name", URLEncoder.encode(cityName, "utf-8")));

            // Falls back to 0 when no current city is set.
            int cityId = 0;
            if (CityManager.getInstance().getCurrentCity() != null) {
                cityId = CityManager.getInstance().getCurrentCity().id;
            }
            commonList.add(new HttpParam("cityid", URLEncoder.encode(cityId + "", "utf-8")));
            commonList.add(new HttpParam("mb", URLEncoder.encode(VDeviceAPI.getPhoneType() + "", "utf-8")));

            // The signature covers the caller's fields and every common field added above. It is
            // appended last so that it is not part of its own input.
            String toBeSignParams = CloudSignUtils.buildSignString(commonList);
            commonList.add(new HttpParam("sign", JNITrajectoryControl.sInstance.getUrlParamsSign(toBeSignParams)));
        } catch (Exception e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException("VoiceNetRequest", e);
                e.printStackTrace();
            }
        }
        return HttpUtils.toMap(commonList);
    }

    public static void reportVoice(final VoiceItem voiceItem, String voiceType, VoiceResponseCallback callback) {
        if (voiceItem == null) {
            return;
        }

        List<HttpParamBase> listParam = new ArrayList<HttpParamBase>();
        try {
            listParam.add(new HttpParam("appid", "YOUR_APP_ID"));
            listParam.add(new HttpParam("content", "语音广场举报"));
            listParam.add(new HttpParam("osvc", String.valueOf(DeviceInfo.getOsVersionCode())));
            listParam.add(new HttpParam("appvn", DeviceInfo.getVersionName()));
            listParam.add(new HttpParam("cuid", String.valueOf(DeviceInfo.getCuid())));
            listParam.add(new HttpParam("os", "Android"));
            listParam.add(new HttpParam("pkgname", DeviceInfo.getPackageName()));
            JSONObject obj = new JSONObject();
            obj.put("taskId", voiceItem.getId());
            obj.put("name", voiceItem.getName());
            obj.put("type", voiceType);
            listParam.add(new HttpParam("extras", obj.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpClient.getInstance().post("http://feedback.example/?m=Api&a=postMsg", HttpUtils.toMap(listParam),
                new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, String responseString) {
                        // The raw response body goes to the callback as it is; unlike post2, there
                        // is no errno check here.
                        if (callback != null) {
                            callback.onSuccess(responseString);
                        }
                    }

                    @Override
                    public void onFailure(int i, String str, Throwable throwable) {
                        if (callback != null) {
                            callback.onFailure(str);
                        }
                    }
                }, null);
    }


    public static void cancelPublish(final String voiceId) {
        List<HttpParamBase> listParam = new ArrayList<HttpParamBase>();
        listParam.add(new HttpParam("id", voiceId));

        post2(HttpUrlManager.getInstance().getUrl("voicePublishCancel"), new VoiceResponseCallback() {

            @Override
            public void onSuccess(String data) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("VoiceNetRequest", "publishCancelVoice(), data = " + data);
                }
                // In VoiceEvent the second argument is false for cancel and true for publish, and
                // the third tells whether the server reported success.
                MessageCenter.getInstance().post(new VoiceEvent(voiceId, false, true));
            }

            @Override
            public void onFailure(String responseString) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("VoiceNetRequest", "publishCancelVoice(), responseString = " + responseString);
                }
                MessageCenter.getInstance().post(new VoiceEvent(voiceId,false,false));
            }

        }, listParam);
    }

    public static void publishVoice2(final String voiceId, int categoryId) {
        List<HttpParamBase> listParam = new ArrayList<HttpParamBase>();
        listParam.add(new HttpParam("id", voiceId));
        listParam.add(new HttpParam("category_id", String.valueOf(categoryId)));
        post2(HttpUrlManager.getInstance().getUrl("voicePublish"), new VoiceResponseCallback() {

            @Override
            public void onSuccess(String data) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("VoiceNetRequest", "publishVoice(), data = " + data);
                }
                MessageCenter.getInstance().post(new VoiceEvent(voiceId, true, true));
            }

            @Override
            public void onFailure(String responseString) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("VoiceNetRequest", "publishVoice(), responseString = " + responseString);
                }

                // Publish failures also carry the raw response, so listeners can read the server's
                // error.
                MessageCenter.getInstance().post(new VoiceEvent(voiceId, true, false, responseString));


            }
        }, listParam);
    }

    /**
     * Same as getWithParams with no extra parameters, so only the common fields are sent.
     */
    public static void get2(String url, final VoiceResponseCallback callback) {
        getWithParams(url, callback, null);
    }

    public static void getWithParams(String url, final VoiceResponseCallback callback, List<HttpParamBase> listParam) {
        HttpClient.getInstance().get(url, buildCommonParams(listParam), new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseString) {
                handleResponse(callback , statusCode, responseString);
            }
            @Override
            public void onFailure(int i, String str, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(str);
                }
            }
        }, null);
    }

    private static void handleResponse(VoiceResponseCallback callback, int statusCode, String responseString) {
        LogUtil.e("VoiceNetRequest",responseString);
        // errno stays -1 when the body is not JSON or lacks an integer errno, which sends the call
        // to onFailure.
        int errno = -1;
        String data = null;
        try {
            JSONObject responseObject = new JSONObject(responseString);
            errno = responseObject.getInt("errno");
        } catch (JSONException e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("VoiceNetRequest","errno ! "+e.toString());
                e.printStackTrace();
            }
        }
        if (callback != null) {
            // For example, {"errno":0,"data":{...}} calls onSuccess with the data value as a
            // string, and {"errno":3} calls onFailure with the whole body. A missing data field
            // yields an empty string from optString.
            if (errno == 0) {
                try {
                    data = new JSONObject(responseString).optString("data");
                } catch (JSONException e) {
                    LogUtil.e("VoiceNetRequest", "e = "+e.toString());
                }
                callback.onSuccess(data);
            } else {
                callback.onFailure(responseString);
            }
        }
    }

    /**
     * Same flow as getWithParams, but sent as a POST with the signed common parameters.
     */
    public static void post2(String url, final VoiceResponseCallback callback,
                             List<HttpParamBase> listParam) {
        HttpClient.getInstance().post(url, buildCommonParams(listParam), new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseString) {
                handleResponse(callback , statusCode, responseString);
            }

            @Override
            public void onFailure(int i, String str, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure(str);
                }
            }
        }, null);
    }

    //回调接口
    public interface VoiceResponseCallback {
        /**
         * onFailure receives either the HTTP layer's error text or, after an errno check, the
         * whole response body.
         */
        void onSuccess(String data);
        void onFailure(String errorStr);
    }
}
