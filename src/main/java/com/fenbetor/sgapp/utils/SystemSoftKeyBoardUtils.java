/*
 * Hides the soft keyboard for the window the given view is attached to. The view only supplies its
 * window token, and flag 0 hides the keyboard without conditions.
 */
package com.fenbetor.sgapp.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SystemSoftKeyBoardUtils {

    public static void hiddenSoftKeyBoard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
