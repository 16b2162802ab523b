/*
 * Stand-in for the navigation module's scene switch event: posted when the user switches the
 * route result page to another vehicle.
 */
package com.baidu.navisdk.module.routeresultbase.model.eventbusbean;

public class SceneSwitchEvent {

    private final int vehicleMode;

    public SceneSwitchEvent(int vehicleMode) {
        this.vehicleMode = vehicleMode;
    }

    public int getVehicleMode() {
        return vehicleMode;
    }
}
