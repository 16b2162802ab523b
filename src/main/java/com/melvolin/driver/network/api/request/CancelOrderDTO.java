/*
 * Carries an itinerary order id, a cancel reason type and a free-text reason as a mutable bean.
 * Equality, hashing and toString cover the same three fields, so instances with equal fields act
 * as the same map key or set member, as long as no setter runs on them in between.
 */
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

    /**
     * equals checks this on the other object, so a subclass that overrides it to reject plain
     * instances keeps equals symmetric.
     */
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
        // Asking the other side as well stops a base instance from equaling a subclass that opted
        // out through canEqual.
        if (!cancelOrderDTO.canEqual(this)) {
            return false;
        }
        String thisItineraryOrderId = getItineraryOrderId();
        String otherItineraryOrderId = cancelOrderDTO.getItineraryOrderId();
        // Two nulls count as equal here, but null against a value does not.
        if (thisItineraryOrderId == null) {
            if (otherItineraryOrderId != null) {
                return false;
            }
        } else if (!thisItineraryOrderId.equals(otherItineraryOrderId)) {
            return false;
        }
        String thisCancelReasonType = getCancelReasonType();
        String otherCancelReasonType = cancelOrderDTO.getCancelReasonType();
        if (thisCancelReasonType == null) {
            if (otherCancelReasonType != null) {
                return false;
            }
        } else if (!thisCancelReasonType.equals(otherCancelReasonType)) {
            return false;
        }
        String thisCancelReason = getCancelReason();
        String otherCancelReason = cancelOrderDTO.getCancelReason();
        if (thisCancelReason == null) {
            if (otherCancelReason != null) {
                return false;
            }
        } else if (!thisCancelReason.equals(otherCancelReason)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String thisItineraryOrderId = getItineraryOrderId();
        // 43 stands in for any null field and 59 is the multiplier; int arithmetic wraps silently
        // on overflow.
        int i = 43;
        int i2 = thisItineraryOrderId == null ? 43 : thisItineraryOrderId.hashCode();
        int result = i2 + 59;
        String thisCancelReasonType = getCancelReasonType();
        result = (result * 59) + (thisCancelReasonType == null ? 43 : thisCancelReasonType.hashCode());
        String thisCancelReason = getCancelReason();
        int i3 = result * 59 ;
        if (thisCancelReason != null) {
            i = thisCancelReason.hashCode();
        }
        // With all three fields null: (43+59)*59+43 = 6061, then 6061*59+43 = 357642.
        return i3 + i;
    }

    public String toString() {
        // Prints each field in declaration order, with nulls as the text null.
        return "CancelOrderDTO(itineraryOrderId=" + getItineraryOrderId() + ", cancelReasonType=" + getCancelReasonType() + ", cancelReason=" + getCancelReason() + ")";
    }
}
