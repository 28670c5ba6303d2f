/*
 * Performs a blocking HTTP GET with 15-second connect and read timeouts. getByte reads the whole
 * body into memory, and get decodes those bytes as UTF-8. Both return null on any non-200 status
 * or I/O error.
 */
package com.fenbetor.ylzpay.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

/**
 * 收银台的HTTP GET请求，失败时返回null而不抛出异常
 */
public class NetUtils {

	private static final int TIMEOUT = 15000;

	public static String get(String url) {
		byte[] bytes = getByte(url);
		return bytes == null ? null : new String(bytes, Charset.forName("UTF-8"));
	}

	public static byte[] getByte(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			// Any status other than 200 returns null, including other 2xx codes.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			// Copies the body in 4 KB chunks until read signals the end of the stream.
			while ((len = in.read(buffer)) > 0) {
				out.write(buffer, 0, len);
			}
			in.close();
			return out.toByteArray();
		} catch (IOException e) {
			// A malformed URL, a timeout and a read error all arrive here, because
			// MalformedURLException and SocketTimeoutException are both IOExceptions.
			PayLogs.d("get " + url + " failed: " + e);
			return null;
		} finally {
			if (connection != null) {
				// finally runs on every path, including the early null return for a non-200
				// status.
				connection.disconnect();
			}
		}
	}
}
