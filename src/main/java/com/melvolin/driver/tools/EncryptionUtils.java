/*
 * Wraps payloads in two layers of AES. encryption draws a fresh 16-byte key, encrypts the UTF-8
 * text with it, encrypts that key with a fixed key derived from URL.SUPER_KEY, and returns both as
 * Base64 under aesKey and data. decrypt reverses the same two steps. Both sides must use the same
 * transformation and the same derived fixed key.
 */
package com.melvolin.driver.tools;

import android.util.Base64;

import com.melvolin.driver.constants.URL;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * description：接口数据加解密
 * 每次请求随机生成 AES 密钥加密数据(data)，AES 密钥再用秘钥 URL.SUPER_KEY 加密(aesKey)，均为 Base64 文本
 */
public final class EncryptionUtils {

    private static final String AES = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    /**
     * 16 bytes selects AES-128 for both the random key and the derived fixed key.
     */
    private static final int KEY_LENGTH = 16;

    private EncryptionUtils() {
    }

    /**
     * 加密
     *
     * @param plaintext 明文
     * @return {aesKey: 加密后的 AES 密钥, data: 加密后的数据}
     */
    public static Map<String, Object> encryption(String plaintext) {
        byte[] aesKey = new byte[KEY_LENGTH];
        new SecureRandom().nextBytes(aesKey);
        Map<String, Object> map = new HashMap<>();
        // PKCS5 padding adds a full block to the 16-byte key, so aesKey decodes to 32 bytes of
        // ciphertext.
        map.put("aesKey", encode(aes(Cipher.ENCRYPT_MODE, superKey(), aesKey)));
        map.put("data", encode(aes(Cipher.ENCRYPT_MODE, aesKey, plaintext.getBytes(StandardCharsets.UTF_8))));
        return map;
    }

    /**
     * 解密
     *
     * @param aesKey 加密后的 AES 密钥
     * @param data   加密后的数据
     * @return 明文
     */
    public static String decrypt(String aesKey, String data) {
        byte[] key = aes(Cipher.DECRYPT_MODE, superKey(), decode(aesKey));
        return new String(aes(Cipher.DECRYPT_MODE, key, decode(data)), StandardCharsets.UTF_8);
    }

    private static byte[] superKey() {
        // Truncates or zero-pads the UTF-8 bytes to exactly 16, e.g. a 10-byte value gains six
        // zero bytes and a 20-byte value loses its last four.
        return Arrays.copyOf(URL.SUPER_KEY.getBytes(StandardCharsets.UTF_8), KEY_LENGTH);
    }

    private static byte[] aes(int mode, byte[] key, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(key, AES));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // Checked crypto failures, such as a bad key or corrupt ciphertext on decrypt, are
            // rethrown unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    private static String encode(byte[] bytes) {
        // NO_WRAP keeps the Base64 text on one line with no newlines; decode must use the same
        // flag.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
