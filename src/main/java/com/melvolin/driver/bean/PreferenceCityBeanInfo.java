/*
 * Describes one area, meaning its code, name, province and preferred-city id, together with its
 * order count, all held as strings. It implements Parcelable so that it can travel in a Parcel.
 */
package com.melvolin.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class PreferenceCityBeanInfo implements Parcelable {
    private String areaCode;
    private String areaName;
    /**
     * Held as text, so it must be parsed before any arithmetic is done on it.
     */
    private String ordersNum;
    private String preferredCityId;
    private String province;

    public static final Creator<PreferenceCityBeanInfo> CREATOR = new Creator<PreferenceCityBeanInfo>() {
        @Override
        public PreferenceCityBeanInfo createFromParcel(Parcel in) {
            return new PreferenceCityBeanInfo(in);
        }

        @Override
        public PreferenceCityBeanInfo[] newArray(int size) {
            return new PreferenceCityBeanInfo[size];
        }
    };

    /**
     * Reads the five strings in the same order writeToParcel writes them; swapping two reads, such
     * as the first two, would put the area code into areaName.
     */
    protected PreferenceCityBeanInfo(Parcel in) {
        areaCode = in.readString();
        areaName = in.readString();
        ordersNum = in.readString();
        preferredCityId = in.readString();
        province = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(areaName);
        dest.writeString(ordersNum);
        dest.writeString(preferredCityId);
        dest.writeString(province);
    }
}
