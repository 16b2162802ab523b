/*
 * Calls the FengPaiAPI services against the test server, after setUp has signed a driver in. Each
 * call subscribes with an ApiProcessor that stores either the response data or the error message
 * in got. The order-hall service is checked by the itinerary order id it returns and by its error
 * text. The setting service is checked by changing a switch and reading it back, both through the
 * API and from the server's Store.Driver record.
 */
package com.melvolin.driver.network.api;

import static org.junit.Assert.assertEquals;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.network.api.request.DriverSettingDTO;
import com.melvolin.driver.network.api.request.OrderTakingInfoDTO;
import com.melvolin.driver.network.api.response.DriverSettingInfoVO;
import com.melvolin.driver.network.api.response.OrderTakingInfoVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class FengPaiAPITest {

    private final List<Object> got = new ArrayList<>();
    /**
     * The server-side record of the signed-in driver, used to check what the requests changed.
     */
    private Store.Driver driver;

    @Before
    public void setUp() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800008302");
        driver = TestDriverApplication.server.store.byToken(DriverApplication.token);
    }

    /**
     * A fresh processor per call: onResponse stores the typed data, and onError stores only the
     * throwable's message, so error cases are compared with plain strings.
     */
    private <T> ApiProcessor<T> processor() {
        return new ApiProcessor<T>() {
            @Override
            public void onResponse(T data) {
                got.add(data);
            }

            @Override
            public void onError(Throwable e) {
                got.add(e.getMessage());
            }
        };
    }

    @Test
    public void plainService_postsJsonWithTheTokenHeader_andHandsOnDataOrError() {
        String order = TestDriverApplication.server.store.waitingOrders(null, null).get(0).getString("itineraryOrderId");
        FengPaiAPI.orderHallService().orderDetails(new OrderTakingInfoDTO().setItineraryOrderId(order))
                .subscribe(this.<OrderTakingInfoVO>processor());
        // These assertions read got straight after subscribe, with no waiting step in between.
        assertEquals(order, ((OrderTakingInfoVO) got.get(0)).getItineraryOrderId());

        FengPaiAPI.orderHallService().orderDetails(new OrderTakingInfoDTO().setItineraryOrderId("none"))
                .subscribe(this.<OrderTakingInfoVO>processor());
        assertEquals("订单不存在", got.get(1));
    }

    @Test
    public void encryptedService_encryptsTheDto_andDecryptsTheAnswer() {
        DriverSettingDTO set = new DriverSettingDTO();
        set.setSettingType(2);
        set.setSwitchStatus(0);
        set.setToken(DriverApplication.token);
        // The lambda keeps only the result code, so got.get(0) is the code and got.get(1) is the
        // settings object read afterwards.
        FengPaiAPI.setting().setDriverSetting(set).subscribe(results -> got.add(results.getCode()));
        assertEquals(20000, got.get(0));
        // Setting type 2 with switch status 0 must show up as matchingPushSwitch 0 on the server's
        // record.
        assertEquals(0, driver.settings.getIntValue("matchingPushSwitch"));

        DriverSettingDTO get = new DriverSettingDTO();
        get.setClientType(2);
        get.setToken(DriverApplication.token);
        FengPaiAPI.setting().getDriverSetting(get).subscribe(this.<DriverSettingInfoVO>processor());
        assertEquals(Integer.valueOf(0), ((DriverSettingInfoVO) got.get(1)).getMatchingPushSwitch());
        // pushNewOrderSwitch is expected to read 1 after the change, so only matchingPushSwitch
        // moved.
        assertEquals(Integer.valueOf(1), ((DriverSettingInfoVO) got.get(1)).getPushNewOrderSwitch());
    }
}
