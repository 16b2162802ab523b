package com.melvolin.driver.network.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.network.TestServer;
import com.melvolin.driver.network.api.request.DriverSettingDTO;
import com.melvolin.driver.network.api.request.OrderTakingInfoDTO;
import com.melvolin.driver.network.api.response.DriverSettingInfoVO;
import com.melvolin.driver.network.api.response.OrderTakingInfoVO;
import com.melvolin.driver.tools.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FengPaiAPITest {

    private TestServer server;
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestServer.shared();
        Utils.init(RuntimeEnvironment.getApplication());
        DriverApplication.token = "tk";
    }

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
    public void plainService_postsJsonWithToken_andHandsOnDataOrError() {
        server.answer = "{\"code\":20000,\"msg\":\"OK\",\"data\":{\"itineraryOrderId\":\"o1\",\"groupId\":\"g1\"}}";
        FengPaiAPI.orderHallService().orderDetails(new OrderTakingInfoDTO().setItineraryOrderId("o1"))
                .subscribe(this.<OrderTakingInfoVO>processor());

        assertEquals("g1", ((OrderTakingInfoVO) got.get(0)).getGroupId());
        TestServer.Exchange request = server.last();
        assertEquals("POST /api/v4/driver/order-hall/order-details tk", request.method + " " + request.path + " " + request.token);
        assertEquals("o1", JSON.parseObject(request.body).getString("itineraryOrderId"));

        server.answer = "{\"code\":60003,\"msg\":\"该团已满人，不能再继续加入啦！\",\"data\":null}";
        FengPaiAPI.orderHallService().orderDetails(new OrderTakingInfoDTO().setItineraryOrderId("o1"))
                .subscribe(this.<OrderTakingInfoVO>processor());
        assertEquals("该团已满人，不能再继续加入啦！", got.get(1));
    }

    @Test
    public void encryptedService_encryptsTheDto_andDecryptsTheAnswer() throws Exception {
        server.answer = TestServer.encrypted("{\"code\":20000,\"msg\":\"OK\",\"data\":{\"matchingPushSwitch\":1}}");
        DriverSettingDTO dto = new DriverSettingDTO();
        dto.setClientType(2);
        dto.setToken("tk");
        FengPaiAPI.setting().getDriverSetting(dto).subscribe(this.<DriverSettingInfoVO>processor());

        assertEquals(Integer.valueOf(1), ((DriverSettingInfoVO) got.get(0)).getMatchingPushSwitch());
        TestServer.Exchange request = server.last();
        assertEquals("POST /api/v3/driver/getDriverSetting", request.method + " " + request.path);
        JSONObject plain = TestServer.decrypted(request.body);
        assertEquals("tk", plain.getString("token"));
        assertEquals(2, plain.getIntValue("clientType"));
    }
}
