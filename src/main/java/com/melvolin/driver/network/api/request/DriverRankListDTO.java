package com.melvolin.driver.network.api.request;

import java.io.Serializable;

public class DriverRankListDTO implements Serializable {
    private static final long serialVersionUID = -5255544699020977909L;

    //统计时期 0本日  1本周 2本月
    private String period;

    //统计模式 0抢单数量 1接单率 2赚钱金额
    private Integer mode;

    public Integer getMode() {
        return mode;
    }

    public String getPeriod() {
        return period;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    protected boolean canEqual(Object obj) {
        return obj instanceof DriverRankListDTO;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DriverRankListDTO)) {
            return false;
        }
        DriverRankListDTO driverRankListDTO = (DriverRankListDTO) obj;
        if (!driverRankListDTO.canEqual(this)) {
            return false;
        }
        Integer mode2 = getMode();
        Integer mode3 = driverRankListDTO.getMode();
        if (mode2 == null) {
            if (mode3 != null) {
                return false;
            }
        } else if (!mode2.equals(mode3)) {
            return false;
        }
        String period2 = getPeriod();
        String period3 = driverRankListDTO.getPeriod();
        if (period2 == null) {
            if (period3 != null) {
                return false;
            }
        } else if (!period2.equals(period3)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer mode2 = getMode();
        int i = 43;
        int i2 = mode2 == null ? 43 : mode2.hashCode();
        int result = i2 + 59;
        String period2 = getPeriod();
        int i3 = result * 59 ;
        if (period2 != null) {
            i = period2.hashCode();
        }
        return i3 + i;
    }

    public String toString() {
        return "DriverRankListDTO(period=" + getPeriod() + ", mode=" + getMode() + ")";
    }
}
