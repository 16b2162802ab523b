/*
 * Holds one vehicle colour option: an integer colour code, its display name and two Android
 * view-visibility ints. Being Serializable, each of its fields must stay a serializable type.
 */
package com.melvolin.driver.certification.bean;

import android.view.View;

import java.io.Serializable;

//车辆颜色
public class CarColor implements Serializable {

    private int color;//车辆颜色代码

    private String colorName;//车辆颜色名称

    private int boxVisible;//颜色圆框可见性

    private int checkVisible;//对勾可见性

    /**
     * Sets only the code and the name. The two visibility fields keep Java's default of 0, which
     * is the value of View.VISIBLE.
     */
    public CarColor(int color,String colorName){
        this.color = color;
        this.colorName = colorName;
    }


    public int getBoxVisible() {
        return View.GONE;
    }

    public int getCheckVisible() {
        return View.GONE;
    }

    public int getColor() {
        return color;
    }

    public String getColorName() {
        return colorName;
    }

    public void setBoxVisible(int boxVisible) {
        this.boxVisible = boxVisible;
    }

    public void setCheckVisible(int checkVisible) {
        this.checkVisible = checkVisible;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }
}
