/*
 * Carries one address choice (place text, province and city names with their picker indexes, a
 * selection type and three area codes) and lets Android pass it between components as a
 * Parcelable. Lombok's @Data supplies the accessors, while the Parcel constructor and
 * writeToParcel must stay field for field in the same order.
 */
package com.melvolin.driver.views.homeAddress;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 存放 地理位置信息
 */
@Data
public class AddressDataBean implements Parcelable {

    /**
     * String fields start empty rather than null, so a newly built bean never holds null text
     * until a setter or Parcel puts it there.
     */
    private String address = "";
    private String provinceStr = "";
    private String cityStr = "";
    private int provinceIndex;
    private int cityIndex;
    private int selectType;
    private String depAdCode = "";
    private String destAdCode = "";
    private String localAdCode = "";

    public AddressDataBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side alone shifts every later
     * value.
     */
    protected AddressDataBean(Parcel in) {
        address = in.readString();
        provinceStr = in.readString();
        cityStr = in.readString();
        provinceIndex = in.readInt();
        cityIndex = in.readInt();
        selectType = in.readInt();
        depAdCode = in.readString();
        destAdCode = in.readString();
        localAdCode = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AddressDataBean> CREATOR = new Creator<AddressDataBean>() {
        @Override
        public AddressDataBean createFromParcel(Parcel in) {
            return new AddressDataBean(in);
        }

        @Override
        public AddressDataBean[] newArray(int size) {
            return new AddressDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(provinceStr);
        dest.writeString(cityStr);
        dest.writeInt(provinceIndex);
        dest.writeInt(cityIndex);
        dest.writeInt(selectType);
        dest.writeString(depAdCode);
        dest.writeString(destAdCode);
        dest.writeString(localAdCode);
    }
}
