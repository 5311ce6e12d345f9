/*
 * Formats byte counts with binary units (1024) to one decimal place, and hides the on-screen
 * keyboard for an activity.
 */
package com.brarefen.filetransmissio.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

public class VTBStringUtils {
    private static final int KB = 1024;                                 //定义KB的计算常量
    private static final int MB = 1048576;                              //定义MB的计算常量
    private static final int GB = 1073741824;

    /**
     * The largest unit reached by integer division is used. For example, 1,536 gives "1.5KB",
     * 1,572,864 gives "1.5MB" and 512 gives "512B".
     */
    public static String bytes2kb(long bytes) {
        DecimalFormat format = new DecimalFormat("###.0");
        long gb = bytes / GB;
        if (gb >= 1) {
            return format.format((double) bytes / GB) + "GB";
        }
        long mb = bytes / MB;
        if (mb >= 1) {
            return format.format((double) bytes / MB) + "MB";
        }
        long kb = bytes / KB;
        if (kb >= 1) {
            return format.format((double) bytes / KB) + "KB";
        } else {
            return bytes + "B";
        }
    }

    /**
     * 关闭软键盘
     */
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity because of the casts. The keyboard is hidden only when
        // some view has focus, since that view supplies the window token.
        if (inputMethodManager != null && null != ((Activity) context).getCurrentFocus()) {
            inputMethodManager.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
