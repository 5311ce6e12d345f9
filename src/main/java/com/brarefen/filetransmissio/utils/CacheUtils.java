/*
 * Reports and empties the app's two cache folders, internal and external, using the same pair of
 * directories for both.
 */
package com.brarefen.filetransmissio.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CacheUtils {

    /** Their size as text, one decimal at most ("0KB", "12.3KB"). */
    public static String getTotalCacheSize(Context context) {
        double value = (FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir())) / 1024d;
        int unit = 0;
        // Divides by 1024 at most three times, so 1,572,864 bytes becomes 1536 KB, then 1.5 with
        // unit 1, giving "1.5MB".
        for (; value >= 1024 && unit < 3; unit++) value /= 1024;
        // Rounding to one place and stripping zeros turns 12.0 into "12"; toPlainString keeps
        // 1000.0 as "1000" instead of "1E+3".
        return new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "KMGT".charAt(unit) + "B";
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
