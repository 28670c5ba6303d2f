/*
 * Hashes strings into lowercase hex digests. pwdEncrypt uses SHA-256 and md5 uses MD5, and both go
 * through one shared digest helper that encodes the text as UTF-8 before hashing.
 */
package com.fenbetor.sgapp.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码加密：密码不以明文发送，服务端保存和比对的是 pwdEncrypt 的结果
 */
public class CryptoUtils {

    public static String pwdEncrypt(String password) {
        return digest("SHA-256", password);
    }

    public static String md5(String text) {
        return digest("MD5", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            // A null text throws NullPointerException at getBytes. A missing algorithm is rethrown
            // below as an unchecked IllegalStateException.
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte into 0–255, so %02x always writes two
                // digits; byte -1 becomes "ff". SHA-256 gives 64 characters and MD5 gives 32.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
