package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Map;

public class ServerTest {
    private Server server;

    @Before
    public void start() throws Exception {
        server = new Server();
        server.store.load(Files.readString(Path.of("stubs/server/orders.json")));
        server.start("127.0.0.1", 0);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    private JSONObject post(String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
        if (token != null) c.setRequestProperty("Fengpai-Token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private JSONObject post(String path, String token, Map<String, Object> json) throws Exception {
        return post(path, token, JSON.toJSONString(json));
    }

    private String login(String mobile) throws Exception {
        assertEquals(20000, post("/api/v4/driver/sms-code/for-login", null, Map.of("mobile", mobile)).getIntValue("code"));
        JSONObject r = post("/api/v4/driver/login/sms-code-login", null, Map.of("mobile", mobile, "smsCode", server.lastSmsCode()));
        assertEquals(20000, r.getIntValue("code"));
        return r.getJSONObject("data").getString("token");
    }

    private String certifiedDriver(String mobile) throws Exception {
        String token = login(mobile);
        post("/api/v3/driver/idCardInfoSubmit", token, "name=%E5%BC%A0&idCardNo=110101199001011234&frontPhoto=a&backPhoto=b");
        post("/api/v3/driver/drivingLicenseInfoSubmit", token, "licenseNo=L1&name=%E5%BC%A0&frontPhoto=a");
        post("/api/v3/driver/vehicleInfoSubmit", token, "plateNo=A1&brand=b&model=m&seats=5");
        return token;
    }

    @Test
    public void loginTakesTheTextedCodeOnly() throws Exception {
        post("/api/v3/common/smsVerificationCode", null, "phone=13800000000&length=4&clientType=2");
        String wrong = server.lastSmsCode().equals("0000") ? "1111" : "0000";
        assertEquals(40000, post("/api/v3/driver/login", null, "phone=13800000000&verificationCode=" + wrong).getIntValue("code"));
        assertNotNull(login("13800000000"));
    }

    @Test
    public void unknownTokenIsUnauthorized() throws Exception {
        assertEquals(40001, post("/api/v4/driver/preferred/remaining-preferred-city-num", "nope", "{}").getIntValue("code"));
        assertEquals(40001, post("/api/v3/driver/getDriverSetting", null, "token=nope").getIntValue("code"));
    }

    @Test
    public void orderTakenOntoItineraryLeavesTheHall() throws Exception {
        String token = certifiedDriver("13800000001");
        Map<String, Object> trip = Map.of("depDate", LocalDate.now().plusDays(1).toString(), "depTime", "08:00",
                "depCity", "深圳市", "depAdCode", "440300", "destCity", "广州市", "destAdCode", "440100");
        String itineraryId = post("/api/v4/driver/preferred/publish-preferred-itinerary", token, trip).getString("data");
        Map<String, Object> query = Map.of("depAdCode", "440300", "destAdCode", "440100");
        assertEquals(2, post("/api/v4/driver/order-hall/order-matching-query", token, query).getJSONArray("data").size());

        JSONObject take = post("/api/v4/driver/order-hall/relating-to-itinerary", token, Map.of("itineraryId", itineraryId, "itineraryOrderId", "O1"));
        assertEquals(20000, take.getIntValue("code"));
        assertEquals(1, post("/api/v4/driver/order-hall/order-matching-query", token, query).getJSONArray("data").size());
        assertEquals(1, post("/api/v4/driver/order-hall/order-details", token, Map.of("itineraryOrderId", "O1")).getJSONObject("data").getIntValue("orderStatus"));

        String other = certifiedDriver("13800000002");
        String otherTrip = post("/api/v4/driver/preferred/publish-preferred-itinerary", other, trip).getString("data");
        assertEquals(40000, post("/api/v4/driver/order-hall/relating-to-itinerary", other, Map.of("itineraryId", otherTrip, "itineraryOrderId", "O1")).getIntValue("code"));
    }

    @Test
    public void finishedTripIncomeIsFrozenBeforeWithdrawal() throws Exception {
        String token = certifiedDriver("13800000005");
        Map<String, Object> trip = Map.of("depDate", LocalDate.now().plusDays(1).toString(), "depTime", "08:00",
                "depAdCode", "440300", "destAdCode", "440100");
        String itineraryId = post("/api/v4/driver/preferred/publish-preferred-itinerary", token, trip).getString("data");
        post("/api/v4/driver/order-hall/relating-to-itinerary", token, Map.of("itineraryId", itineraryId, "itineraryOrderId", "O1"));
        Map<String, Object> step = Map.of("itineraryId", itineraryId, "itineraryOrderId", "O1");
        for (int k = 0; k < 3; k++) assertEquals(20000, post("/api/v4/driver/itinerary-plan/itinerary-progress", token, step).getIntValue("code"));
        assertEquals(3, post("/api/v4/driver/itinerary-plan/itinerary-details", token, Map.of("itineraryId", itineraryId)).getJSONObject("data").getIntValue("itineraryStatus"));

        JSONObject income = post("/api/v4/driver/my/income-info", token, "{}").getJSONObject("data");
        assertEquals("130.0", income.getString("frozenAmount"));
        assertEquals("0.0", income.getString("balance"));
        post("/api/v3/driver/addDriverBankCardAccount", token, "bankName=B&bankCardNumber=6222000011112222&openingBankBranch=S");
        assertEquals(40000, post("/api/v3/driver/addReceiveRecords", token, "claimAmount=10").getIntValue("code"));
    }

    @Test
    public void uncertifiedDriverCannotTakeOrders() throws Exception {
        String token = login("13800000003");
        assertEquals(0, post("/api/v4/driver/order-hall/order-judgment", token, Map.of("itineraryOrderId", "O1")).getIntValue("data"));
    }

    @Test
    public void encryptedCallIsAnsweredEncrypted() throws Exception {
        String token = login("13800000004");
        Map<String, Object> sealed = Crypto.encryption(JSON.toJSONString(Map.of("token", token, "settingType", 3, "switchStatus", 0)));
        String form = "aesKey=" + URLEncoder.encode((String) sealed.get("aesKey"), "UTF-8") + "&data=" + URLEncoder.encode((String) sealed.get("data"), "UTF-8");
        assertEquals(20000, post("/api/v3/driver/driverSetting", null, form).getIntValue("code"));

        sealed = Crypto.encryption(JSON.toJSONString(Map.of("token", token)));
        form = "aesKey=" + URLEncoder.encode((String) sealed.get("aesKey"), "UTF-8") + "&data=" + URLEncoder.encode((String) sealed.get("data"), "UTF-8");
        JSONObject cipher = post("/api/v3/driver/getDriverSetting", null, form).getJSONObject("data");
        JSONObject plain = JSON.parseObject(Crypto.decrypt(cipher.getString("aesKey"), cipher.getString("data")));
        assertEquals(0, plain.getJSONObject("data").getIntValue("receiveOrderStatus"));
    }
}
