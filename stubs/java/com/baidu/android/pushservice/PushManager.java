// Stand-in for the Baidu Push SDK (not served by any registry): push is a host service, so starting it here only records the request.
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public class PushManager {

    public static void startWork(Context context, int loginType, String apiKey) {
        Log.i("PushManager", "push service not available here; startWork(" + loginType + ") ignored");
    }
}
