/*
 * An event with a type code fixed at construction and two optional payloads, model and color,
 * which are attached afterwards through setters. A payload that was never set stays null, so a
 * receiver should read only the payload that matches the type.
 */
package com.melvolin.driver.certification.message;

import com.melvolin.driver.certification.bean.BrandBeanData;

/**
 * 认证流程的 EventBus 消息
 * 20000=认证资料提交成功, 20001=选择了车型, 20002=选择了车辆颜色, 30001=屏幕常亮设置已改变
 */
public class MessageEvent {

    private int type;
    private BrandBeanData.DataBean model;//选择的车型
    private String color;//选择的车辆颜色

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public BrandBeanData.DataBean getModel() {
        return model;
    }

    public void setModel(BrandBeanData.DataBean model) {
        this.model = model;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
