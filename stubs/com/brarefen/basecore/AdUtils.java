// Stand-in for the maker's splash/ad SDK layer (com.brarefen.basecore), which is not served here:
// ads show nothing; the personalised-ad switch is kept in SharedPreferences (on by default).
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdUtils {
    private static final String SP_NAME = "basecore_ad";
    private static final String KEY_GXH = "gxh_checked";

    private static final AdUtils INSTANCE = new AdUtils();

    public static AdUtils getInstance() {
        return INSTANCE;
    }

    public boolean isGxhChecked(Activity activity) {
        return activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(KEY_GXH, true);
    }

    public void setGxhChecked(Activity activity, boolean checked) {
        activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_GXH, checked).apply();
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showContainerAd(Activity activity, ViewGroup container) {
    }

    public void showPageAd(Activity activity, String pageId) {
    }
}
