/*
 * Pairs a passenger name with a status string. Both are set through the constructor and can be
 * replaced later through the setters.
 */
package com.melvolin.driver.menu.plan.bean;

public class Passenger {
    private String passengerName;    // 乘客姓名
    private String passengerStatus;  // 乘车状态

    /**
     * There is no no-argument constructor. Neither argument is checked, so both values may be
     * null.
     */
    public Passenger(String passengerName, String passengerStatus) {
        this.passengerName = passengerName;
        this.passengerStatus = passengerStatus;
    }

    // Getter 和 Setter 方法
    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerStatus() {
        return passengerStatus;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPassengerStatus(String passengerStatus) {
        this.passengerStatus = passengerStatus;
    }
}
