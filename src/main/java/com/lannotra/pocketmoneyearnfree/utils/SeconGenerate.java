package com.lannotra.pocketmoneyearnfree.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the app sends to the server, with its own AES key; the server holds the
 * same key to read them.
 */
public class SeconGenerate {

    private static final String KEY = "k7Qp2Vx9Lm4Tz8Rb";

    public byte[] encrypt(String value) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Two lower-case hex digits a byte, so the bytes can travel as a JSON string.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
