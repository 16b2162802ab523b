/*
 * A parcelable record of one picked address: the full address text, province, city, county and
 * town names with their list indexes, several level and type ints, three flags, and an area text
 * and code pair. Lombok @Data supplies the getters, setters, equals, hashCode and toString. The
 * Parcel constructor and writeToParcel must handle the fields in exactly the same order, because a
 * Parcel is a positional stream with no field names.
 */
package com.melvolin.driver.views.itinerary;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class AddressDataInfo implements Parcelable {
    private String address;

    private String provinceStr;
    private String cityStr;
    private String countyStr;
    private String townStr;

    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private int townIndex;

    private int actualLevel;
    private int level;
    private int depLevel;
    private int desLevel;
    private int type;

    private boolean isSelected;
    private boolean isDesUnlimited;
    private boolean isDepUnlimited;
    /**
     * These two default to "", so a default-constructed object has non-null values here, unlike
     * the other strings.
     */
    private String areaFicStr = "";
    private String areaFicCode = "";

    public AddressDataInfo() {
    }

    /**
     * Reads seven strings, then nine ints, then three bytes, matching writeToParcel step for step.
     * A new field must be added at the same spot in both methods, or every later value is read
     * into the wrong field.
     */
    public AddressDataInfo(Parcel in) {
        address = in.readString();
        provinceStr = in.readString();
        cityStr = in.readString();
        countyStr = in.readString();
        townStr = in.readString();
        areaFicStr = in.readString();
        areaFicCode = in.readString();
        provinceIndex = in.readInt();
        cityIndex = in.readInt();
        countyIndex = in.readInt();
        townIndex = in.readInt();

        actualLevel = in.readInt();
        level = in.readInt();
        depLevel = in.readInt();
        desLevel = in.readInt();
        type = in.readInt();

        // Each boolean travels as one byte, and any nonzero byte reads as true. Dep is read before
        // Des here, which differs from the declaration order but matches the write order.
        isSelected = in.readByte() != 0;
        isDepUnlimited = in.readByte() != 0;
        isDesUnlimited = in.readByte() != 0;

    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AddressDataInfo> CREATOR = new Creator<AddressDataInfo>() {
        @Override
        public AddressDataInfo createFromParcel(Parcel in) {
            return new AddressDataInfo(in);
        }

        @Override
        public AddressDataInfo[] newArray(int size) {
            return new AddressDataInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(provinceStr);
        dest.writeString(cityStr);
        dest.writeString(countyStr);
        dest.writeString(townStr);
        dest.writeString(areaFicStr);
        dest.writeString(areaFicCode);
        dest.writeInt(provinceIndex);
        dest.writeInt(cityIndex);
        dest.writeInt(countyIndex);
        dest.writeInt(townIndex);

        dest.writeInt(actualLevel);
        dest.writeInt(level);
        dest.writeInt(depLevel);
        dest.writeInt(desLevel);
        dest.writeInt(type);

        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isDepUnlimited ? 1 : 0));
        dest.writeByte((byte) (isDesUnlimited ? 1 : 0));

    }
}
