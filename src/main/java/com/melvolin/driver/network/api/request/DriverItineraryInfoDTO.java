/*
 * Holds a page number and an itinerary status filter as nullable Integers, with equals, hashCode
 * and toString over both. A null field means the value was not set, and equals treats two unset
 * fields as matching.
 */
package com.melvolin.driver.network.api.request;

import java.io.Serializable;

public class DriverItineraryInfoDTO implements Serializable {
    private Integer pageNo;

    /**
     * Compared and hashed after pageNo; swapping that order changes hash values but not equality.
     */
    private Integer itineraryStatus;

    public Integer getItineraryStatus() {
        return itineraryStatus;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setItineraryStatus(Integer itineraryStatus) {
        this.itineraryStatus = itineraryStatus;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    protected boolean canEqual(Object obj) {
        return obj instanceof DriverItineraryInfoDTO;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DriverItineraryInfoDTO)) {
            return false;
        }
        DriverItineraryInfoDTO driverItineraryInfoDTO = (DriverItineraryInfoDTO) obj;
        // The reverse canEqual check keeps equals symmetric if a subclass narrows canEqual.
        if (!driverItineraryInfoDTO.canEqual(this)) {
            return false;
        }
        // Integer.equals compares values, so separately boxed equal numbers still match.
        Integer thisPageNo = getPageNo();
        Integer otherPageNo = driverItineraryInfoDTO.getPageNo();
        if (thisPageNo == null) {
            if (otherPageNo != null) {
                return false;
            }
        } else if (!thisPageNo.equals(otherPageNo)) {
            return false;
        }
        Integer thisItineraryStatus = getItineraryStatus();
        Integer otherItineraryStatus = driverItineraryInfoDTO.getItineraryStatus();
        if (thisItineraryStatus == null) {
            if (otherItineraryStatus != null) {
                return false;
            }
        } else if (!thisItineraryStatus.equals(otherItineraryStatus)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer thisPageNo = getPageNo();
        // 43 is the hash used for a null field.
        int i = 43;
        // Integer.hashCode is the value itself, so pageNo 2 with a null status gives (2+59)*59+43
        // = 3642.
        int i2 = thisPageNo == null ? 43 : thisPageNo.hashCode();
        int result = i2 + 59;
        Integer thisItineraryStatus = getItineraryStatus();
        int i3 = result * 59 ;
        if (thisItineraryStatus != null) {
            i = thisItineraryStatus.hashCode();
        }
        return i3 + i;
    }

    public String toString() {
        // Unset fields print as null.
        return "DriverItineraryInfoDTO(pageNo=" + getPageNo() + ", itineraryStatus=" + getItineraryStatus() + ")";
    }
}
