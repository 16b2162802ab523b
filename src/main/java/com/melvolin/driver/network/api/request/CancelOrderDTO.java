package com.melvolin.driver.network.api.request;

public class CancelOrderDTO {
    private String itineraryOrderId;
    private String cancelReasonType;
    private String cancelReason;

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelReasonType() {
        return cancelReasonType;
    }

    public String getItineraryOrderId() {
        return itineraryOrderId;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelReasonType(String cancelReasonType) {
        this.cancelReasonType = cancelReasonType;
    }

    public void setItineraryOrderId(String itineraryOrderId) {
        this.itineraryOrderId = itineraryOrderId;
    }

    protected boolean canEqual(Object obj) {
        return obj instanceof CancelOrderDTO;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CancelOrderDTO)) {
            return false;
        }
        CancelOrderDTO cancelOrderDTO = (CancelOrderDTO) obj;
        if (!cancelOrderDTO.canEqual(this)) {
            return false;
        }
        String itineraryOrderId2 = getItineraryOrderId();
        String itineraryOrderId3 = cancelOrderDTO.getItineraryOrderId();
        if (itineraryOrderId2 == null) {
            if (itineraryOrderId3 != null) {
                return false;
            }
        } else if (!itineraryOrderId2.equals(itineraryOrderId3)) {
            return false;
        }
        String cancelReasonType2 = getCancelReasonType();
        String cancelReasonType3 = cancelOrderDTO.getCancelReasonType();
        if (cancelReasonType2 == null) {
            if (cancelReasonType3 != null) {
                return false;
            }
        } else if (!cancelReasonType2.equals(cancelReasonType3)) {
            return false;
        }
        String cancelReason2 = getCancelReason();
        String cancelReason3 = cancelOrderDTO.getCancelReason();
        if (cancelReason2 == null) {
            if (cancelReason3 != null) {
                return false;
            }
        } else if (!cancelReason2.equals(cancelReason3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String itineraryOrderId2 = getItineraryOrderId();
        int i = 43;
        int i2 = itineraryOrderId2 == null ? 43 : itineraryOrderId2.hashCode();
        int result = i2 + 59;
        String cancelReasonType2 = getCancelReasonType();
        result = (result * 59) + (cancelReasonType2 == null ? 43 : cancelReasonType2.hashCode());
        String cancelReason2 = getCancelReason();
        int i3 = result * 59 ;
        if (cancelReason2 != null) {
            i = cancelReason2.hashCode();
        }
        return i3 + i;
    }

    public String toString() {
        return "CancelOrderDTO(itineraryOrderId=" + getItineraryOrderId() + ", cancelReasonType=" + getCancelReasonType() + ", cancelReason=" + getCancelReason() + ")";
    }
}
