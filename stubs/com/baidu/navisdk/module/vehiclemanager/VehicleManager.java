// Stand-in for the module's vehicle settings: the vehicle type in use, 1 a car.
package com.baidu.navisdk.module.vehiclemanager;

public class VehicleManager {
    private static final VehicleManager instance = new VehicleManager();
    private int vehicleType = 1;

    public static VehicleManager getInstance() {
        return instance;
    }

    public int getVehicleType() {
        return vehicleType;
    }
}
