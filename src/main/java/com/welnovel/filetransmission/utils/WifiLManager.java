package com.welnovel.filetransmission.utils;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WifiLManager {

    /** {ssid, key} from a Wi-Fi join code such as "WIFI:T:WPA;S:abc;P:xyz;;"; a missing field is "". */
    public static String[] getSSidAndShareKey(String text) {
        return new String[]{field(text, 'S'), field(text, 'P')};
    }

    private static String field(String text, char name) {
        // The field letter must follow ':' or ';', and the value runs to the next ';'. The first
        // match wins.
        Matcher m = Pattern.compile("[:;]" + name + ":([^;]*)").matcher(text);
        return m.find() ? m.group(1) : "";
    }

    public static WifiConfiguration createWifiConfig(String ssid, String key) {
        WifiConfiguration config = new WifiConfiguration();
        // The SSID and key are wrapped in quotes, as WifiConfiguration expects for text values.
        // Only WPA-PSK is set.
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + key + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        return config;
    }

    /** From Android 10 apps cannot turn Wi-Fi on, so the system's panel is shown. */
    public static void openWifi(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) context.startActivity(new Intent(Settings.Panel.ACTION_WIFI));
        else ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
    }
}
