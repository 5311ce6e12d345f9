package com.brarefen.filetransmissio.common;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.brarefen.common.base.VTBApplication;

/**
 * The app's Application. Holds the channel name (from the manifest's UMENG_CHANNEL meta-data) and
 * the address of the privacy policy page that ships with the app.
 */
public class App extends VTBApplication {

    private static final String DEFAULT_CHANNEL = "official";

    public static String umengChannel = DEFAULT_CHANNEL;
    public static String privacyPolicyUrl = "file:///android_asset/privacy_policy.html";

    @Override
    public void onCreate() {
        super.onCreate();
        umengChannel = readChannel();
    }

    /**
     * Reads the UMENG_CHANNEL meta-data of the application; "official" when it is missing.
     */
    private String readChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }
}
