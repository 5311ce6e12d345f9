/*
 * Application that reads the UMENG_CHANNEL manifest meta-data into umengChannel at start and keeps
 * "official" when it is absent.
 */
package com.brarefen.filetransmissio.common;

import android.content.pm.PackageManager;

import com.brarefen.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String umengChannel = "official";
    public static String privacyPolicyUrl = "file:///android_asset/privacy_policy.html";

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // metaData is null when the manifest declares none. The exception that follows is
            // caught and the default is kept.
            String channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("UMENG_CHANNEL");
            if (channel != null) umengChannel = channel;
        } catch (Exception ignored) {
        }
    }
}
