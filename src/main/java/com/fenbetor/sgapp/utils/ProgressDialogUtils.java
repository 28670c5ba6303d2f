/*
 * Shows and dismisses a ProgressDialog. The caller keeps the returned dialog and passes it back,
 * either to reuse it with a new message or to dismiss it.
 */
package com.fenbetor.sgapp.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtils {

    /**
     * 显示进度对话框，传入的对话框不为空时复用它
     */
    public static ProgressDialog showProgressDialog(Context context, ProgressDialog progressDialog, String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            // Only newly created dialogs are made non-cancelable; a reused dialog keeps whatever
            // setting it already had.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
        return progressDialog;
    }

    public static void dissmissProgressDialog(ProgressDialog progressDialog) {
        // A null or already hidden dialog is ignored, so this is harmless to call more than once.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
