/*
 * Wrapper over one private preferences file that holds the consent flag and any string values.
 */
package com.brarefen.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences("common_sp", Context.MODE_PRIVATE);
    }

    public static boolean isPrivacyAgreed(Context context) {
        // False until setPrivacyAgreed(context, true) has been stored.
        return sp(context).getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        // apply writes to disk in the background, but the new value is readable at once.
        sp(context).edit().putBoolean(KEY_PRIVACY_AGREED, agreed).apply();
    }

    public static String getString(Context context, String key) {
        // An absent key returns an empty string, not null.
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
