/*
 * Delegates Base64 encoding to android.util.Base64, passing the flags through unchanged.
 */
package com.fenbetor.sgapp.cache.data.assist;

/**
 * Base64编码，与 android.util.Base64 的约定相同
 */
public class Base64 {

    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }
}
