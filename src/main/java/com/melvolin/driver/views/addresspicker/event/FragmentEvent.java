/*
 * Carries a page-switch message over EventBus: type names the page that sent it and position the
 * item picked there. The handlers in this package test type 1 and type 2. flag is set only by the
 * three-argument constructor or by setFlag, and stays 0 otherwise.
 */
package com.melvolin.driver.views.addresspicker.event;

/**
 * @describe 切换页所发送的事件
 */
public class FragmentEvent {

    // type:表示当前是哪一页发送的  position:当前item是第几个位置
    private int type,position;

    private int flag;

    public FragmentEvent(int type, int position){

        this.type = type;
        this.position = position;
    }

    public FragmentEvent(int type, int position,int flag){

        this.type = type;
        this.position = position;
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(int type) {
        this.type = type;
    }
}
