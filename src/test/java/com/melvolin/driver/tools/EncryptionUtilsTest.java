/*
 * Encrypts one JSON request twice and checks that each result's data decrypts back to the JSON
 * with the aesKey returned beside it, that the phone number does not appear in data, and that the
 * two calls differ in both key and data.
 */
package com.melvolin.driver.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EncryptionUtilsTest {

    @Test
    public void encryptedRequestDecryptsBackWithItsAesKey() {
        String json = "{\"phone\":\"13800000000\",\"name\":\"蜂派司机\"}";
        Map<String, Object> first = EncryptionUtils.encryption(json);
        Map<String, Object> second = EncryptionUtils.encryption(json);

        assertEquals(json, EncryptionUtils.decrypt((String) first.get("aesKey"), (String) first.get("data")));
        assertFalse(((String) first.get("data")).contains("13800000000"));
        // a fresh AES key per request
        assertNotEquals(first.get("aesKey"), second.get("aesKey"));
        assertNotEquals(first.get("data"), second.get("data"));
    }
}
