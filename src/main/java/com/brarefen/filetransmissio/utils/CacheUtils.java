package com.brarefen.filetransmissio.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Size and clearing of the app's cache folders (internal and external). */
public class CacheUtils {

    /** Their size as text: KB below 1 MB, then MB, GB, TB, one decimal at most ("0KB", "12.3KB"). */
    public static String getTotalCacheSize(Context context) {
        double value = (FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir())) / 1024d;
        String units = "KMGT";
        int unit = 0;
        for (; value >= 1024 && unit < 3; unit++) value /= 1024;
        return new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units.charAt(unit) + "B";
    }

    /** Deletes everything inside both; the folders stay. */
    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
