/*
 * Holds one settings row's texts, checked state and three int visibility values, which
 * SettingNewAdapter passes to setVisibility.
 */
package com.melvolin.driver.menu.settings.bean;

import lombok.Data;

/**
 * Lombok generates the accessors; for the boolean isChecked field the getter is isChecked() and
 * the setter is setChecked().
 */
@Data
public class ListViewItemInfo {
    private String itemName;
    private String itemTxt;
    /**
     * Not set by the constructor, so it starts false until the setter is called.
     */
    private boolean isChecked;
    private int itemVisible;
    private int itemTxtVisible;
    private int itemSwitchVisible;

    public ListViewItemInfo(String itemName, String itemTxt, int itemVisible,
                            int itemTxtVisible, int itemSwitchVisible) {
        this.itemName = itemName;
        this.itemTxt = itemTxt;
        this.itemVisible = itemVisible;
        this.itemTxtVisible = itemTxtVisible;
        this.itemSwitchVisible = itemSwitchVisible;
    }
}
