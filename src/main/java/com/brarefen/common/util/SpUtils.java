package com.brarefen.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's SharedPreferences file "common_sp".
 */
public class SpUtils {
    private static final String SP_NAME = "common_sp";
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isPrivacyAgreed(Context context) {
        return sp(context).getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        sp(context).edit().putBoolean(KEY_PRIVACY_AGREED, agreed).apply();
    }

    /** Returns "" when the key was never stored. */
    public static String getString2(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
