/*
 * Stand-in side of the app's {aesKey, data} encryption, the scheme of tools.EncryptionUtils
 * (which needs android.util.Base64 and URL, so the plain-Java server can't call it): a random AES
 * key encrypts the data, the secret key URL.SUPER_KEY (first 16 bytes, zero-padded) encrypts the
 * AES key; AES/ECB/PKCS5Padding, Base64 without line breaks.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    /** The value of URL.SUPER_KEY (URL can't be loaded outside the app). */
    static final String SUPER_KEY = "YOUR_SUPER_KEY";

    private Crypto() {}

    static Map<String, Object> encryption(String plain) throws Exception {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("aesKey", Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, superKey(), key)));
        m.put("data", Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, plain.getBytes(StandardCharsets.UTF_8))));
        return m;
    }

    static String decrypt(String aesKey, String data) throws Exception {
        byte[] key = aes(Cipher.DECRYPT_MODE, superKey(), Base64.getDecoder().decode(aesKey));
        return new String(aes(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    private static byte[] superKey() {
        return Arrays.copyOf(SUPER_KEY.getBytes(StandardCharsets.UTF_8), 16);
    }

    private static byte[] aes(int mode, byte[] key, byte[] input) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"));
        return c.doFinal(input);
    }
}
