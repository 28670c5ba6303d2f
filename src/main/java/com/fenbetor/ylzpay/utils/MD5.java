/*
 * Returns the MD5 digest of a string's UTF-8 bytes as hex, and passes the checked
 * NoSuchAlgorithmException on to the caller.
 */
package com.fenbetor.ylzpay.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

	/**
	 * 32位小写十六进制MD5
	 */
	public static String getMD5(String text) throws NoSuchAlgorithmException {
		byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes) {
			// The 0xff mask keeps negative bytes in 0–255 so each byte yields two digits; 16 bytes
			// give 32 characters.
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}
}
