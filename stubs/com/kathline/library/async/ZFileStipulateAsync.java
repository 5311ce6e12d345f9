// Stand-in for the ZFile library (com.kathline.library): finds files on shared storage by extension.
package com.kathline.library.async;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ZFileStipulateAsync {
    private final ZFileAsync.CallBack callback;

    public ZFileStipulateAsync(Context context, ZFileAsync.CallBack callback) {
        this.callback = callback;
    }

    /** null: any file. */
    public void start(String[] extensions) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<File> found = new ArrayList<>();
            find(Environment.getExternalStorageDirectory(), extensions == null ? null : Arrays.asList(extensions), found);
            Collections.sort(found, (x, y) -> Long.compare(y.lastModified(), x.lastModified()));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            List<ZFileBean> files = new ArrayList<>();
            for (File file : found) {
                files.add(new ZFileBean(file.getName(), true, file.getAbsolutePath(), null,
                        format.format(new Date(file.lastModified())), null, file.length()));
            }
            main.post(() -> callback.onResult(files));
        }).start();
    }

    private static void find(File folder, List<String> wanted, List<File> found) {
        File[] children = folder.listFiles();
        if (children == null) return;
        for (File child : children) {
            String name = child.getName();
            int dot = name.lastIndexOf('.');
            if (name.startsWith(".")) continue;
            if (child.isDirectory()) find(child, wanted, found);
            else if (wanted == null || dot > 0 && wanted.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT)))
                found.add(child);
        }
    }
}
