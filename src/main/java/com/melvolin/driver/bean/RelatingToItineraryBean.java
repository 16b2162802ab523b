/*
 * Carries trip-linking details between screens as a Parcelable. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and the explicit no-argument constructor lets
 * callers fill it through the setters.
 */
package com.melvolin.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 关联行程：抢单时带着订单的拼团信息去发布行程，或带着行程id、名称去编辑行程
 */
@Data
public class RelatingToItineraryBean implements Parcelable {

    private String itineraryOrderId;
    private String groupID;
    private String depDate;
    private long depTimeStamp;
    private int groupFlag;
    private String name;
    // 是否抢单
    private boolean grabbing;
    // 是否编辑行程
    private boolean modify;

    public static final Creator<RelatingToItineraryBean> CREATOR = new Creator<RelatingToItineraryBean>() {
        @Override
        public RelatingToItineraryBean createFromParcel(Parcel in) {
            return new RelatingToItineraryBean(in);
        }

        @Override
        public RelatingToItineraryBean[] newArray(int size) {
            return new RelatingToItineraryBean[size];
        }
    };

    /**
     * Must read fields in exactly the order writeToParcel writes them: three strings, the long,
     * the int, name, then the two flag bytes. A new field has to go in at the same position in
     * both methods, or every later field is read wrong.
     */
    protected RelatingToItineraryBean(Parcel in) {
        itineraryOrderId = in.readString();
        groupID = in.readString();
        depDate = in.readString();
        depTimeStamp = in.readLong();
        groupFlag = in.readInt();
        name = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        grabbing = in.readByte() != 0;
        modify = in.readByte() != 0;
    }

    public RelatingToItineraryBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itineraryOrderId);
        dest.writeString(groupID);
        dest.writeString(depDate);
        dest.writeLong(depTimeStamp);
        dest.writeInt(groupFlag);
        dest.writeString(name);
        dest.writeByte((byte) (grabbing ? 1 : 0));
        dest.writeByte((byte) (modify ? 1 : 0));
    }
}
