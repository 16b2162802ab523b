package com.melvolin.driver.network.api.request;

import java.io.Serializable;

public class DriverItineraryInfoDTO implements Serializable {
    private Integer pageNo;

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
        if (!driverItineraryInfoDTO.canEqual(this)) {
            return false;
        }
        Integer pageNo2 = getPageNo();
        Integer pageNo3 = driverItineraryInfoDTO.getPageNo();
        if (pageNo2 == null) {
            if (pageNo3 != null) {
                return false;
            }
        } else if (!pageNo2.equals(pageNo3)) {
            return false;
        }
        Integer itineraryStatus2 = getItineraryStatus();
        Integer itineraryStatus3 = driverItineraryInfoDTO.getItineraryStatus();
        if (itineraryStatus2 == null) {
            if (itineraryStatus3 != null) {
                return false;
            }
        } else if (!itineraryStatus2.equals(itineraryStatus3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer pageNo2 = getPageNo();
        int i = 43;
        int i2 = pageNo2 == null ? 43 : pageNo2.hashCode();
        int result = i2 + 59;
        Integer itineraryStatus2 = getItineraryStatus();
        int i3 = result * 59 ;
        if (itineraryStatus2 != null) {
            i = itineraryStatus2.hashCode();
        }
        return i3 + i;
    }

    public String toString() {
        return "DriverItineraryInfoDTO(pageNo=" + getPageNo() + ", itineraryStatus=" + getItineraryStatus() + ")";
    }
}
