package com.melvolin.driver.network.api.request;

import java.io.Serializable;

public class DriverLocationDTO implements Serializable {
    private static final long serialVersionUID = 3291587606250793590L;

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
        Double degree2 = getDegree();
        Double degree3 = driverLocationDTO.getDegree();
        if (degree2 == null) {
            if (degree3 != null) {
                return false;
            }
        } else if (!degree2.equals(degree3)) {
            return false;
        }
        String longitude2 = getLongitude();
        String longitude3 = driverLocationDTO.getLongitude();
        if (longitude2 == null) {
            if (longitude3 != null) {
                return false;
            }
        } else if (!longitude2.equals(longitude3)) {
            return false;
        }
        String latitude2 = getLatitude();
        String latitude3 = driverLocationDTO.getLatitude();
        if (latitude2 == null) {
            if (latitude3 != null) {
                return false;
            }
        } else if (!latitude2.equals(latitude3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Double degree2 = getDegree();
        int i = 43;
        int i2 = degree2 == null ? 43 : degree2.hashCode();
        int result = i2 + 59;
        String longitude2 = getLongitude();
        result = (result * 59) + (longitude2 == null ? 43 : longitude2.hashCode());
        String latitude2 = getLatitude();
        int i3 = result * 59 ;
        if (latitude2 != null) {
            i = latitude2.hashCode();
        }
        return i3 + i;
    }

    public String toString() {
        return "DriverLocationDTO(longitude=" + getLongitude() + ", latitude=" + getLatitude() + ", degree=" + getDegree() + ")";
    }
}
