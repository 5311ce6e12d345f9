/*
 * Checks each requested permission, asks only for those not yet granted, then calls the callback
 * with the overall answer. MANAGE_EXTERNAL_STORAGE is handled apart. From API 30 it means
 * all-files access, which is opened as a settings screen first, and runtime permissions are asked
 * only if that access was given. Each request registers a one-off launcher in the activity's
 * result registry under a new key and unregisters it when the result arrives.
 */
package com.brarefen.common.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks for run-time permissions and reports once whether all are granted. MANAGE_EXTERNAL_STORAGE
 * below API 30 stands for READ/WRITE_EXTERNAL_STORAGE.
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void requestResult(boolean granted);
    }

    /**
     * Counter that gives every registration its own registry key, so overlapping requests do not
     * share a launcher.
     */
    private static int nextKey;

    public static void requestPermission(Fragment fragment, boolean flag1, boolean flag2,
                                         PermissionCallback callback, String... permissions) {
        requestPermissions(fragment.requireActivity(), flag1, flag2, callback, permissions);
    }

    public static void requestPermissions(Context context, boolean flag1, boolean flag2,
                                          PermissionCallback callback, String... permissions) {
        // The context must be a ComponentActivity or this cast throws. A fragment's activity
        // qualifies, since FragmentActivity extends ComponentActivity.
        ComponentActivity activity = (ComponentActivity) context;
        boolean needsAllFilesAccess = false;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // addIfMissing drops duplicates. For example, asking for READ_EXTERNAL_STORAGE and
            // MANAGE_EXTERNAL_STORAGE below API 30 queues the read permission only once.
            if (!Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                addIfMissing(activity, permission, missing);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Once any entry needs all-files access, |= keeps the flag true.
                needsAllFilesAccess |= !Environment.isExternalStorageManager();
            } else {
                addIfMissing(activity, Manifest.permission.READ_EXTERNAL_STORAGE, missing);
                addIfMissing(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, missing);
            }
        }
        // When there is no settings access to get, the runtime request is made at once.
        if (!needsAllFilesAccess) {
            askRuntimePermissions(activity, missing, callback);
            return;
        }
        launch(activity, new ActivityResultContracts.StartActivityForResult(),
                new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName())),
                result -> {
                    // Access is checked again on return because the settings screen's result does
                    // not say whether the user turned it on. Without access the callback reports
                    // false and no runtime request is made.
                    if (Environment.isExternalStorageManager()) askRuntimePermissions(activity, missing, callback);
                    else callback.requestResult(false);
                });
    }

    private static void addIfMissing(Context context, String permission, List<String> missing) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                && !missing.contains(permission)) {
            missing.add(permission);
        }
    }

    private static void askRuntimePermissions(ComponentActivity activity, List<String> missing, PermissionCallback callback) {
        // With nothing to ask, the callback reports granted at once, without a launch. This
        // happens, for example, when every permission is already held.
        if (missing.isEmpty()) {
            callback.requestResult(true);
            return;
        }
        // An empty result means the request was cancelled.
        launch(activity, new ActivityResultContracts.RequestMultiplePermissions(), missing.toArray(new String[0]),
                result -> callback.requestResult(!result.isEmpty() && !result.containsValue(false)));
    }

    private static <I, O> void launch(ComponentActivity activity, ActivityResultContract<I, O> contract, I input,
                                      ActivityResultCallback<O> callback) {
        // The AtomicReference lets the result lambda reach a launcher that is created in the same
        // expression. A lambda can only read effectively final locals.
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(
                "PermissionUtil_" + nextKey++, contract, result -> {
                    // Unregisters before delivering, so each launcher serves exactly one result.
                    launcher.get().unregister();
                    callback.onActivityResult(result);
                }));
        // The result comes later, so on this path requestPermissions returns before the callback
        // runs.
        launcher.get().launch(input);
    }
}
