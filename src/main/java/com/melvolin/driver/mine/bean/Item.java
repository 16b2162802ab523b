/*
 * Pairs two int values, itemName and itemIcon, which are set at construction and can be replaced
 * later through setters. There is no no-argument constructor, so both values must be supplied
 * whenever an instance is created.
 */
package com.melvolin.driver.mine.bean;

public class Item {

    private int itemName;
    private int itemIcon;

    public Item(int itemName, int itemIcon) {

        this.itemName = itemName;
        this.itemIcon = itemIcon;


    }

    public int getItemIcon() {
        return itemIcon;
    }

    public int getItemName() {
        return itemName;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setItemName(int itemName) {
        this.itemName = itemName;
    }
}
