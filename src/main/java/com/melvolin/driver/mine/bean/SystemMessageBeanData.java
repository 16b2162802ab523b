/*
 * Wraps a list of system messages, each with content, a title, a message id, push time text and an
 * int read flag. All accessors pass values and the list reference through unchanged, with no
 * sorting or filtering.
 */
package com.melvolin.driver.mine.bean;

import java.io.Serializable;
import java.util.List;

public class SystemMessageBeanData implements Serializable {


    /**
     * Null until setData runs, so a missing list stays distinct from an empty one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;
        /**
         * Stored as an int with no meaning fixed here. An unset flag reads as 0.
         */
        private int haveReadFlag;
        private String messageId;
        private String pushTime;
        private String title;

        public String getContent() {
            return content;
        }

        public int getHaveReadFlag() {
            return haveReadFlag;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getPushTime() {
            return pushTime;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHaveReadFlag(int haveReadFlag) {
            this.haveReadFlag = haveReadFlag;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
