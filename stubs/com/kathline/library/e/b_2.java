// Stand-in for the ZFile library (com.kathline.library): finds files on shared storage by extension.
package com.kathline.library.e;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.f;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Walks shared storage off the main thread (hidden folders and files skipped) and calls back on
 * the main thread with the matching files, newest first.
 */
public class b_2 {
    private final a_2.b_2 callback;

    public b_2(Context context, a_2.b_2 callback) {
        this.callback = callback;
    }

    /**
     * Finds the files whose extension (case-insensitive) is one of these; null means any file
     * (the file-picker stand-in uses that).
     */
    public void h(final String[] extensions) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ZFileBean> files = find(extensions);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.a(files);
                        }
                    }
                });
            }
        }, "zfile-finder").start();
    }

    private static List<ZFileBean> find(String[] extensions) {
        Set<String> wanted = null;
        if (extensions != null) {
            wanted = new HashSet<>();
            for (String ext : extensions) {
                wanted.add(ext.toLowerCase(Locale.ROOT));
            }
        }
        List<File> found = new ArrayList<>();
        Deque<File> folders = new ArrayDeque<>();
        folders.push(Environment.getExternalStorageDirectory());
        while (!folders.isEmpty()) {
            File[] children = folders.pop().listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (child.getName().startsWith(".")) {
                    continue;
                }
                if (child.isDirectory()) {
                    folders.push(child);
                } else if (wanted == null || wanted.contains(extensionOf(child.getName()))) {
                    found.add(child);
                }
            }
        }
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File x, File y) {
                return Long.compare(y.lastModified(), x.lastModified());
            }
        });
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        List<ZFileBean> beans = new ArrayList<>();
        for (File file : found) {
            long modified = file.lastModified();
            long length = file.length();
            beans.add(new ZFileBean(file.getName(), true, file.getAbsolutePath(),
                    String.valueOf(modified), format.format(new Date(modified)),
                    f.k(length), length));
        }
        return beans;
    }

    private static String extensionOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
