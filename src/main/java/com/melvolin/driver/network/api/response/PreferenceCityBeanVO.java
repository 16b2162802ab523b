/*
 * Carries one area entry with its code, name, order count, preferred-city id and province as
 * strings, and implements Parcelable so it can be passed between Android components.
 */
package com.melvolin.driver.network.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class PreferenceCityBeanVO implements Parcelable {
    /**
     * 所在地区区域编码
     */
    private String areaCode;
    /**
     * 所在地区区域名称
     */
    private String areaName;
    /**
     * 区域匹配的订单数量
     */
    private String ordersNum;
    /**
     * 首选城市主键id
     */
    private String preferredCityId;
    /**
     * 区域所在省
     */
    private String province;

    /**
     * Explicit no-argument constructor is needed because declaring the Parcel constructor removes
     * the implicit default one.
     */
    public PreferenceCityBeanVO() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Strings are written in a fixed order that the Parcel constructor reads back; reordering
     * either side swaps field values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.areaCode);
        parcel.writeString(this.areaName);
        parcel.writeString(this.ordersNum);
        parcel.writeString(this.preferredCityId);
        parcel.writeString(this.province);
    }

    protected PreferenceCityBeanVO(Parcel in) {
        this.areaCode = in.readString();
        this.areaName = in.readString();
        this.ordersNum = in.readString();
        this.preferredCityId = in.readString();
        this.province = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PreferenceCityBeanVO> CREATOR = new Creator<PreferenceCityBeanVO>() {
        @Override
        public PreferenceCityBeanVO createFromParcel(Parcel source) {
            return new PreferenceCityBeanVO(source);
        }

        @Override
        public PreferenceCityBeanVO[] newArray(int size) {
            return new PreferenceCityBeanVO[size];
        }
    };
}
