package com.welnovel.filetransmission.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

public class WifiLManager {

    /**
     * Reads SSID and key from a Wi-Fi join code such as "WIFI:T:WPA;S:abc;P:xyz;;" (fields in any
     * order, '\' escapes the next character). Returns {ssid, key}; a missing field is "".
     */
    public static String[] getSSidAndShareKey(String text) {
        String[] result = {"", ""};
        if (text == null) {
            return result;
        }
        String body = text.regionMatches(true, 0, "WIFI:", 0, 5) ? text.substring(5) : text;
        StringBuilder field = new StringBuilder();
        for (int i = 0; i <= body.length(); i++) {
            char c = i < body.length() ? body.charAt(i) : ';';
            if (c == '\\' && i + 1 < body.length()) {
                field.append(body.charAt(++i));
            } else if (c == ';') {
                String value = field.toString();
                if (value.startsWith("S:")) {
                    result[0] = value.substring(2);
                } else if (value.startsWith("P:")) {
                    result[1] = value.substring(2);
                }
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        return result;
    }

    /** A WPA-PSK network configuration for the older join path (addNetwork / enableNetwork). */
    public static WifiConfiguration createWifiConfig(String ssid, String key) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        config.preSharedKey = "\"" + key + "\"";
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        return config;
    }

    /**
     * Asks for Wi-Fi to be turned on: from Android 10 apps cannot switch it, so the system's Wi-Fi
     * panel is shown; before that WifiManager switches it directly.
     */
    public static void openWifi(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent(Settings.Panel.ACTION_WIFI);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(true);
        }
    }
}
