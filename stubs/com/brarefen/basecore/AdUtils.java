// Stand-in for the maker's splash/ad layer (com.brarefen.basecore), not served here:
// ads show nothing; the personalised-ad switch is kept in SharedPreferences (on by default).
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class AdUtils {

    public static AdUtils getInstance() {
        return new AdUtils(); // stateless
    }

    private static SharedPreferences sp(Activity activity) {
        return activity.getSharedPreferences("basecore_ad", Context.MODE_PRIVATE);
    }

    public boolean isGxhChecked(Activity activity) {
        return sp(activity).getBoolean("gxh_checked", true);
    }

    public void setGxhChecked(Activity activity, boolean checked) {
        sp(activity).edit().putBoolean("gxh_checked", checked).apply();
    }

    public void showBanner(Activity activity, ViewGroup container) {}

    public void showContainerAd(Activity activity, ViewGroup container) {}

    public void showPageAd(Activity activity, String pageId) {}
}
