/*
 * Symmetric text encryption. aesEncrypt turns UTF-8 text into single-line Base64 of
 * AES/ECB/PKCS5Padding ciphertext, and aesDecrypt reverses it with the same key. The UTF-8 bytes
 * of the key string are used as the raw AES key, so the key must be 16, 24 or 32 bytes long or
 * Cipher.init throws. An empty text or key returns null instead of throwing.
 */
package com.solsavel.wisdomcity.utils;

import android.util.Base64;

import belvedor.libztframework.utils.StringUtils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密解密工具类
 * 需要 import android.util.Base64;
 * 和 import javax.crypto.Cipher;
 */
public class AESUtil {

    /**AES解密**/
    public static String aesDecrypt(String encryptStr, String decryptKey) throws Exception {
        if(StringUtils.isEmpty(encryptStr) || StringUtils.isEmpty(decryptKey)){
            return null;
        }
        byte[] inputByte = Base64.decode(encryptStr.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(decryptKey.getBytes(StandardCharsets.UTF_8), "AES"));
        // The plaintext bytes are turned into a String with the platform default charset.
        return new String(cipher.doFinal(inputByte));
    }

    /**AES加密**/
    public static String aesEncrypt(String content, String encryptKey) throws Exception {
        if(StringUtils.isEmpty(content) || StringUtils.isEmpty(encryptKey)){
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encryptKey.getBytes(StandardCharsets.UTF_8), "AES"));
        // Base64.DEFAULT breaks lines every 76 characters. Removing the newlines gives one line,
        // which Base64.decode still accepts.
        return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)),Base64.DEFAULT).replaceAll("\n","").replaceAll("\r\n","");
    }

}
