package com.brarefen.common.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** Toasts on the application context, so they outlive the screen that asked for them. */
public class ToastUtil {

    /**
     * Toast needs a thread with a Looper, normally the main thread.
     */
    public static void showShortToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_LONG).show();
    }

    public static void show(String msg) {
        showShortToast(msg);
    }
}
