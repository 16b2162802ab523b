/*
 * Reports the driver's position to the location service, reusing one static DTO that each call
 * overwrites. A counter thins the uploads: while DriverApplication.isHawkEye is false only every
 * second call sends, and while it is true every call sends.
 */
package com.melvolin.driver.home.model;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.network.api.FengPaiAPI;
import com.melvolin.driver.network.api.request.DriverLocationDTO;
import com.melvolin.driver.network.api.service.LocationService;
import com.melvolin.driver.tools.LogUtils;

import io.reactivex.schedulers.Schedulers;

public class LocationModel {

    private static DriverLocationDTO mDriverLocationDTO;

    private static int reportsNum;

    static {
        mDriverLocationDTO = new DriverLocationDTO();
    }

    public static void locationUpdate(Double latitude, Double longitude, float direction) {
        LogUtils.d("PositioningModel: " + longitude);
        // String concatenation turns a null Double into the text null instead of throwing.
        mDriverLocationDTO.setLatitude("" + latitude);
        mDriverLocationDTO.setLongitude("" + longitude);
        mDriverLocationDTO.setDegree((int) direction + 0.12);

        if (!DriverApplication.isHawkEye) {
            reportsNum++;
        } else {
            reportsNum = 0;
        }
        // With isHawkEye false, counts 1, 2, 3, 4 send only on 2 and 4. With it true the counter
        // is reset to 0, and since 0 % 2 is 0 every call sends.
        if (reportsNum % 2 == 0) {
            // The result is ignored and failures are only logged; there is no observeOn, so
            // nothing here touches the main thread.
            FengPaiAPI.service(LocationService.class)
                    .update(mDriverLocationDTO).subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                    }, throwable -> LogUtils.d("PositioningModel upload failed: " + throwable.getMessage()));
        }
    }
}
