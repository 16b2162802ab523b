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
        if (!itineraryChangeDTO.canEqual(this)) {
            return false;
        }
        String itineraryId2 = getItineraryId();
        String itineraryId3 = itineraryChangeDTO.getItineraryId();
        if (itineraryId2 == null) {
            if (itineraryId3 != null) {
                return false;
            }
        } else if (!itineraryId2.equals(itineraryId3)) {
            return false;
        }
        String itineraryOrderId2 = getItineraryOrderId();
        String itineraryOrderId3 = itineraryChangeDTO.getItineraryOrderId();
        if (itineraryOrderId2 == null) {
            if (itineraryOrderId3 != null) {
                return false;
            }
        } else if (!itineraryOrderId2.equals(itineraryOrderId3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String itineraryId2 = getItineraryId();
        int i = 43;
        int i2 = itineraryId2 == null ? 43 : itineraryId2.hashCode();
        int result = i2 + 59;
        String itineraryOrderId2 = getItineraryOrderId();
        int i3 = result * 59 ;
        if (itineraryOrderId2 != null) {
            i = itineraryOrderId2.hashCode();
        }
        return i3 + i;
    }

    public String toString() {
        return "ItineraryChangeDTO(itineraryId=" + getItineraryId() + ", itineraryOrderId=" + getItineraryOrderId() + ")";
    }
}
