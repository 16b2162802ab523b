/*
 * Serializable payload that WebSocketManager fills from JSON and reads through plain getters and
 * setters. pushType chooses between in-app events and notifications, contentType chooses the case
 * inside each, and title is the text shown or posted.
 */
package com.melvolin.driver.websocket.bean;

import java.io.Serializable;

public class MessageBeanData implements Serializable {
    /**
     * 消息内容
     */
    private  int contentType;
    /**
     * Read only for pushType 1: its order id for content type 1, its status and id for content
     * type 2.
     */
    private ItineraryBean extendParam;
    private  int pushType;
    private String title;

    public int getContentType() {
        return contentType;
    }

    public ItineraryBean getExtendParam() {
        return extendParam;
    }

    public int getPushType() {
        return pushType;
    }

    public String getTitle() {
        return title;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setExtendParam(ItineraryBean extendParam) {
        this.extendParam = extendParam;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
