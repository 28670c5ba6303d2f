/*
 * Shows a centred message dialog with one button. Its style, layout and view ids are looked up by
 * name through MResource. The constructors set up the window and wire the button. Callers then set
 * a message and listeners, and call showProgressDialog, which posts show() to the main thread.
 * Pressing the button runs the OnDialogClickListener first and then posts a dismiss. The back key
 * goes to the ProgressDialogBack if one is set, and otherwise dismisses the dialog.
 */
package com.fenbetor.ylzpay.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenbetor.ylzpay.utils.MResource;

/**
 * 一个按钮的Dialog
 */
public class OneBtnDialog extends Dialog {

    private TextView mMsg;
    private TextView mSubmit;
    /**
     * Optional; when null, pressing the button only dismisses the dialog.
     */
    private OnDialogClickListener onDialogClickListener;
    /**
     * When set, it takes over the back key completely, so the dialog stays open unless the
     * callback closes it.
     */
    private ProgressDialogBack dialogBack;

    public OneBtnDialog(Context context) {
        super(context, MResource.getResourceByName(context,"style","OneBtnProgressDialog"));
        setContentView(MResource.getLayoutByName(context,"one_btn_progress_dialog"));
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Touching outside does not close the dialog; only the button, the back key handling or
        // hideProgressDialog end it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    public OneBtnDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(MResource.getLayoutByName(context,"one_btn_progress_dialog"));
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        mMsg = findViewById(MResource.getIdByName(getContext(),"one_btn_msg"));
        mSubmit = findViewById(MResource.getIdByName(getContext(),"one_btn_submit"));
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dismiss is queued, so the dialog is still showing
                // while it executes; the dismiss itself happens on a later pass of the main loop.
                if (onDialogClickListener != null)
                    onDialogClickListener.onEnterClick();
                hideProgressDialog();
            }
        });
    }

    public interface OnDialogClickListener {
        void onEnterClick();
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public void setMsg(String msg) {
        // A null or empty message is ignored and keeps the previous text.
        if (!TextUtils.isEmpty(msg) && mMsg != null)
            mMsg.setText(msg);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 显示空進度對話框，不帶text文本描述
     */
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    /**
     * 在主線程顯示對話框
     *
     * @param strMessage 未使用
     */
    public void showProgressDialog(String strMessage) {
        // Posting to the main looper lets callers on any thread show the dialog; any exception
        // from show() is swallowed, so a failed show is silent.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    show();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 隱藏進度框
     */
    public void hideProgressDialog() {

        // Queued in the same way as the show, so a hide called right after a show on one thread
        // runs after it in post order.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        uiHandler.post(new Runnable() {

            @Override
            public void run() {

                try {
                    dismiss();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        if (dialogBack != null) {
            dialogBack.onBackPressed();
        } else {
            dismiss();
        }
    }

    /**
     * Only the width changes: it becomes the activity display's pixel width, for example 1080 on a
     * screen 1080 pixels wide, written into the attributes object the window already holds.
     */
    public void setParams(Activity activity, int navigationBarHeight) {
        WindowManager.LayoutParams lay = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);

            lay.width = dm.widthPixels;
    }

    public interface ProgressDialogBack {
        void onBackPressed();
    }

    /**
     * Passing null restores the default back behaviour of dismissing the dialog.
     */
    public void setCuOnBackPressed(ProgressDialogBack dialogBack) {
        this.dialogBack = dialogBack;
    }
}
