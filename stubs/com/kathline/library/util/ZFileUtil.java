// Stand-in for the ZFile library (com.kathline.library): file utilities (open with the system, size text).
package com.kathline.library.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.Locale;

public class ZFileUtil {

    public static void openFile(String path, View view) {
        Context context = view.getContext();
        String mime = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(FileUtils.getFileExtension(path).toLowerCase(Locale.ROOT));
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".zfile.provider", new File(path));
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime == null ? "*/*" : mime)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /** "100B", "12.0KB", "1.5MB", "2.0GB". */
    public static String getFileSize(long size) {
        if (size < 1024) return size + "B";
        if (size < 1 << 20) return String.format(Locale.US, "%.1fKB", size / 1024.0);
        if (size < 1 << 30) return String.format(Locale.US, "%.1fMB", size / (double) (1 << 20));
        return String.format(Locale.US, "%.1fGB", size / (double) (1 << 30));
    }
}
