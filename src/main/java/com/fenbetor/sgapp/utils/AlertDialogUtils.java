/*
 * Builds and shows AlertDialogs: one whose content is a given view, and a confirm box titled "提示"
 * with "确定" and "取消" buttons.
 */
package com.fenbetor.sgapp.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

public class AlertDialogUtils {

    /**
     * 显示以view为内容的对话框，并返回它以便再次显示
     */
    public static AlertDialog showDialog(Context context, View view) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.show();
        return dialog;
    }

    /**
     * 确认提示框
     */
    public static void showTipDialog(Context context, String msg, DialogInterface.OnClickListener okListener,
                                     DialogInterface.OnClickListener cancelListener) {
        // Each button calls its listener and then closes the dialog; a null listener leaves only
        // the closing.
        new AlertDialog.Builder(context).setTitle("提示").setMessage(msg)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", cancelListener)
                .create().show();
    }
}
