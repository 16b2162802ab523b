/*
 * Driving-mode logic whose constructor builds its parameters and fills them from the cloud config
 * at once, so they are loaded as soon as an instance exists.
 */
package com.baidu.navisdk.module.routeresult.logic.driving;

import com.baidu.navisdk.module.routeresultbase.logic.driving.BaseDrivingLogic;

public class DrivingModeLogic extends BaseDrivingLogic {

    private boolean enabledFlag = false;

    private DrivingModeParams drivingParams = null;

    public DrivingModeLogic() {
        drivingParams = new DrivingModeParams();
        drivingParams.loadFromCloud();
    }
}
