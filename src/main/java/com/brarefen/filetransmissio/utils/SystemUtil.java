/*
 * Reports free and total space on the data partition, formats byte counts with decimal units
 * (1000), and reads the battery level. Both space methods build a StatFs over the data directory
 * and multiply the block size by a block count.
 */
package com.brarefen.filetransmissio.utils;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;

import java.text.DecimalFormat;

public class SystemUtil {

    public static long getLeftMemory() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        // For example, 4096-byte blocks × 1,000,000 available blocks gives 4,096,000,000 bytes.
        return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
    }

    public static long getMemoryTotal(){
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return statFs.getBlockSizeLong() * statFs.getBlockCountLong();
    }

    /**
     * Each step checks integer division against the unit, so the largest unit of at least 1 wins.
     * For example, 1,500 gives "1.50KB", 2,000,000 gives "2.00MB" and 999 gives "999B".
     */
    public static String bytes2kb(Long bytes) {

        DecimalFormat format = new DecimalFormat("###.00");
        if (bytes / (1000*1000*1000)  >= 1) {
            float gb = (float) bytes * 1.0f / (1000*1000*1000);
            return format.format(gb) + "GB";
        } else if (bytes / (1000*1000)  >= 1) {
            float mb = (float) bytes * 1.0f / (1000*1000);
            return format.format(mb) + "MB";
        } else if (bytes / 1000 >= 1) {
            float kb = (float) bytes * 1.0f / 1000;
            return format.format(kb) + "KB";
        } else {
            return bytes.toString() + "B";
        }
    }

    public static int getBatteryPercent(Context context){
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // The capacity property is the remaining charge as a percentage.
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY );
    }
}
