/*
 * Checks two conversions. getOn turns a passenger's pick-up point, given as server GCJ-02 strings,
 * into a Baidu plan node in BD-09. BDtoGCJ02 then brings that node's location back to the original
 * point.
 */
package com.melvolin.driver.map;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.melvolin.driver.home.bean.RoutePlanningBeanData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaiduMapUtilsTest {

    @Test
    public void pickUpPointsBecomeBaiduNodesThatConvertBackToTheServersCoordinates() {
        Application app = RuntimeEnvironment.getApplication();
        RoutePlanningBeanData.PassengerListBean passenger = new RoutePlanningBeanData.PassengerListBean();
        passenger.setDepLatitude("30.657420");
        passenger.setDepLongitude("104.065735");
        passenger.setSeatName("副驾");

        List<PlanNode> nodes = BaiduMapUtils.getOn(app, new TextureMapView(app).getMap(),
                Collections.singletonList(passenger));

        // The passenger's node is read from the end of the returned list.
        LatLng bd09 = nodes.get(nodes.size() - 1).getLocation();
        // BD-09 lies some 0.006 degrees north-east of GCJ-02
        assertEquals(30.657420 + 0.006, bd09.latitude, 0.001);
        assertEquals(104.065735 + 0.0065, bd09.longitude, 0.001);
        // what the app sends the server (BDtoGCJ02) is the passenger's point again
        LatLng gcj02 = BaiduMapUtils.BDtoGCJ02(bd09);
        // 1e-5 degrees is about a metre, so the round trip must land almost exactly on the
        // passenger's point. The forward check above allows 0.001 degrees of slack.
        assertEquals(30.657420, gcj02.latitude, 1e-5);
        assertEquals(104.065735, gcj02.longitude, 1e-5);
    }
}
