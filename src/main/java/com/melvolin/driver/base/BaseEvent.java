/*
 * Mutable event object posted over EventBus. An integer type tells receivers what happened, and an
 * optional message and trip order id go with it. The no-argument constructor leaves the type at 0
 * and both strings null.
 */
package com.melvolin.driver.base;

/**
 * description：EventBus 事件基类
 */
public class BaseEvent {

    // 事件类型
    private int type;
    // 事件消息
    private String message;
    // 行程订单ID
    private String itineraryOrderId;

    public BaseEvent() {
    }

    public BaseEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getItineraryOrderId() {
        return itineraryOrderId;
    }

    public void setItineraryOrderId(String itineraryOrderId) {
        this.itineraryOrderId = itineraryOrderId;
    }
}
