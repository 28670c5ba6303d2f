/*
 * Shows toasts in three ways: a new plain toast per call, one shared toast where each new message
 * cancels the previous one, and a progress toast with a spinner held in a static field until
 * dismissProgressToast cancels it. Both static fields persist across calls, which is how later
 * calls find and cancel the earlier toast.
 */
package com.fenbetor.sgapp.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 提示工具
 */
public class ToastUtils {

    /**
     * Built on the application context, so keeping it in a static field holds no activity.
     * progressToast instead uses the caller's context.
     */
    private static Toast singleToast;
    private static Toast progressToast;

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 复用同一个Toast，新的提示替换还在显示的旧提示
     */
    public static void showSingleToast(Context context, String msg) {
        if (singleToast != null) {
            singleToast.cancel();
        }
        singleToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        singleToast.show();
    }

    /**
     * 带进度圈的提示，直到dismissProgressToast才取消
     *
     * @param isLong 是否长时间显示
     */
    public static void showProgressToast(Context context, String msg, boolean isLong) {
        // Cancels any earlier progress toast first, so at most one is shown at a time.
        dismissProgressToast();
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(msg);
        layout.addView(textView);
        progressToast = new Toast(context);
        progressToast.setView(layout);
        progressToast.setGravity(Gravity.CENTER, 0, 0);
        // The toast still disappears once this duration ends; dismissProgressToast can only remove
        // it sooner.
        progressToast.setDuration(isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        progressToast.show();
    }

    public static void dismissProgressToast() {
        if (progressToast != null) {
            progressToast.cancel();
            // Cleared so that a second dismiss call does nothing.
            progressToast = null;
        }
    }
}
