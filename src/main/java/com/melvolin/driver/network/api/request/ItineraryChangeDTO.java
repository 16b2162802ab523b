/*
 * Names an itinerary and an order within it, with equals and hashCode over both ids. The ids are
 * compared as exact strings, and either may be null.
 */
package com.melvolin.driver.network.api.request;

public class ItineraryChangeDTO {
    private String itineraryId;
    private String itineraryOrderId;

    public String getItineraryId() {
        return itineraryId;
    }

    public String getItineraryOrderId() {
        return itineraryOrderId;
    }

    public void setItineraryId(String itineraryId) {
        this.itineraryId = itineraryId;
    }

    public void setItineraryOrderId(String itineraryOrderId) {
        this.itineraryOrderId = itineraryOrderId;
    }

    protected boolean canEqual(Object obj) {
        return obj instanceof ItineraryChangeDTO;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItineraryChangeDTO)) {
            return false;
        }
        ItineraryChangeDTO itineraryChangeDTO = (ItineraryChangeDTO) obj;
        // The reverse canEqual check keeps equals symmetric when a subclass narrows it.
        if (!itineraryChangeDTO.canEqual(this)) {
            return false;
        }
        String thisItineraryId = getItineraryId();
        String otherItineraryId = itineraryChangeDTO.getItineraryId();
        // Null matches only null; otherwise String.equals decides, so case and spacing count.
        if (thisItineraryId == null) {
            if (otherItineraryId != null) {
                return false;
            }
        } else if (!thisItineraryId.equals(otherItineraryId)) {
            return false;
        }
        String thisItineraryOrderId = getItineraryOrderId();
        String otherItineraryOrderId = itineraryChangeDTO.getItineraryOrderId();
        if (thisItineraryOrderId == null) {
            if (otherItineraryOrderId != null) {
                return false;
            }
        } else if (!thisItineraryOrderId.equals(otherItineraryOrderId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String thisItineraryId = getItineraryId();
        // Starts at 43, the value a null itineraryOrderId adds.
        int i = 43;
        int i2 = thisItineraryId == null ? 43 : thisItineraryId.hashCode();
        // 59 is added as the seed term before the single multiply.
        int result = i2 + 59;
        String thisItineraryOrderId = getItineraryOrderId();
        int i3 = result * 59 ;
        if (thisItineraryOrderId != null) {
            i = thisItineraryOrderId.hashCode();
        }
        // Both ids null gives (43+59)*59+43 = 6061.
        return i3 + i;
    }

    public String toString() {
        // Prints both ids, with unset ones as null.
        return "ItineraryChangeDTO(itineraryId=" + getItineraryId() + ", itineraryOrderId=" + getItineraryOrderId() + ")";
    }
}
