// Stand-in for the Baidu Map SDK (not served by any registry): the map is a renderer, so this keeps what is added to it and draws it plainly.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    /** Must run before a MapView is made, as with the real SDK. */
    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("SDKInitializer.initialize(Context) has not been called");
        }
        return context;
    }
}
