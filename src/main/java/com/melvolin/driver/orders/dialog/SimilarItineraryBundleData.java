/*
 * Carries the order fields that the similar-itinerary dialog needs across a Bundle as a
 * Parcelable. Lombok generates the getters and setters, and the chained setters return the
 * instance.
 */
package com.melvolin.driver.orders.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class SimilarItineraryBundleData implements Parcelable {

    private int orderNum;
    private String groupID;
    private String itineraryOrderId;
    private String depDate;
    private long depTimeStamp;
    private int groupFlag;

    public SimilarItineraryBundleData() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or reordering a
     * field in one place but not the other would shift every later read.
     */
    protected SimilarItineraryBundleData(Parcel in) {
        orderNum = in.readInt();
        groupID = in.readString();
        itineraryOrderId = in.readString();
        depDate = in.readString();
        depTimeStamp = in.readLong();
        groupFlag = in.readInt();
    }

    public static final Creator<SimilarItineraryBundleData> CREATOR = new Creator<SimilarItineraryBundleData>() {
        @Override
        public SimilarItineraryBundleData createFromParcel(Parcel in) {
            return new SimilarItineraryBundleData(in);
        }

        @Override
        public SimilarItineraryBundleData[] newArray(int size) {
            return new SimilarItineraryBundleData[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderNum);
        dest.writeString(groupID);
        dest.writeString(itineraryOrderId);
        dest.writeString(depDate);
        dest.writeLong(depTimeStamp);
        dest.writeInt(groupFlag);
    }
}
