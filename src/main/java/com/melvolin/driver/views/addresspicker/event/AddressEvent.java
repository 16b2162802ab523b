/*
 * Carries which picker page sent a selection, the item's position and, optionally, the chosen
 * name. The two-argument constructor leaves the name null.
 */
package com.melvolin.driver.views.addresspicker.event;

/**
 * @describe 选择地址时发送的事件
 */
public class AddressEvent {

    // type:表示当前是哪一页发送的  position:当前item是第几个位置  name:选中的地址名称
    private int type, position;

    private String name;

    public AddressEvent(int type, int position) {

        this.type = type;
        this.position = position;
    }

    public AddressEvent(int type, int position, String name) {

        this.type = type;
        this.position = position;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
