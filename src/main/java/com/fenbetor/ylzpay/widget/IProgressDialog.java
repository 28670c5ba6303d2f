/*
 * Dialog whose theme and layout are looked up by name through MResource. Its show and hide methods
 * post the real call to the main looper, so they can be called from any thread.
 */
package com.fenbetor.ylzpay.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenbetor.ylzpay.utils.MResource;

/**
 * 等待框，可在任意线程显示和隐藏（切换到主线程执行）
 */
public class IProgressDialog extends Dialog {

    public IProgressDialog(Context context) {
        // If the style name is not found the id is 0, and Dialog then uses the context's default
        // dialog theme.
        super(context, MResource.getResourceByName(context, "style", "IProgressDialog"));
        setContentView(MResource.getLayoutByName(context, "view_progress_dialog"));
        setCanceledOnTouchOutside(false);
    }

    public void showProgressDialog() {
        // Each call creates a new Handler on the main looper. Posts from one thread run in order,
        // so a show followed by a hide from that thread ends hidden.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from show, such as a BadTokenException after the activity has
                    // finished, is swallowed.
                    show();
                } catch (Exception e) {
                }
            }
        });
    }

    public void hideProgressDialog() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions from dismiss are swallowed in the same way as those from show.
                    dismiss();
                } catch (Exception e) {
                }
            }
        });
    }
}
