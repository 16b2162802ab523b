/*
 * Loads an agreement text by its code through TextProtocolModel, using the inherited retrofit, and
 * exposes it as plain text in the content LiveData. The error callback leaves content unchanged.
 */
package com.melvolin.driver.login.viewmodel;

import android.text.Html;
import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.login.model.TextProtocolModel;
import com.melvolin.driver.network.IResultListener;

/**
 * 封派司机端
 *
 * @Description: 文本协议
 */
public class TextProtocolViewModel extends BaseViewModel {

    private MutableLiveData<String> content;

    public MutableLiveData<String> getContent() {
        if (content == null) {
            content = new MutableLiveData<>();
            content.setValue("");
        }
        return content;
    }

    public void setContent(String content) {
        // Html.fromHtml parses the markup into styled text, and toString keeps only the
        // characters, so tags are removed before the text is stored.
        final Spanned fromHtml = Html.fromHtml(content, null, null);
        getContent().setValue(fromHtml.toString());
    }

    public void textProtocol(String agreementCode) {
        TextProtocolModel.textProtocol(retrofit, agreementCode, new IResultListener() {
            @Override
            public void success(Object object) {
                setContent(object.toString());
            }

            @Override
            public void error(Object object) {

            }
        });
    }
}
