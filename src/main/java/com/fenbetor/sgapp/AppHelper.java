/*
 * A lazily created singleton that reads and writes string properties in a private
 * SharedPreferences file. It also reports the device's OS and model and whether a network
 * connection is up. Every method that touches preferences or system services goes through
 * AppContext.getInstance(), so it needs the application to be created first.
 */
package com.fenbetor.sgapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用属性（如接入凭据 accessToken、推送 channelId）和设备、网络信息
 */
public class AppHelper {

    private static AppHelper instance;

    /**
     * Synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    /**
     * Looked up on each call rather than cached.
     */
    private SharedPreferences properties() {
        return AppContext.getInstance().getSharedPreferences("app_properties", Context.MODE_PRIVATE);
    }

    public String getProperty(String key) {
        return properties().getString(key, null);
    }

    public void setProperty(String key, String value) {
        if (value == null) {
            // A null value deletes the key, so getProperty returns null again afterwards. apply()
            // writes to disk in the background, but the new value is visible to reads at once.
            properties().edit().remove(key).apply();
        } else {
            properties().edit().putString(key, value).apply();
        }
    }

    /**
     * 换取接入凭据时上报的设备信息
     */
    public static Map<String, String> getDeviceInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("platform", "android");
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("model", Build.MODEL);
        return info;
    }

    public static boolean checkNetwork() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // False when there is no active network at all, as well as when one exists but is not
        // connected.
        return info != null && info.isConnected();
    }
}
