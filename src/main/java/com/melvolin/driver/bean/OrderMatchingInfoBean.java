/*
 * Carries one matching order's details (ids, departure date and time, amounts, counties and
 * places, history counters and timestamps) between Android components through a Parcel. The Parcel
 * constructor and writeToParcel form a pair and must read and write the same fields in the same
 * order and with the same types, while CREATOR is the hook Android uses to call that constructor.
 * The static from method turns whatever a page got as its order info into this type, reducing an
 * older list item to a bean that holds only its order id.
 */
package com.melvolin.driver.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvolin.driver.order.bean.ItineraryRouteBeanData;

import lombok.Data;

@Data
public class OrderMatchingInfoBean implements Parcelable {

    private String itineraryOrderId;
    private String preferredCityId;
    private String groupId;
    private String depDate;
    private String depTime;
    private String peopleNum;
    private int groupFlag;
    private int carpoolLogo;
    private double orderAmount;
    private double platformSubsidyAmount;
    private String depCounty;
    private String destCounty;
    private String waypoint;
    private String departure;
    private String destination;
    private int orderNum;
    private long reOrderTime;
    /**
     * Boxed so that it can be absent; writeToParcel marks that with a flag byte, unlike the other
     * numeric fields.
     */
    private Long depTimestamp;
    private int cancelHistory;
    private int browseHistory;
    private String conditionProvince;
    private String conditionCity;
    private String conditionCounty;
    private long orderTime;

    /**
     * Android calls createFromParcel when it unpacks a parcelled bean and newArray when it unpacks
     * an array of them.
     */
    public static final Creator<OrderMatchingInfoBean> CREATOR = new Creator<OrderMatchingInfoBean>() {
        @Override
        public OrderMatchingInfoBean createFromParcel(Parcel in) {
            return new OrderMatchingInfoBean(in);
        }

        @Override
        public OrderMatchingInfoBean[] newArray(int size) {
            return new OrderMatchingInfoBean[size];
        }
    };

    /**
     * Reads in exactly the order that writeToParcel writes; if one read moves, each later field
     * takes the next field's bytes, so swapping orderNum and reOrderTime would misread every field
     * after them.
     */
    protected OrderMatchingInfoBean(Parcel in) {
        itineraryOrderId = in.readString();
        preferredCityId = in.readString();
        groupId = in.readString();
        depDate = in.readString();
        depTime = in.readString();
        peopleNum = in.readString();
        groupFlag = in.readInt();
        carpoolLogo = in.readInt();
        orderAmount = in.readDouble();
        platformSubsidyAmount = in.readDouble();
        depCounty = in.readString();
        destCounty = in.readString();
        waypoint = in.readString();
        departure = in.readString();
        destination = in.readString();
        orderNum = in.readInt();
        reOrderTime = in.readLong();
        // a 0 marker means depTimestamp was null when written
        depTimestamp = in.readByte() == (byte) 0 ? null : in.readLong();
        cancelHistory = in.readInt();
        browseHistory = in.readInt();
        conditionProvince = in.readString();
        conditionCity = in.readString();
        conditionCounty = in.readString();
        orderTime = in.readLong();
    }

    /**
     * Leaves every field at its default, so strings and depTimestamp are null and numbers are
     * zero; from uses it.
     */
    public OrderMatchingInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itineraryOrderId);
        dest.writeString(preferredCityId);
        dest.writeString(groupId);
        dest.writeString(depDate);
        dest.writeString(depTime);
        dest.writeString(peopleNum);
        dest.writeInt(groupFlag);
        dest.writeInt(carpoolLogo);
        dest.writeDouble(orderAmount);
        dest.writeDouble(platformSubsidyAmount);
        dest.writeString(depCounty);
        dest.writeString(destCounty);
        dest.writeString(waypoint);
        dest.writeString(departure);
        dest.writeString(destination);
        dest.writeInt(orderNum);
        dest.writeLong(reOrderTime);
        // The flag byte tells the reader whether a long follows: 0 alone for null, or 1 and then
        // the value.
        if (depTimestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(depTimestamp);
        }
        dest.writeInt(cancelHistory);
        dest.writeInt(browseHistory);
        dest.writeString(conditionProvince);
        dest.writeString(conditionCity);
        dest.writeString(conditionCounty);
        dest.writeLong(orderTime);
    }

    /**
     * 页面收到的 "orderInfo": 本类, 或旧列表传来的 ItineraryRouteBeanData 订单(详情与相似行程按订单号加载)
     */
    public static OrderMatchingInfoBean from(Object orderInfo) {
        // A null input fails the instanceof check and the cast returns null; a non-null object of
        // any other type throws ClassCastException.
        if (!(orderInfo instanceof ItineraryRouteBeanData.MatchingOrderVOListBean)) {
            return (OrderMatchingInfoBean) orderInfo;
        }
        // Only itineraryOrderId is filled in here, so other code must load the rest by that order
        // id.
        OrderMatchingInfoBean bean = new OrderMatchingInfoBean();
        bean.setItineraryOrderId(((ItineraryRouteBeanData.MatchingOrderVOListBean) orderInfo).getOrderId());
        return bean;
    }
}
