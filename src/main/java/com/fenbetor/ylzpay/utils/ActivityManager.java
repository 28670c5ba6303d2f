/*
 * Holds activities in a static map by key so that any one can later be finished and removed by
 * that key alone.
 */
package com.fenbetor.ylzpay.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 集中堆栈
 * 
 */

public class ActivityManager {

    private static Map<String,Activity> activityMap = new HashMap<String,Activity>();

    public static void addActivity(String key,Activity activity){

        // A second add under the same key replaces the earlier activity without finishing it.
        activityMap.put(key,activity);//过滤相同
    }

    public static void  removeActivity(String key){
        Activity activity = activityMap.get(key);
        if (activity != null) {
            activity.finish();
        }
        activityMap.remove(key);
    }


}
