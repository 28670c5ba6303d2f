/*
 * Reads the screen width in pixels and changes an activity window's alpha.
 */
package com.fenbetor.sgapp.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class ScreenUtils {

    /**
     * 设置窗口背景透明度，弹窗显示时变暗（如0.3），关闭时恢复为1.0
     */
    public static void setWindowBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        // The modified attributes must be set back on the window for the new alpha, from 0 to 1,
        // to take effect.
        activity.getWindow().setAttributes(params);
    }

    public static int getScreenWidth(Context context) {
        // Physical pixels for the current orientation, not dp.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
