/*
 * Holds the user agreement text from a response whose data object carries one content string; both
 * classes are Serializable, so the bean can be put into an Intent or Bundle.
 */
package com.melvolin.driver.login.bean;

import java.io.Serializable;

/**
 * 用户协议
 */
public class UserAgreementBeanData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        // 协议内容
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
