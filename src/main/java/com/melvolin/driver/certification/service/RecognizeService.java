/*
 * Two static methods send OCR.getInstance(ctx) requests for driving licences and vehicle licences.
 * Each adapts the SDK's OnResultListener to a small listener that receives the raw JSON string on
 * success or the error message on failure. recDrivingLicense builds its request from a file path
 * itself, while recVehicleLicense takes parameters the caller has already built. Results arrive
 * through the callbacks, not as return values.
 */
package com.melvolin.driver.certification.service;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * 百度OCR识别服务：把识别结果的 json 字符串交给监听
 */
public class RecognizeService {

    /**
     * Callback type used by recDrivingLicense.
     */
    public interface ServiceListener {
        void onResult(String result);

        void onError(String error);
    }

    /**
     * Has the same methods as ServiceListener but is a separate type, used only by
     * recVehicleLicense, so a ServiceListener cannot be passed in its place.
     */
    public interface ServiceListenerPlus {
        void onResult(String result);

        void onError(String msg);
    }

    /**
     * 驾驶证识别
     *
     * @param ctx      上下文
     * @param filePath 驾驶证照片
     * @param listener 结果监听
     */
    public static void recDrivingLicense(Context ctx, String filePath, final ServiceListener listener) {
        OcrRequestParams param = new OcrRequestParams();
        // Only the image file is set on the request.
        param.setImageFile(new File(filePath));
        OCR.getInstance(ctx).recognizeDrivingLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // The JSON is passed on unparsed, so the caller parses it into its own beans.
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error.getMessage());
            }
        });
    }

    /**
     * 行驶证识别
     *
     * @param ctx      上下文
     * @param param    识别参数(照片及正副页)
     * @param listener 结果监听
     */
    public static void recVehicleLicense(Context ctx, OcrRequestParams param, final ServiceListenerPlus listener) {
        OCR.getInstance(ctx).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                listener.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error.getMessage());
            }
        });
    }
}
