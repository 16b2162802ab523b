package com.melvolin.driver.network.api.request;

public class DriverRankListIndexDTO {
    private String period;

    private int mode;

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
        if (getMode() != driverRankListIndexDTO.getMode()) {
            return false;
        }
        String period2 = getPeriod();
        String period3 = driverRankListIndexDTO.getPeriod();
        if (period2 == null) {
            if (period3 != null) {
                return false;
            }
        } else if (!period2.equals(period3)) {
            return false;
        }
        String pageNo2 = getPageNo();
        String pageNo3 = driverRankListIndexDTO.getPageNo();
        if (pageNo2 == null) {
            if (pageNo3 != null) {
                return false;
            }
        } else if (!pageNo2.equals(pageNo3)) {
            return false;
        }
        String pageSize2 = getPageSize();
        String pageSize3 = driverRankListIndexDTO.getPageSize();
        if (pageSize2 == null) {
            if (pageSize3 != null) {
                return false;
            }
        } else if (!pageSize2.equals(pageSize3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 59 + getMode();
        String period2 = getPeriod();
        result = (result * 59) + (period2 == null ? 43 : period2.hashCode());
        String pageNo2 = getPageNo();
        result = (result * 59) + (pageNo2 == null ? 43 : pageNo2.hashCode());
        String pageSize2 = getPageSize();
        return (result * 59) + (pageSize2 == null ? 43 : pageSize2.hashCode());
    }

    public String toString() {
        return "DriverRankListIndexDTO(period=" + getPeriod() + ", mode=" + getMode() + ", pageNo=" + getPageNo() + ", pageSize=" + getPageSize() + ")";
    }
}
