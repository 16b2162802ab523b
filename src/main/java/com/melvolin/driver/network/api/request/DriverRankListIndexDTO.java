/*
 * Asks for one page of a ranking by period, mode, page number and page size, with value-based
 * equals and hashCode. Unlike the other rank request, mode is a primitive int that defaults to 0,
 * and the page fields are strings.
 */
package com.melvolin.driver.network.api.request;

public class DriverRankListIndexDTO {
    private String period;

    /**
     * Primitive, so it cannot be unset, and a fresh instance already reports mode 0.
     */
    private int mode;

    /**
     * Both paging values are text compared by exact characters, so "1" and "01" differ.
     */
    private String pageNo;

    private String pageSize;

    public int getMode() {
        return mode;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPeriod() {
        return period;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    protected boolean canEqual(Object obj) {
        return obj instanceof DriverRankListIndexDTO;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DriverRankListIndexDTO)) {
            return false;
        }
        DriverRankListIndexDTO driverRankListIndexDTO = (DriverRankListIndexDTO) obj;
        if (!driverRankListIndexDTO.canEqual(this)) {
            return false;
        }
        // The primitive mode is checked first with ==, before any string comparison.
        if (getMode() != driverRankListIndexDTO.getMode()) {
            return false;
        }
        String thisPeriod = getPeriod();
        String otherPeriod = driverRankListIndexDTO.getPeriod();
        if (thisPeriod == null) {
            if (otherPeriod != null) {
                return false;
            }
        } else if (!thisPeriod.equals(otherPeriod)) {
            return false;
        }
        String thisPageNo = getPageNo();
        String otherPageNo = driverRankListIndexDTO.getPageNo();
        if (thisPageNo == null) {
            if (otherPageNo != null) {
                return false;
            }
        } else if (!thisPageNo.equals(otherPageNo)) {
            return false;
        }
        String thisPageSize = getPageSize();
        String otherPageSize = driverRankListIndexDTO.getPageSize();
        if (thisPageSize == null) {
            if (otherPageSize != null) {
                return false;
            }
        } else if (!thisPageSize.equals(otherPageSize)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With no null branch the int mode is added directly, so mode 2 starts the hash at 61.
        int result = 59 + getMode();
        String thisPeriod = getPeriod();
        result = (result * 59) + (thisPeriod == null ? 43 : thisPeriod.hashCode());
        String thisPageNo = getPageNo();
        result = (result * 59) + (thisPageNo == null ? 43 : thisPageNo.hashCode());
        String thisPageSize = getPageSize();
        // A fresh instance gives 59, then 59*59+43 = 3524, then 207959, then 12269624.
        return (result * 59) + (thisPageSize == null ? 43 : thisPageSize.hashCode());
    }

    public String toString() {
        // Prints period before mode, following declaration order.
        return "DriverRankListIndexDTO(period=" + getPeriod() + ", mode=" + getMode() + ", pageNo=" + getPageNo() + ", pageSize=" + getPageSize() + ")";
    }
}
