/*
 * Sends messages to android.util.Log under one fixed tag at five levels, each only while
 * PayWomen.isDebug is true.
 */
package com.fenbetor.ylzpay.utils;

/**
 * Log封装
 */
public class Log {

    /**
     * All levels share this tag, so the output can be filtered by it alone.
     */
    private static final String TAG = "ylzPay";

    public static void v(String msg){
        if (PayWomen.isDebug) {
            // A null message is logged as an empty line rather than passed through, and the same
            // holds at every level.
            if(msg!=null){
                android.util.Log.v(TAG,msg);
            }else{
                android.util.Log.v(TAG,"");
            }
        }
    }

    public static void d(String msg){
        if (PayWomen.isDebug) {
            if(msg!=null){
                android.util.Log.d(TAG, msg);
            }else{
                android.util.Log.d(TAG, "");
            }
        }
    }

    public static void i(String msg){
        if (PayWomen.isDebug) {
            if(msg!=null){
                android.util.Log.i(TAG,msg);
            }else{
                android.util.Log.i(TAG,"");
            }
        }
    }

    public static void w(String msg){
        if (PayWomen.isDebug) {
            if(msg!=null){
                android.util.Log.w(TAG,msg);
            }else{
                android.util.Log.w(TAG,"");
            }
        }
    }

    public static void e(String msg){
        if (PayWomen.isDebug) {
            if(msg!=null){
                android.util.Log.e(TAG, msg);
            }else{
                android.util.Log.e(TAG, "");
            }
        }
    }
}
