/*
 * Requests a ranking for a period and a mode, using the codes listed on its fields, with equals
 * and hashCode over both.
 */
package com.melvolin.driver.network.api.request;

import java.io.Serializable;

public class DriverRankListDTO implements Serializable {
    /**
     * The explicit id stops Java serialization from rejecting data when the class is recompiled
     * with compatible changes.
     */
    private static final long serialVersionUID = -5255544699020977909L;

    //统计时期 0本日  1本周 2本月
    private String period;

    //统计模式 0抢单数量 1接单率 2赚钱金额
    private Integer mode;

    /**
     * Nullable: null means the mode is not set, and equals treats two nulls as a match.
     */
    public Integer getMode() {
        return mode;
    }

    /**
     * The period is held as text although its codes are digits, so equality needs the exact same
     * string, and " 0" would not match "0".
     */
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
        // mode is compared before period, the reverse of declaration order; only the hash value
        // depends on that order.
        Integer thisMode = getMode();
        Integer otherMode = driverRankListDTO.getMode();
        if (thisMode == null) {
            if (otherMode != null) {
                return false;
            }
        } else if (!thisMode.equals(otherMode)) {
            return false;
        }
        String thisPeriod = getPeriod();
        String otherPeriod = driverRankListDTO.getPeriod();
        if (thisPeriod == null) {
            if (otherPeriod != null) {
                return false;
            }
        } else if (!thisPeriod.equals(otherPeriod)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer thisMode = getMode();
        int i = 43;
        int i2 = thisMode == null ? 43 : thisMode.hashCode();
        int result = i2 + 59;
        String thisPeriod = getPeriod();
        // mode 1 with period "0" gives (1+59)*59 + "0".hashCode() = 3540+48 = 3588.
        int i3 = result * 59 ;
        if (thisPeriod != null) {
            i = thisPeriod.hashCode();
        }
        return i3 + i;
    }

    public String toString() {
        return "DriverRankListDTO(period=" + getPeriod() + ", mode=" + getMode() + ")";
    }
}
