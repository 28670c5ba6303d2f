/*
 * Shows a short toast; the message comes before the context in the argument list.
 */
package com.soltetra.anychat.common;

import android.content.Context;
import android.widget.Toast;

public class BaseMethod {

    public static void showToast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
