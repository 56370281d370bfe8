/*
 * Shows a short toast through the application context stored in MyApp.
 */
package com.galdavex.jusoubao.utils;

import android.widget.Toast;

import com.galdavex.jusoubao.ui.tools.MyApp;

public class ToastUtil {
    public static void showMessage(String message) {
        Toast.makeText(MyApp.context, message, Toast.LENGTH_SHORT).show();
    }
}
