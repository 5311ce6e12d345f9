package com.brarefen.common.util;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks for run-time permissions through the activity's ActivityResultRegistry and reports once
 * whether all of them are granted. MANAGE_EXTERNAL_STORAGE (API 30+) is granted on the system's
 * "all files access" screen; below API 30 it stands for READ/WRITE_EXTERNAL_STORAGE.
 * The two boolean parameters are kept for the callers' signatures and change nothing.
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void requestResult(boolean granted);
    }

    public interface OnRequestResultListener extends PermissionCallback {
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public static void requestPermission(Fragment fragment, boolean flag1, boolean flag2,
                                         PermissionCallback callback, String... permissions) {
        requestPermissions(fragment.requireActivity(), flag1, flag2, callback, permissions);
    }

    public static void requestPermissions(Context context, boolean flag1, boolean flag2,
                                          PermissionCallback callback, String... permissions) {
        ComponentActivity activity = findActivity(context);
        boolean needsAllFilesAccess = false;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    needsAllFilesAccess |= !Environment.isExternalStorageManager();
                } else {
                    addIfMissing(activity, Manifest.permission.READ_EXTERNAL_STORAGE, missing);
                    addIfMissing(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, missing);
                }
            } else {
                addIfMissing(activity, permission, missing);
            }
        }
        if (needsAllFilesAccess) {
            askAllFilesAccess(activity, missing, callback);
        } else {
            askRuntimePermissions(activity, missing, callback);
        }
    }

    private static void addIfMissing(Context context, String permission, List<String> missing) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                && !missing.contains(permission)) {
            missing.add(permission);
        }
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("PermissionUtil needs an activity context");
    }

    /** Opens the all-files-access screen for this app, checks again on return, then goes on. */
    private static void askAllFilesAccess(ComponentActivity activity, List<String> missing, PermissionCallback callback) {
        AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(
                "PermissionUtil_" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher.get().unregister();
                    if (Environment.isExternalStorageManager()) {
                        askRuntimePermissions(activity, missing, callback);
                    } else {
                        callback.requestResult(false);
                    }
                }));
        launcher.get().launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }

    /** Asks for the missing ordinary permissions; none missing means granted at once. */
    private static void askRuntimePermissions(ComponentActivity activity, List<String> missing, PermissionCallback callback) {
        if (missing.isEmpty()) {
            callback.requestResult(true);
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(
                "PermissionUtil_" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    boolean granted = true;
                    for (String permission : missing) {
                        granted &= Boolean.TRUE.equals(result.get(permission));
                    }
                    callback.requestResult(granted);
                }));
        launcher.get().launch(missing.toArray(new String[0]));
    }
}
