/*
 * Sends error-level messages to the Android log under the given tag.
 */
package com.brarefen.common.util;

import android.util.Log;

public class VtbLogger {

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
