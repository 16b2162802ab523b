/*
 * Uploads images as a multipart body through the request builder and passes the response text to
 * the listener.
 */
package com.melvolin.driver.certification.model;

import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.ToastUtils;

import okhttp3.MultipartBody;

public class VerifiedModel2 {


    public static void imageUpload(Retrofit request, MultipartBody requestBody, IResultListener listener) {
        request.url("/api/v3/common/imagesUpload")
                .addBody(requestBody)
                .filePost(new RetrofitListener() {
                    @Override
                    public void onError(int status, String message) {
                        ToastUtils.showShort(message);
                        listener.error(message);
                    }

                    @Override
                    public void onSuccess(int status, Object data) {
                        // An empty response counts as a failure: the listener gets error with an
                        // empty message and, unlike a network error, no toast is shown.
                        if (!data.toString().isEmpty()) {
                            listener.success(data.toString());
                        } else {
                            listener.error("");
                        }
                    }
                });
    }

}
