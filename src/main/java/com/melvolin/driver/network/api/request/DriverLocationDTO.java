/*
 * Carries a position as longitude and latitude strings plus a heading in a Double, and is
 * serializable with a fixed version id. equals and hashCode take degree first, then longitude,
 * then latitude, while toString uses declaration order.
 */
package com.melvolin.driver.network.api.request;

import java.io.Serializable;

public class DriverLocationDTO implements Serializable {
    /**
     * Pinning the id stops Java serialization from rejecting streams when the class is recompiled
     * with compatible changes.
     */
    private static final long serialVersionUID = 3291587606250793590L;

    /**
     * Kept as text, so equality is by exact characters: 30.5 and 30.50 are different.
     */
    private String longitude;

    private String latitude;

    private Double degree;

    public Double getDegree() {
        return degree;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setDegree(Double degree) {
        this.degree = degree;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    protected boolean canEqual(Object obj) {
        return obj instanceof DriverLocationDTO;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DriverLocationDTO)) {
            return false;
        }
        DriverLocationDTO driverLocationDTO = (DriverLocationDTO) obj;
        if (!driverLocationDTO.canEqual(this)) {
            return false;
        }
        // Double.equals treats NaN as equal to NaN but 0.0 and -0.0 as different, unlike ==.
        Double thisDegree = getDegree();
        Double otherDegree = driverLocationDTO.getDegree();
        if (thisDegree == null) {
            if (otherDegree != null) {
                return false;
            }
        } else if (!thisDegree.equals(otherDegree)) {
            return false;
        }
        String thisLongitude = getLongitude();
        String otherLongitude = driverLocationDTO.getLongitude();
        if (thisLongitude == null) {
            if (otherLongitude != null) {
                return false;
            }
        } else if (!thisLongitude.equals(otherLongitude)) {
            return false;
        }
        String thisLatitude = getLatitude();
        String otherLatitude = driverLocationDTO.getLatitude();
        if (thisLatitude == null) {
            if (otherLatitude != null) {
                return false;
            }
        } else if (!thisLatitude.equals(otherLatitude)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Double thisDegree = getDegree();
        int i = 43;
        // 43 replaces a null field, and each step multiplies the running total by 59.
        int i2 = thisDegree == null ? 43 : thisDegree.hashCode();
        int result = i2 + 59;
        String thisLongitude = getLongitude();
        result = (result * 59) + (thisLongitude == null ? 43 : thisLongitude.hashCode());
        String thisLatitude = getLatitude();
        int i3 = result * 59 ;
        if (thisLatitude != null) {
            i = thisLatitude.hashCode();
        }
        // With all three fields null the result is ((43+59)*59+43)*59+43 = 357642.
        return i3 + i;
    }

    public String toString() {
        // Prints fields in declaration order, not the order equals checks them.
        return "DriverLocationDTO(longitude=" + getLongitude() + ", latitude=" + getLatitude() + ", degree=" + getDegree() + ")";
    }
}
