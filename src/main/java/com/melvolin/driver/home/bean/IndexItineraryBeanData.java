/*
 * Holds a departure time, an itinerary id and a status code, and implements Serializable so
 * instances can be written with Java serialization.
 */
package com.melvolin.driver.home.bean;

import java.io.Serializable;

public class IndexItineraryBeanData implements Serializable {
    private String depTime;
    private String itineraryId;
    private int itineraryStatus;

    public String getDepTime() {
        // Null is turned into an empty string only on read, while the field itself still holds
        // null, so the setter accepts null and getItineraryId behaves the same way.
        if (depTime == null) {
            return "";
        }
        return depTime;
    }

    public String getItineraryId() {
        if (itineraryId == null) {
            return "";
        }
        return itineraryId;
    }

    public int getItineraryStatus() {
        return itineraryStatus;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setItineraryId(String itineraryId) {
        this.itineraryId = itineraryId;
    }

    public void setItineraryStatus(int itineraryStatus) {
        this.itineraryStatus = itineraryStatus;
    }
}
