/*
 * Fetches one protocol text by type code through an encrypted post. The reply is parsed into
 * TextProtocolBeanData, and only its protocolText string is handed to the listener.
 */
package com.melvolin.driver.login.model;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.login.bean.TextProtocolBeanData;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.ToastUtils;

public class TextProtocolModel {


    public static void textProtocol(Retrofit retrofit, String textType, IResultListener listener) {
        retrofit
                .url("/api/v3/common/textProtocol")
                .addParam("textType", textType)
                .encrypt(true)
                .post(new RetrofitListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // On error the message is only toasted. The listener gets no callback, so
                        // a waiting screen keeps its current content.
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(int code,  Object result) {
                        // The raw reply is logged before parsing.
                        LogUtils.d(result.toString());
                        TextProtocolBeanData beanData = JSON.parseObject(result.toString(),TextProtocolBeanData.class);
                        // If parsing yields null, the listener is not called.
                        if (beanData==null)return;
                        listener.success(beanData.getProtocolText());
                    }
                });
    }
}
