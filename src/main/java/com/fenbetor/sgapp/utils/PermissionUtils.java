/*
 * Checks and requests runtime permissions. The request code is chosen from the first permission in
 * the array, so the result callback can tell requests apart by code.
 */
package com.fenbetor.sgapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限。请求码由所申请的权限决定：闹钟8，定位7，其余（存储、录音、相机）9。
 */
public class PermissionUtils {

    public static final int REQUEST_CODE_STORAGE = 9;
    public static final int REQUEST_CODE_SET_ALARM = 8;
    public static final int REQUEST_CODE_LOCATION = 7;

    public static boolean isNeedCheckPermission() {
        // Runtime permission checks apply only from Android 6.0 (API 23) onward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String[] permissions) {
        // Only permissions[0] decides the code, and an empty array throws
        // ArrayIndexOutOfBoundsException; for example, {ACCESS_FINE_LOCATION, CAMERA} yields 7.
        ActivityCompat.requestPermissions(activity, permissions, requestCode(permissions[0]));
    }

    static int requestCode(String permission) {
        if ("com.android.alarm.permission.SET_ALARM".equals(permission)) {
            return REQUEST_CODE_SET_ALARM;
        }
        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
            return REQUEST_CODE_LOCATION;
        }
        // Any permission not matched above, including null, falls through to 9.
        return REQUEST_CODE_STORAGE;
    }
}
