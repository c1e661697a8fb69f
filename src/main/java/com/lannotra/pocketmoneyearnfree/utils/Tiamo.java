package com.lannotra.pocketmoneyearnfree.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads values kept in Tiamo form: hex text of AES blocks under Tiamo's own key, with no padding.
 * The server sends the user's token in this form.
 */
public class Tiamo {

    private static final String KEY = "Vb4nJs9Gh2Cy6Fe3";

    /**
     * Throws on text that is not hex or not whole AES blocks.
     */
    public static byte[] decrypt(String hex) throws Exception {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd hex length");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not hex: " + hex);
            }
            bytes[i] = (byte) (high * 16 + low);
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(bytes);
    }
}
